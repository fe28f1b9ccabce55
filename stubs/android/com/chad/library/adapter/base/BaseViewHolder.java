// Stand-in for BaseRecyclerViewAdapterHelper 2.x: a view holder with view lookup, text setting and
// child clicks reported to the OnItemChildClickListener(s) of the RecyclerView holding the item.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** A click on each of these children (a tap or performClick) goes to the list's OnItemChildClickListener;
     *  an id the item's layout lacks is skipped. */
    public BaseViewHolder addOnClickListener(@IdRes int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            if (view != null) {
                view.setOnClickListener(this::onChildClick);
            }
        }
        return this;
    }

    private void onChildClick(View view) {
        int position = getBindingAdapterPosition();
        if (!(itemView.getParent() instanceof RecyclerView) || position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) itemView.getParent();
        for (RecyclerView.OnItemTouchListener listener : touchListeners(recyclerView)) {
            if (listener instanceof OnItemChildClickListener) {
                ((OnItemChildClickListener) listener).onSimpleItemChildClick((BaseQuickAdapter) getBindingAdapter(), view, position);
            }
        }
    }

    // RecyclerView keeps the listeners given to addOnItemTouchListener in a private list.
    @SuppressWarnings("unchecked")
    private static List<RecyclerView.OnItemTouchListener> touchListeners(RecyclerView recyclerView) {
        try {
            Field field = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
            field.setAccessible(true);
            return new ArrayList<>((List<RecyclerView.OnItemTouchListener>) field.get(recyclerView));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
