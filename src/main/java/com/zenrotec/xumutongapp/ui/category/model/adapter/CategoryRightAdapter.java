/*
 * Binds each product of the right-hand list to a row: a rounded image loaded by Glide, a title
 * built with a fixed label prefix, and the display price. Every field is set in both branches so
 * recycled rows don't keep stale content. Taps on ll_content are reported as child clicks to the
 * hosting screen.
 */
package com.zenrotec.xumutongapp.ui.category.model.adapter;

import android.content.Context;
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

/**
 * @desc:  分类右侧列表适配器
 *
 */

public class CategoryRightAdapter extends BaseQuickAdapter<GoodsListBean.PageListDTO, BaseViewHolder> {

    private Context context;

    public CategoryRightAdapter(Context context, List<GoodsListBean.PageListDTO> tipData) {
        super(R.layout.category_right_list, tipData);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.PageListDTO item) {

        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        RequestOptions options = new RequestOptions();
        // Replaces the empty options built just above and rounds the corners with radius 3.
        // mContext is the base adapter's field, not the constructor's context.
        options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 3))
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                .placeholder(R.drawable.ic_image_loading)//图片加载出来前，显示的图片
                .error(R.drawable.ic_empty_picture);//图片加载失败后，显示的图片
        //图片
        if (!DataUtil.isEmpty(item.getPicture())) {
            // A missing picture URL falls back to the app logo, which still uses the same
            // placeholder and error images.
            Glide.with(mContext).load(item.getPicture()).apply(options).into(imageView);
        } else {
            Glide.with(mContext).load(R.mipmap.logo).apply(options).into(imageView);
        }

        //商品标题
        TextView tv_label = (TextView) helper.getView(R.id.tv_label);
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        // The title is a spannable built from the fixed label text and the product name; with no
        // name, it is built with an empty string instead.
        if (!DataUtil.isEmpty(item.getProductName())) {
            tv_label.setText("示例商城");
            tv_title.setText(DataUtil.getSpannableString(mContext, "示例商城", item.getProductName()));

        } else {
            tv_label.setText("示例商城");
            tv_title.setText(DataUtil.getSpannableString(mContext, "示例商城", ""));
        }

        //商品价格
        if (!DataUtil.isEmpty(item.getUserShowPrice())) {
            // The price goes through DataUtil.replaceZero before display, and an empty price
            // clears the field.
            helper.setText(R.id.tv_price, DataUtil.replaceZero(item.getUserShowPrice()));
        } else {
            helper.setText(R.id.tv_price, "");
        }

        //点击商品事件
        helper.addOnClickListener(R.id.ll_content);
    }
}
