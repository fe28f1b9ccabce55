/*
 * Binds a list of consultations that are either waiting to be rated or already rated, and the mode
 * comes from the type string given to the constructor. Every row shows a circle-cropped avatar, a
 * nickname and the consultation time. Pending rows show only the go-rate button. Rated rows show
 * stars, a text grade and the written content instead. Taps on the go-rate button and on
 * ll_content are passed to the adapter's child-click listener.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.ScroingListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.RatingBar;

import java.util.List;

public class ScoringListAdapter extends BaseQuickAdapter<ScroingListBean.PageListDTO, BaseViewHolder>{

    private Context context;
    private String type;

    /**
     * type is compared with "待评价" on every bind, so it must not be null. Any other value shows the
     * rated layout.
     */
    public ScoringListAdapter(Context context, String type, List<ScroingListBean.PageListDTO> data) {
        super(R.layout.scoring_list_item, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScroingListBean.PageListDTO item) {

        SimpleDraweeView sdv_header = (SimpleDraweeView) holder.getView(R.id.scoring_img);
        //去评价
        TextView scoring_tv_go_pingjia = (TextView) holder.getView(R.id.scoring_tv_go_pingjia);
        //评分
        RatingBar scoring_rating_bar = (RatingBar) holder.getView(R.id.scoring_rating_bar);
        //等级
        TextView scoring_dengji = (TextView) holder.getView(R.id.scoring_dengji);

        if (!DataUtil.isEmpty(item.getAvatar())){
            // CircleCrop is applied to the remote avatar and to the user_img fallback alike, so
            // both appear as circles.
            Glide.with(context).load(item.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(sdv_header);
        } else {
            Glide.with(context).load(R.mipmap.user_img)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(sdv_header);
        }

        if (!DataUtil.isEmpty(item.getNickName())){
            holder.setText(R.id.scoring_tv_name, ""+item.getNickName());
        } else {
            holder.setText(R.id.scoring_tv_name, "");
        }

        if (!DataUtil.isEmpty(item.getCreateTime())){
            // The label prefix is written even when the time is empty, so the row never shows a
            // blank where the label should be.
            holder.setText(R.id.scoring_tv_time, "接诊时间："+item.getCreateTime());
        } else {
            holder.setText(R.id.scoring_tv_time, "接诊时间：");
        }

        // Every view is given an explicit visibility in both branches, because a recycled row may
        // have last shown the other mode.
        if (type.equals("待评价")){   //待评价
            scoring_tv_go_pingjia.setVisibility(View.VISIBLE);
            scoring_rating_bar.setVisibility(View.GONE);
            scoring_dengji.setVisibility(View.GONE);
            holder.getView(R.id.scoring_ll_content).setVisibility(View.GONE);
        } else {    //已评价
            scoring_tv_go_pingjia.setVisibility(View.GONE);
            scoring_rating_bar.setVisibility(View.VISIBLE);
            scoring_dengji.setVisibility(View.VISIBLE);
            holder.getView(R.id.scoring_ll_content).setVisibility(View.VISIBLE);

            // Level 1, 2 and 3 set both the star count and the grade text. Any other non-zero
            // level sets the stars but leaves the grade text as it was. Level 0 falls through to
            // the else branch.
            if (item.getLevel() != 0){
                 scoring_rating_bar.setStar(item.getLevel());
                if (item.getLevel() == 1){
                    scoring_dengji.setText("差评");
                } else if (item.getLevel() == 2){
                    scoring_dengji.setText("中评");
                } else if (item.getLevel() ==3){
                    scoring_dengji.setText("好评");
                }
            } else {
                // A level of 0 is shown as a full 3-star rating with the "好评" grade.
                scoring_rating_bar.setStar(3f);
                scoring_dengji.setText("好评");
            }

            // The content is only set in the rated branch. Pending rows keep their content
            // container GONE, so their old text stays hidden.
            if (!DataUtil.isEmpty(item.getContent())){
                holder.setText(R.id.scoring_tv_content, ""+item.getContent());
            } else {
                holder.setText(R.id.scoring_tv_content, "");
            }
        }

        // Both ids are registered on every bind, in either mode. The go-rate button only takes
        // taps while it is visible.
        holder.addOnClickListener(R.id.scoring_tv_go_pingjia);
        holder.addOnClickListener(R.id.ll_content);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
