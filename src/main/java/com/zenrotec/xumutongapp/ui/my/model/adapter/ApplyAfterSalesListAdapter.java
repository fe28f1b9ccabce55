/*
 * Fills one selectable row per product that can be returned in an after-sale request. A row shows
 * a select icon, a rounded thumbnail, the product name, price and model, the total count, and the
 * chosen count in an editable field. The adapter only reflects item state; the select and add or
 * minus taps go to the caller's listener. That listener must change isSelect or selectCount and
 * refresh the row for the change to show.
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
import com.zenrotec.xumutongapp.ui.my.model.bean.ApplyAfterSalesListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;

import java.util.List;

public class ApplyAfterSalesListAdapter extends BaseQuickAdapter<ApplyAfterSalesListBean.RMapDTO.ProductListDTO, BaseViewHolder> {
    private Context mContext;
    private String type;

    public ApplyAfterSalesListAdapter(Context context, @Nullable List<ApplyAfterSalesListBean.RMapDTO.ProductListDTO> data) {
        super(R.layout.order_apply_after_sales_list_item, data);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyAfterSalesListBean.RMapDTO.ProductListDTO item) {
        ImageView iv_select = helper.getView(R.id.iv_select);
        // The icon follows item.isSelect() alone: login_select when true, login_unselect when
        // false.
        if (item.isSelect()) {
            iv_select.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.login_select));
        } else {
            iv_select.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.login_unselect));
        }

        ImageView iv_img = helper.getView(R.id.iv_img);

        RequestOptions options = new RequestOptions();
        // Rounded corners of 3, full disk caching, a loading placeholder and an error image,
        // shared by both loads below.
        options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 3))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture);
        // An empty image URL falls back to the app logo, still rounded by the same options.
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
            // The price is displayed through DataUtil.replaceZero.
            helper.setText(R.id.order_my_scoring_tv_price, DataUtil.replaceZero(item.getPrice()));
        } else {
            helper.setText(R.id.order_my_scoring_tv_price, "");
        }

        if (!DataUtil.isEmpty(item.getModelName())) {
            helper.setText(R.id.order_my_scoring_tv_guige, item.getModelName());
        } else {
            helper.setText(R.id.order_my_scoring_tv_guige, "");
        }

        // tv_num shows the item's total count, while the editable field below shows selectCount,
        // the number the user has chosen.
        if (!DataUtil.isEmpty(item.getCount() + "")) {
            helper.setText(R.id.tv_num, item.getCount() + "");
        } else {
            helper.setText(R.id.tv_num, "");
        }

        if (!DataUtil.isEmpty(item.getSelectCount() + "")) {
            helper.setText(R.id.et_item_shop_cart_cloth_num, item.getSelectCount() + "");
        } else {
            helper.setText(R.id.et_item_shop_cart_cloth_num, "");
        }

        // Taps on the row, the select icon, the count field and the add and minus buttons are all
        // reported to the item-child listener, which owns the select and count logic.
        helper.addOnClickListener(R.id.ll_content);
        helper.addOnClickListener(R.id.iv_select);
        helper.addOnClickListener(R.id.et_item_shop_cart_cloth_num);
        helper.addOnClickListener(R.id.iv_item_shop_cart_cloth_add);
        helper.addOnClickListener(R.id.iv_item_shop_cart_cloth_minus);
    }
}
