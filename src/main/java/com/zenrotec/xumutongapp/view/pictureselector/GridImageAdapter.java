/*
 * A RecyclerView adapter for a grid of picked LocalMedia images plus an add cell. getItemCount
 * adds one extra position while the list holds fewer than selectMax items, and onBindViewHolder
 * treats position list.size() as that add cell, which forwards taps to addPicClickListener. Every
 * other cell shows the compressed path if there is one, else the original path. Its delete control
 * removes that image from the shared list, and a tap on the cell goes to onItemClickListener.
 */
package com.zenrotec.xumutongapp.view.pictureselector;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenrotec.xumutongapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的九宫格：不足 selectMax 张时末尾是“+”添加格，每张图右上角可删除
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private OnItemClickListener onItemClickListener;
    /**
     * The list starts empty, so before setList the grid shows only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * With the default of 9, three images give four cells, and nine images give nine cells with no
     * add cell.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * 列表按引用保存，删除图片时调用方的列表也跟着变
     */
    public void setList(List<LocalMedia> list) {
        // Nothing is notified here, so the caller must notify the adapter for the new list to
        // show.
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        // This does not refresh either; the new limit takes effect in getItemCount at the next
        // notify.
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A list longer than selectMax still shows every item: five images with selectMax 3 give
        // five cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This position exists only when getItemCount counted the add cell. Holders are recycled,
        // so each branch sets all three visibilities.
        if (position == list.size()) {
            holder.ivImage.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        holder.tvAdd.setVisibility(View.GONE);
        holder.ivImage.setVisibility(View.VISIBLE);
        holder.tvDelete.setVisibility(View.VISIBLE);
        LocalMedia media = list.get(position);
        // TextUtils.isEmpty treats null and "" alike, so a missing compressed path falls back to
        // the original.
        String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path).centerCrop().into(holder.ivImage);
        holder.tvDelete.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time. The guard skips
            // NO_POSITION and any index beyond the current list.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // A full refresh brings the add cell back when the count drops: going from 9
                // images to 8 gives nine cells, with the add cell last.
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // During a pending update the adapter position can be NO_POSITION (-1), which is
                // passed on as it is.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    /**
     * Holds the three child views of gv_filter_image, looked up once per holder, so each bind
     * reuses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvDelete;
        final TextView tvAdd;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.gv_filter_image_iv);
            tvDelete = view.findViewById(R.id.gv_filter_image_delete);
            tvAdd = view.findViewById(R.id.gv_filter_image_add);
        }
    }
}
