/*
 * Feeds a grid of review photos, where each cell shows one image entry with rounded corners.
 * Tapping a cell opens MNImageBrowser over the whole URL list at that cell's index. Cell count and
 * images come from the DTO list, while the browser uses the separate string list, so both must
 * hold the same URLs in the same order. Cells are recycled through a ViewHolder kept in the view's
 * tag.
 */
package com.zenrotec.xumutongapp.ui.goods.model.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsScoringListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideImageEngine;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class GoodsScoringListImgAdapter extends BaseAdapter {
    private Context context;
    /**
     * Drives getCount, getItem and the image shown in each cell.
     */
    private List<GoodsScoringListBean.PageListDTO.ImagesUrlDTO> imagesList;
    /**
     * URLs handed to the image browser; its indices must line up with imagesList.
     */
    private ArrayList<String> imageList;

    public GoodsScoringListImgAdapter(Context context, List<GoodsScoringListBean.PageListDTO.ImagesUrlDTO> imagesList, ArrayList<String> imageList) {
        this.context = context;
        this.imagesList = imagesList;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }

    @Override
    public Object getItem(int position) {
        return imagesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell is inflated only when the grid has no view to recycle; otherwise the holder
        // stored in its tag saves another findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.order_my_scoring_yi_list_img_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RequestOptions options = new RequestOptions();
        // Corner rounding applies to every load in this adapter; the disk cache, placeholder and
        // error options are added per load below.
        options = RequestOptions.bitmapTransform(new GlideRoundTransform(context, 5));
        // With an empty value no load is started and the cell is emptied.
        if (!DataUtil.isEmpty(imagesList.get(position).getValue())) {
            Glide.with(context).load(imagesList.get(position).getValue())
                    .apply(options
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_image_loading)
                            .error(R.drawable.ic_empty_picture)
                    )
                    .into(holder.orderMyScoringIvImg);
        } else {
            // A reused cell drops the image (and any load) of the position it showed before.
            Glide.with(context).clear(holder.orderMyScoringIvImg);
            holder.orderMyScoringIvImg.setImageDrawable(null);
        }

        // The listener is replaced on every bind, so it captures the current position rather than
        // the one a recycled cell showed before.
        holder.orderMyScoringIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check keeps the browser's starting index inside imageList. With three
                // URLs, tapping position 2 opens the third image, and a position beyond the list
                // does nothing.
                if (imageList.size() > position) {
                    MNImageBrowser.with(context) //创建ImageBrowser对象
                            .setCurrentPosition(position) //设置默认位置
                            .setImageEngine(new GlideImageEngine()) //设置加载引擎
                            .setImageList(imageList) //设置数据源
                            .setOnLongClickListener(new OnLongClickListener() { //设置长按监听
                                @Override
                                public void onLongClick(FragmentActivity fragmentActivity, View view, int position, String imgUrl) {
                                }
                            })
                            .show(v); //展示
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the cell's single image view, so recycled cells skip the lookup.
     */
    class ViewHolder {
        public SimpleDraweeView orderMyScoringIvImg;

        public ViewHolder(View view) {
            orderMyScoringIvImg= (SimpleDraweeView) view.findViewById(R.id.order_my_scoring_iv_img);
        }
    }
}
