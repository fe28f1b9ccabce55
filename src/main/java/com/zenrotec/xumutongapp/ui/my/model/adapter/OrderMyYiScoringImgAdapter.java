/*
 * Backs a GridView of the photos attached to one submitted rating. getView inflates a cell or
 * reuses it through the ViewHolder tag pattern, loads the photo URL with Glide, and sets a click
 * that opens MNImageBrowser at that cell. Inside the browser, a long press opens an XPopup
 * ConfirmDialog, and only its confirm button calls DonwloadSaveImg. Both lists are passed in by
 * the caller. OrderMyYiScoringListAdapter builds imageList from the values of imagesList in the
 * same order, which keeps the two aligned.
 */
package com.zenrotec.xumutongapp.ui.my.model.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.a863.core.xpopup.XPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderMyYiScoringListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.DonwloadSaveImg;
import com.zenrotec.xumutongapp.util.GlideImageEngine;
import com.zenrotec.xumutongapp.util.GlideRoundTransform;
import com.zenrotec.xumutongapp.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for the photos attached to one submitted rating. imagesList drives the cells, and
 * imageList holds the URLs the full-screen browser pages through, in the same order. A cell's
 * position is therefore the browser page it opens on.
 */
public class OrderMyYiScoringImgAdapter extends BaseAdapter {

    private Context context;

    private List<OrderMyYiScoringListBean.PageListDTO.ImagesUrlDTO> imagesList;
    private ArrayList<String> imageList;

    public OrderMyYiScoringImgAdapter(Context context, List<OrderMyYiScoringListBean.PageListDTO.ImagesUrlDTO> imagesList, ArrayList<String> imageList) {
        this.context = context;
        this.imagesList = imagesList;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        // The cell count follows imagesList and not imageList, which is why the click handler
        // checks imageList's size before opening the browser.
        return imagesList.size();
    }

    @Override
    public Object getItem(int i) {
        return imagesList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id because the rows have no ids of their own.
        return i;
    }

    /**
     * Holds the cell's image view so that findViewById runs only when a cell is first inflated,
     * not every time it is reused.
     */
    static class ViewHolder{

        public SimpleDraweeView orderMyScoringIvImg;

        public ViewHolder(View view){
            orderMyScoringIvImg = (SimpleDraweeView)view.findViewById(R.id.order_my_scoring_iv_img);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        if (convertView == null){
            // Passing a null parent inflates the cell on its own, and the GridView then attaches
            // it with its default layout params.
            convertView = View.inflate(context,R.layout.order_my_scoring_yi_list_img_item, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets a recycled convertView hand it back in the else
            // branch without another lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RequestOptions requestOptions = new RequestOptions();
        // 设置圆角半径
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(context, 3));

        if (!DataUtil.isEmpty(imagesList.get(position).getValue())){
            // Every call starts a new load into the reused view, and Glide replaces whatever
            // request that view held before.
            Glide.with(context).load(imagesList.get(position).getValue())
                    .apply(options

                            .diskCacheStrategy(DiskCacheStrategy.ALL)   //设置缓存
                            .placeholder(R.drawable.ic_image_loading)   //设置占位图片
                            .error(R.drawable.ic_empty_picture))
                    .into(holder.orderMyScoringIvImg);

        } else {
            // A reused cell drops the image (and any load) of the position it showed before.
            Glide.with(context).clear(holder.orderMyScoringIvImg);
            holder.orderMyScoringIvImg.setImageDrawable(null);
        }

        // A fresh listener is set on every getView call and replaces the one the reused cell had.
        // This keeps the captured position equal to the cell's current position.
        holder.orderMyScoringIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With this check, a tap on a cell that has no entry in imageList does nothing, so
                // the browser never gets a start index beyond its list. For example, with 3 cells
                // and 2 URLs, tapping position 2 is ignored.
                if (imageList.size() > position) {

                    // setCurrentPosition(position) opens the browser on the page that matches the
                    // tapped cell, because imageList is in grid order.
                    MNImageBrowser.with(context)
                            .setCurrentPosition(position)
                            .setImageEngine(new GlideImageEngine())
                            .setImageList(imageList)
                            .setOnLongClickListener(new OnLongClickListener() {
                                @Override
                                public void onLongClick(FragmentActivity activity, View view, int index, String src) {

                                    // A long press in the browser asks for confirmation first.
                                    // Only the positive button downloads and saves the image
                                    // long-pressed (src, which may not be the cell first tapped);
                                    // cancel just closes the dialog.
                                    new XPopup.Builder(activity)
                                            .moveUpToKeyboard(false)
                                            //设置是否可以点击外部关闭
                                            .dismissOnTouchOutside(true)
                                            .asCustom(new ConfirmDialog(activity, activity.getResources().getString(R.string.notifyTitle),"您确认要保存图片吗？", activity.getResources().getString(R.string.cancel), activity.getResources().getString(R.string.confirm))
                                                    .setOnPositiveListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // src is the URL of the page the user long-pressed,
                                                            // passed along with the browser's activity.
                                                            DonwloadSaveImg.donwloadImg(activity, src);
                                                        }
                                                    }).setOnCancleListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {

                                                        }
                                                    }))
                                            .show();

                                }
                            })
                            .show(view);
                }
            }
        });

        // The same convertView goes back to the GridView, whether it was just inflated or reused.
        return convertView;
    }
}
