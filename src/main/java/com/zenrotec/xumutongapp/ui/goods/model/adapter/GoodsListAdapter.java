/*
 * Binds one product from a paged goods list to a goods_list_item row. For each row, convert loads
 * the picture with rounded corners, or the app logo when none is given. It builds the title from a
 * fixed label plus the product name through DataUtil.getSpannableString, and shows the price and a
 * sold count capped at 999+. It also registers the content area for child-click events.
 */
package com.zenrotec.xumutongapp.ui.goods.model.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsListBean.PageListDTO, BaseViewHolder> {
    /**
     * Declaring this field hides BaseQuickAdapter's own mContext, so mContext in convert is the
     * context passed to the constructor.
     */
    private Context mContext;

    public GoodsListAdapter(Context context, List<GoodsListBean.PageListDTO> data) {
        super(R.layout.goods_list_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.PageListDTO item) {
        ImageView iv_img = helper.getView(R.id.iv_img);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 3))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture);
        if (!DataUtil.isEmpty(item.getPicture())) {
            Glide.with(mContext).load(item.getPicture()).apply(requestOptions).into(iv_img);
        } else {
            Glide.with(mContext).load(R.mipmap.logo).apply(requestOptions).into(iv_img);
        }
        TextView tv_label = helper.getView(R.id.tv_label);
        TextView tv_title = helper.getView(R.id.tv_title);

        // Both branches set the same label text; only the name part of the title changes, falling
        // back to an empty string.
        if (!DataUtil.isEmpty(item.getProductName())) {
            tv_label.setText("示例商城");
            tv_title.setText(DataUtil.getSpannableString(mContext, "示例商城", item.getProductName()));
        } else {
            tv_label.setText("示例商城");
            tv_title.setText(DataUtil.getSpannableString(mContext, "示例商城", ""));
        }

        if (!DataUtil.isEmpty(item.getUserShowPrice())) {
            helper.setText(R.id.tv_price, DataUtil.replaceZero(item.getUserShowPrice()));
        } else {
            helper.setText(R.id.tv_price, "");
        }
        TextView tv_num = helper.getView(R.id.tv_num);
        if (!DataUtil.isEmpty(item.getSellNum())) {
            // Counts above 999 are capped: a sell count of 1500 shows the 999+ text, while 42
            // shows the prefix followed by 42.
            if (Integer.parseInt(item.getSellNum()) > 999) {
                tv_num.setText("已售999+");
            } else {
                tv_num.setText("已售" + item.getSellNum());
            }
            tv_num.setVisibility(View.VISIBLE);
        } else {
            tv_num.setText("");
            // GONE takes the view out of the layout when there is no count; the VISIBLE above
            // restores it on rows recycled from such an item.
            tv_num.setVisibility(View.GONE);
        }

        // Taps on ll_content go to the adapter's OnItemChildClickListener, set by the owning
        // screen, not to the row's item click listener.
        helper.addOnClickListener(R.id.ll_content);
    }
}
