/*
 * Binds seckill products of a HomeSeckillListBean to home_seckill_item rows. convert loads the
 * model image through Glide with a rounded transform, falling back to the logo. It shows the name,
 * the seckill price and the original price with a currency sign and strike-through, and makes
 * every row open SeckillMainActivity. Missing text fields are set to empty so recycled rows don't
 * keep old values.
 */
package com.zenrotec.xumutongapp.ui.home.model.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.home.model.bean.HomeSeckillListBean;
import com.zenrotec.xumutongapp.ui.home.view.seckill.SeckillMainActivity;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;

import java.util.List;

/**
 * Description商品列表
 */

public class HomeSeckillAdapter extends BaseQuickAdapter<HomeSeckillListBean.DataDTO.ProductListDTO, BaseViewHolder> {
    /**
     * Context from the constructor, used only to start SeckillMainActivity; image loads use the
     * inherited mContext instead.
     */
    private Context context;

    public HomeSeckillAdapter(Context Context, List<HomeSeckillListBean.DataDTO.ProductListDTO> datas) {
        super(R.layout.home_seckill_item, datas);
        this.context = Context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSeckillListBean.DataDTO.ProductListDTO item) {
        SimpleDraweeView iv_img = helper.getView(R.id.iv_img);
        // The fresh RequestOptions is overwritten by the chain: caching of all variants on disk,
        // ic_image_loading while loading, and ic_empty_picture on error. A missing image URL loads
        // the logo with these same options.
        RequestOptions options = new RequestOptions();
        options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 0))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture);
        if (!DataUtil.isEmpty(item.getModelImages())) {
            Glide.with(mContext).load(item.getModelImages()).apply(options).into(iv_img);
        } else {
            Glide.with(mContext).load(R.mipmap.logo).apply(options).into(iv_img);
        }
        // 商品名称
        TextView tv_title = helper.getView(R.id.tv_title);
        if (!DataUtil.isEmpty(item.getProductName())) {
            tv_title.setText(item.getProductName());
        } else {
            tv_title.setText("");
        }
        // 商品秒杀价格
        if (!DataUtil.isEmpty(item.getSeckillPrice())) {
            // The seckill price goes through DataUtil.replaceZero with no prefix, unlike the
            // original price below, which gets a ￥ in front.
            helper.setText(R.id.tv_seckill_price, DataUtil.replaceZero(item.getSeckillPrice()));
        } else {
            helper.setText(R.id.tv_seckill_price, "");
        }
        // 商品原价
        TextView tv_price = helper.getView(R.id.tv_price);
        if (!DataUtil.isEmpty(item.getPrice())) {
            tv_price.setText("￥" +DataUtil.replaceZero(item.getPrice()));
            // Strike-through joins the paint's other flags (anti-aliasing among them). The flag
            // stays set when the price is empty, but that branch shows no text.
            tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv_price.setText("");
        }

        // The click opens SeckillMainActivity without any product data, so every row leads to the
        // same screen.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeckillMainActivity.intentFor(context);
            }
        });
    }
}
