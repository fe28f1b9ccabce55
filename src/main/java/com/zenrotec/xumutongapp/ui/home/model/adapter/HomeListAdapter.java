/*
 * Binds product entries of a GoodsListBean page to home_list_item rows. convert loads the picture
 * through Glide with a rounded transform and cache and placeholder settings, builds the title with
 * DataUtil.getSpannableString, formats the price and buyer count, and makes the whole row open
 * GoodsDetailActivity for that product. The Glide calls use the mContext inherited from
 * BaseQuickAdapter, while the title and the click use the context given to the constructor.
 */
package com.zenrotec.xumutongapp.ui.home.model.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsListBean;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsDetailActivity;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;

import java.util.List;

/**
 * Description商品列表
 */

public class HomeListAdapter extends BaseQuickAdapter<GoodsListBean.PageListDTO, BaseViewHolder> {
    private Context context;

    public HomeListAdapter(Context Context, List<GoodsListBean.PageListDTO> datas) {
        super(R.layout.home_list_item, datas);
        this.context = Context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.PageListDTO item) {
        SimpleDraweeView iv_img = helper.getView(R.id.iv_img);
        // The new RequestOptions is replaced at once by the chain below, which caches all variants
        // on disk and shows ic_image_loading while loading and ic_empty_picture on failure.
        RequestOptions options = new RequestOptions();
        options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 0))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture);
        if (!DataUtil.isEmpty(item.getPicture())) {
            Glide.with(mContext).load(item.getPicture()).apply(options).into(iv_img);
        } else {
            Glide.with(mContext).load(R.mipmap.logo).apply(options).into(iv_img);
        }
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_label = helper.getView(R.id.tv_label);
        // The label always shows this fixed text. The same text is passed to
        // DataUtil.getSpannableString together with the product name, or an empty name, to build
        // the title.
        tv_label.setText("禾田汇");
        if (!DataUtil.isEmpty(item.getProductName())) {

            tv_title.setText(DataUtil.getSpannableString(context, "禾田汇", item.getProductName()));
        } else {
            tv_title.setText(DataUtil.getSpannableString(context, "禾田汇", ""));
        }
        // 价格
        if (!DataUtil.isEmpty(item.getUserShowPrice())) {
            helper.setText(R.id.tv_price, DataUtil.replaceZero(item.getUserShowPrice()));
        } else {
            helper.setText(R.id.tv_price, "");
        }
        // 付款人数
        if (!DataUtil.isEmpty(item.getSellNum())) {
            // The sell count is parsed as an int: 35 shows 35人付款, while 1200 is capped to 999+人付款.
            if(Integer.parseInt(item.getSellNum()) > 999){
                helper.setText(R.id.tv_num, "999+人付款");
            }else {
                helper.setText(R.id.tv_num, item.getSellNum() + "人付款");
            }
        } else {
            helper.setText(R.id.tv_num, "");
        }

        // A new listener is set on every bind, so a recycled row opens the product it now shows
        // rather than the one it was first bound to.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.intentFor(context, item.getProductId());
            }
        });
    }
}
