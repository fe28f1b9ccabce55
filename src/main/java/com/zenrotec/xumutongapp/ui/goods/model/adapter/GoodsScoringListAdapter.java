/*
 * Binds each product review to a goods_scoring_list_item row: a circle-cropped avatar, the
 * reviewer name, time and text, and an optional grid of review photos. On every bind the photo
 * grid gets a new GoodsScoringListImgAdapter. That adapter is built from the item's image entries
 * and a parallel list of their URL strings, which it uses for its full-screen browser.
 */
package com.zenrotec.xumutongapp.ui.goods.model.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsScoringListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class GoodsScoringListAdapter extends BaseQuickAdapter<GoodsScoringListBean.PageListDTO, BaseViewHolder> {
    private Context context;
    public GoodsScoringListAdapter(Context context,List<GoodsScoringListBean.PageListDTO> data) {
        super(R.layout.goods_scoring_list_item, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsScoringListBean.PageListDTO item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.scoring_img);
        if(!DataUtil.isEmpty(item.getAvatar())){
            Glide.with(context).load(item.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(simpleDraweeView);
        }else {
            // A missing avatar falls back to the bundled user_img, cropped to a circle like loaded
            // avatars.
            Glide.with(context).load(R.mipmap.user_img)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(simpleDraweeView);
        }
        if(!DataUtil.isEmpty(item.getNickname())){
            // The anonymity flag is checked only when a nickname exists. Nickname "abc" with flag
            // "1" shows the fixed anonymous label, and with "0" it shows "abc". An empty nickname
            // leaves the name blank whatever the flag.
            if(!DataUtil.isEmpty(item.getIsAnonymity())&&item.getIsAnonymity().equals("1")){
                helper.setText(R.id.scoring_tv_name, "匿名用户");
            }else {
                helper.setText(R.id.scoring_tv_name, item.getNickname());
            }
        }else {
            helper.setText(R.id.scoring_tv_name, "");
        }
        if(!DataUtil.isEmpty(item.getCreateTime())){
            helper.setText(R.id.scoring_tv_time, item.getCreateTime());
        }else {
            helper.setText(R.id.scoring_tv_time, "");
        }
        if(!DataUtil.isEmpty(item.getContent())){
            helper.setText(R.id.scoring_tv_content, item.getContent());
        }else {
            helper.setText(R.id.scoring_tv_content, "");
        }
        MyGridView myGridView=helper.getView(R.id.scoring_grid_view);
        // The grid is shown only when the list has entries and the first entry's value is
        // non-empty. Later entries are not checked, so empty values after the first still get
        // cells.
        if(!DataUtil.isEmpty(item.getImagesUrl())&&item.getImagesUrl().size()>0&&!item.getImagesUrl().get(0).getValue().equals("")){
            // URLs are copied in list order, so a grid position matches the same index in imgList
            // when the browser opens.
            ArrayList<String> imgList=new ArrayList<>();
            for (int i = 0; i <item.getImagesUrl().size() ; i++) {
                imgList.add(item.getImagesUrl().get(i).getValue());
            }
            GoodsScoringListImgAdapter imgAdapter=new GoodsScoringListImgAdapter(context,item.getImagesUrl(),imgList);
            myGridView.setAdapter(imgAdapter);
            myGridView.setVisibility(View.VISIBLE);
        }else {
            myGridView.setVisibility(View.GONE);
        }
    }
}
