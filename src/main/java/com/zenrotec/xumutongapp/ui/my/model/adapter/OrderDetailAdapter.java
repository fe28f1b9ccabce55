/*
 * Shows each product line of an order's details in the order_detail_item_list row layout.
 * BaseQuickAdapter calls convert once for every row it binds. Any field that DataUtil.isEmpty
 * rejects is set to an empty string, so a recycled row never keeps text from an earlier item. The
 * thumbnail is drawn with 3-radius rounded corners and falls back to the logo mipmap when the URL
 * is empty.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderDetailsBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailsBean.RMapDTO.ProductListDTO, BaseViewHolder> {

    private Context mContext;

    public OrderDetailAdapter(Context mContext, List<OrderDetailsBean.RMapDTO.ProductListDTO> data) {
        // The layout id tells the base adapter what to inflate for each row, and the list passed
        // in becomes its data.
        super(R.layout.order_detail_item_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsBean.RMapDTO.ProductListDTO item) {

        ImageView iv_img = holder.getView(R.id.iv_img);
        RequestOptions placeholder = new RequestOptions().placeholder(R.color.gray_CCCCCC);
        // These options round the corners and are the ones applied to both the remote image and
        // the logo fallback.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 3));

        if (!DataUtil.isEmpty(item.getModelImagesUrl())){
            Glide.with(mContext).load(item.getModelImagesUrl())
                    .apply(options).into(iv_img);
        } else {
            Glide.with(mContext).load(R.mipmap.logo)
                    .apply(options).into(iv_img);
        }

        if (!DataUtil.isEmpty(item.getProductName())){
            holder.setText(R.id.order_tv_title, item.getProductName());
        } else {
            holder.setText(R.id.order_tv_title, "");
        }
        if (!DataUtil.isEmpty(item.getModelName())){
            holder.setText(R.id.order_tv_guige, ""+item.getModelName());
        } else {
            holder.setText(R.id.order_tv_guige, "");
        }
        if (!DataUtil.isEmpty(item.getPrice())){
            //保留小数点后两位
            BigDecimal price = new BigDecimal(item.getPrice()).multiply(new BigDecimal(1));
            // setScale(2, ROUND_HALF_UP) fixes the price at two decimals, so 12.5 becomes "12.50"
            // and 3 becomes "3.00". That string then goes through DataUtil.replaceZero before it
            // is shown.
            holder.setText(R.id.order_tv_price, DataUtil.replaceZero(price.setScale(2,BigDecimal.ROUND_HALF_UP).toString()));
        } else {
            holder.setText(R.id.order_tv_price, "");
        }
        if (!DataUtil.isEmpty(item.getCount())){
            // Prepending "" turns the count into a String for setText whatever its type.
            holder.setText(R.id.order_tv_num,""+item.getCount());
        } else {
            holder.setText(R.id.order_tv_num, "");
        }
    }
}
