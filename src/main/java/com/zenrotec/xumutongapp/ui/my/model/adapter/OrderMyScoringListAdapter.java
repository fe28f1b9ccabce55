/*
 * Binds one order line per row in a list of items the user can rate, showing the agent name,
 * product image, title, price, model and count. Empty fields are written as empty strings so that
 * recycled rows are cleared. Taps on the goods area and on the go button are passed to the
 * adapter's child-click listener instead of being handled here, so the owning screen decides what
 * each one does.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderMyScoringListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;

import java.util.List;

public class OrderMyScoringListAdapter extends BaseQuickAdapter<OrderMyScoringListBean.PageListDTO, BaseViewHolder> {

    private Context context;
    private String type;

    public OrderMyScoringListAdapter(Context context, String type, List<OrderMyScoringListBean.PageListDTO> data) {
        super(R.layout.order_my_scoring_list_item, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderMyScoringListBean.PageListDTO item) {

        if (!DataUtil.isEmpty(item.getAgentName())){
            holder.setText(R.id.order_my_scoring_tv_name, item.getAgentName());
        } else {
            holder.setText(R.id.order_my_scoring_tv_name, "");
        }

        ImageView ivImg = holder.getView(R.id.iv_img);
        RequestOptions requestOptions = new RequestOptions();
        // Rounded corners of radius 3, full disk caching, a loading drawable while the request
        // runs and the empty-picture drawable if it fails. Both the remote URL and the logo
        // fallback use these options.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 3))
                .diskCacheStrategy(DiskCacheStrategy.ALL)   //设置缓存
                .placeholder(R.drawable.ic_image_loading)   //设置占位图片
                .error(R.drawable.ic_empty_picture);
        if (!DataUtil.isEmpty(item.getModelImagesUrl())){
            Glide.with(mContext).load(item.getModelImagesUrl())
                    .apply(options)
                    .into(ivImg);

        } else {
            Glide.with(mContext).load(R.mipmap.logo)
                    .apply(options).into(ivImg);
        }

        if (!DataUtil.isEmpty(item.getProductName())){
            holder.setText(R.id.order_my_scoring_tv_title, item.getProductName());
        } else {
            holder.setText(R.id.order_my_scoring_tv_title, "");
        }

        if (!DataUtil.isEmpty(item.getPrice())){
            // Unlike the order detail adapter, this price is not rounded. It goes to
            // DataUtil.replaceZero as it is.
            holder.setText(R.id.order_my_scoring_tv_price, DataUtil.replaceZero(item.getPrice()));
        } else {
            holder.setText(R.id.order_my_scoring_tv_price, "");
        }

        if (!DataUtil.isEmpty(item.getModelName())){
            holder.setText(R.id.order_my_scoring_tv_guige, item.getModelName());
        } else {
            holder.setText(R.id.order_my_scoring_tv_guige, "");
        }

        if (!DataUtil.isEmpty(item.getCount())){
            holder.setText(R.id.order_my_scoring_tv_num, item.getCount());
        } else {
            holder.setText(R.id.order_my_scoring_tv_num, "");
        }

        // Registering these ids makes BRVAH report taps on them to the OnItemChildClickListener.
        // The listener receives the view, and its id tells the goods row apart from the go button.
        holder.addOnClickListener(R.id.rl_goods);
        holder.addOnClickListener(R.id.order_my_scoring_tv_go);
    }
}
