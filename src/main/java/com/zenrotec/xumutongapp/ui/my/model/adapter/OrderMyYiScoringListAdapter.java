/*
 * Shows one rating the user has already submitted per row: its time, text, anonymity icon, photo
 * grid and the rated product. Each bind builds a new OrderMyYiScoringImgAdapter for the nested
 * MyGridView, giving it the image DTOs and a matching list of their URLs so that a cell's position
 * is also its page in the browser. The grid is hidden when there are no photos. A tap on the goods
 * area is handled here and opens GoodsDetailActivity for the row's product.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsDetailActivity;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderMyYiScoringListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;
import com.zenrotec.xumutongapp.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class OrderMyYiScoringListAdapter extends BaseQuickAdapter<OrderMyYiScoringListBean.PageListDTO, BaseViewHolder> {

    private Context context;
    private String type;

    public OrderMyYiScoringListAdapter(Context context, String type, List<OrderMyYiScoringListBean.PageListDTO> data) {
        super(R.layout.order_my_scoring_yi_list_item, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderMyYiScoringListBean.PageListDTO item) {

        if (!DataUtil.isEmpty(item.getCreateTime())){
            holder.setText(R.id.order_my_scoring_tv_time, item.getCreateTime());
        } else {
            holder.setText(R.id.order_my_scoring_tv_time, "");
        }

        if (!DataUtil.isEmpty(item.getContent())){
            holder.setText(R.id.order_my_scoring_tv_content, item.getContent());
        } else {
            holder.setText(R.id.order_my_scoring_tv_content, "");
        }

        ImageView isnimg = (ImageView)holder.getView(R.id.order_published_iv_nimimg);
        // equals is called on the field itself, so isAnonymity must be non-null. "1" selects the
        // true_on icon, and any other value selects true_off.
        if (item.getIsAnonymity().equals("1")){
            isnimg.setImageDrawable(context.getResources().getDrawable(R.mipmap.true_on));
        } else {
            isnimg.setImageDrawable(context.getResources().getDrawable(R.mipmap.true_off));
        }

        MyGridView gridView = (MyGridView)holder.getView(R.id.order_my_scoring_gridview);
        // isEmpty is checked first, so size() is only read once the list has passed that check. An
        // empty list also takes the hidden branch.
        if (!DataUtil.isEmpty(item.getImagesUrl()) && item.getImagesUrl().size() > 0){

            // The URLs are collected in the same order as the DTOs, so grid cell i opens browser
            // page i.
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < item.getImagesUrl().size(); i++){
                paths.add(item.getImagesUrl().get(i).getValue());
            }

            // The cast holds because paths was created as an ArrayList. Replacing the adapter on
            // each bind stops a recycled row from showing the photos of another rating.
            gridView.setAdapter(new OrderMyYiScoringImgAdapter(context, item.getImagesUrl(), (ArrayList<String>) paths));
            gridView.setVisibility(View.VISIBLE);
        } else {
            // GONE collapses the grid completely, so a rating without photos takes up no space.
            gridView.setVisibility(View.GONE);
        }

        ImageView ivImg = holder.getView(R.id.iv_img);
        RequestOptions requestOptions = new RequestOptions();
        // Product image options: radius 3 corners, full disk cache, a loading placeholder and the
        // empty-picture drawable on error. The logo fallback uses them as well.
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

        if (!DataUtil.isEmpty(item.getModelName())){
            holder.setText(R.id.order_my_scoring_tv_guige, item.getModelName());
        } else {
            holder.setText(R.id.order_my_scoring_tv_guige, "");
        }

        // This row sets its own click listener instead of calling addOnClickListener, so the
        // navigation happens inside the adapter and no child-click callback is involved.
        holder.getView(R.id.rl_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!DataUtil.isFastDoubleClick()){
                    // The activity only starts when DataUtil.isFastDoubleClick returns false. The
                    // product id is turned into a String by concatenation, so a null id arrives as
                    // "null".
                    GoodsDetailActivity.intentFor(mContext, item.getProductId()+"");
                }
            }
        });
    }
}
