/*
 * Fills each row of an order-confirmation product list from a ProductListDTO, using the
 * order_detail_item_list layout. BaseQuickAdapter calls convert once for each row it binds.
 * convert loads the product image with rounded corners, then writes the name, model, formatted
 * price and count into the row's text views. Every field has an empty-text fallback, so a recycled
 * row never keeps the previous product's values.
 */
package com.zenrotec.xumutongapp.ui.goods.model.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.model.bean.ConfirmOrderCartBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrderCartBean.DataDTO.ProductListDTO, BaseViewHolder> {

    private Context context;

    public ConfirmOrderAdapter(Context context, List<ConfirmOrderCartBean.DataDTO.ProductListDTO> data) {
        super(R.layout.order_detail_item_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderCartBean.DataDTO.ProductListDTO item) {
        ImageView iv_img = helper.getView(R.id.iv_img);

        RequestOptions requestOptions = new RequestOptions();
        // mContext here is the field inherited from BaseQuickAdapter, not the context field set in
        // the constructor. The options round the corners and cache both source and resized images
        // on disk. They show a loading drawable until the image arrives, or an error drawable if
        // the load fails.
        requestOptions = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 3))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture);
        if (!DataUtil.isEmpty(item.getModelImagesUrl())) {
            Glide.with(mContext).load(item.getModelImagesUrl()).apply(requestOptions).into(iv_img);
        } else {
            // Without an image URL the bundled logo is loaded, so it still gets the same corner
            // rounding.
            Glide.with(mContext).load(R.mipmap.logo).apply(requestOptions).into(iv_img);
        }
        if (!DataUtil.isEmpty(item.getProductName())) {
            helper.setText(R.id.order_tv_title, item.getProductName());
        } else {
            helper.setText(R.id.order_tv_title, "");
        }
        if (!DataUtil.isEmpty(item.getModelName())) {
            helper.setText(R.id.order_tv_guige, "" + item.getModelName());
        } else {
            helper.setText(R.id.order_tv_guige, "");
        }
        if (!DataUtil.isEmpty(item.getPrice() + "")) {
            BigDecimal bigDecimalPrice = new BigDecimal(item.getPrice());
            // The price is rounded half-up to two decimals before DataUtil.replaceZero: 5 becomes
            // "5.00" and 2.5 becomes "2.50".
            helper.setText(R.id.order_tv_price, DataUtil.replaceZero(bigDecimalPrice.multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
        } else {
            helper.setText(R.id.order_tv_price, "");
        }
        if (!DataUtil.isEmpty(item.getCount())) {
            helper.setText(R.id.order_tv_num, "" + item.getCount());
        } else {
            helper.setText(R.id.order_tv_num, "");
        }
    }
}
