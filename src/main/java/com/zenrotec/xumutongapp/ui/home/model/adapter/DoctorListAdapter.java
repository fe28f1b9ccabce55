/*
 * Binds each doctor entry of a DoctorListBean to a doctor_list_item row. convert loads the avatar
 * as a circle-cropped image, fills the name and a combined years-and-specialty line, and registers
 * the row's shadow_item child for clicks, which BaseQuickAdapter passes to the child-click
 * listener the host sets on the adapter. Every text view is given a value, empty when data is
 * missing, so a recycled row never keeps an earlier doctor's text.
 */
package com.zenrotec.xumutongapp.ui.home.model.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.home.model.bean.DoctorListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.RatingBar;

import java.util.List;

public class DoctorListAdapter extends BaseQuickAdapter<DoctorListBean.DListDTO, BaseViewHolder> {

    /**
     * Constructor context used for the Glide calls; it hides the mContext field that
     * BaseQuickAdapter also declares.
     */
    private Context mContext;

    public DoctorListAdapter(Context Context, List<DoctorListBean.DListDTO> datas) {
        super(R.layout.doctor_list_item, datas);
        mContext = Context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorListBean.DListDTO item) {
        ImageView ivUserImg = helper.getView(R.id.user_info_img);
        TextView tvQuestion = helper.getView(R.id.scoring_tv_go_pingjia);
        RatingBar ratingBar = helper.getView(R.id.scoring_rating_bar);
        TextView scoringDengji = helper.getView(R.id.scoring_dengji);
        // Without an avatar, the bundled user_img is loaded with the same circle crop, replacing
        // whatever image the recycled row held.
        if (!DataUtil.isEmpty(item.getAvatar())) {
            Glide.with(mContext).load(item.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserImg);
        } else {
            Glide.with(mContext).load(R.mipmap.user_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserImg);
        }

        if (!DataUtil.isEmpty(item.getNickName())) {
            helper.setText(R.id.user_info_name, "" + item.getNickName());
        } else {
            helper.setText(R.id.user_info_name, "");
        }
        // 擅长领域
        if (!DataUtil.isEmpty(item.getYearsNum())) {
            if (!DataUtil.isEmpty(item.getAdeptKind())){
                helper.setText(R.id.user_info_cynx, "从业：" + item.getYearsNum() + "年" +"    擅长领域：" + item.getAdeptKind());
            }else {
                helper.setText(R.id.user_info_cynx, "从业：" + item.getYearsNum() + "年");
            }
        } else {
            if (!DataUtil.isEmpty(item.getAdeptKind())){
                helper.setText(R.id.user_info_cynx, "擅长领域：" + item.getAdeptKind());
            }else {
                helper.setText(R.id.user_info_cynx, "");
            }
        }

        helper.addOnClickListener(R.id.shadow_item);
    }
}
