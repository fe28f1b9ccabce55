/*
 * Fills one row per product of an after-sale request. The row holds a rounded thumbnail loaded
 * with Glide, the product name, price, model name and refund count. Empty text fields are shown as
 * empty strings, and tapping ll_content is reported to the caller.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.AfterSaleDetailBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;

import java.util.List;

public class AfterSalesDetailListAdapter extends BaseQuickAdapter<AfterSaleDetailBean.RMapDTO.ProductListDTO, BaseViewHolder> {
    private Context mContext;
    private String type;

    public AfterSalesDetailListAdapter(Context context, @Nullable List<AfterSaleDetailBean.RMapDTO.ProductListDTO> data) {
        super(R.layout.order_apply_after_sales_detail_list_item, data);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleDetailBean.RMapDTO.ProductListDTO item) {
        ImageView iv_img = helper.getView(R.id.iv_img);

        RequestOptions options = new RequestOptions();
        // Rounded corners of 3, caching of both source and result on disk, a loading placeholder
        // and an error image; these options apply to both branches below.
        options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 3))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture);
        // With no image URL the app logo is loaded through the same options, so it is rounded too.
        if (!DataUtil.isEmpty(item.getModelImagesUrl())) {
            Glide.with(mContext).load(item.getModelImagesUrl()).apply(options).into(iv_img);
        } else {
            Glide.with(mContext).load(R.mipmap.logo).apply(options).into(iv_img);
        }

        if (!DataUtil.isEmpty(item.getProductName())) {
            helper.setText(R.id.order_my_scoring_tv_title, item.getProductName());
        } else {
            helper.setText(R.id.order_my_scoring_tv_title, "");
        }

        if (!DataUtil.isEmpty(item.getPrice())) {
            // The price is shown through DataUtil.replaceZero rather than as received.
            helper.setText(R.id.order_my_scoring_tv_price, DataUtil.replaceZero(item.getPrice()));
        } else {
            helper.setText(R.id.order_my_scoring_tv_price, "");
        }

        if (!DataUtil.isEmpty(item.getModelName())) {
            helper.setText(R.id.order_my_scoring_tv_guige, item.getModelName());
        } else {
            helper.setText(R.id.order_my_scoring_tv_guige, "");
        }

        // The refund count is shown as text.
        if (!DataUtil.isEmpty(item.getRefundCount() + "")) {
            helper.setText(R.id.tv_num, item.getRefundCount() + "");
        } else {
            helper.setText(R.id.tv_num, "");
        }

        // Taps on ll_content go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.ll_content);
    }
}
