/*
 * Bottom list popup. onCreate sets the title and inflates one row into the list for each entry of
 * data. Each row reports its index and text to the listener and then closes the popup.
 */
package com.a863.core.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a863.core.R;
import com.a863.core.xpopup.core.BottomPopupView;
import com.a863.core.xpopup.interfaces.OnSelectListener;

/**
 * 底部列表：标题加每项一行，点击后回调并关闭
 */
public class BottomListPopupView extends BottomPopupView {

    private final String title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, String title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.xpopup_title)).setText(title);
        LinearLayout list = findViewById(R.id.xpopup_list);
        // onCreate runs only on the first show, so rows are not added again when the popup is
        // reshown. An empty array shows just the title.
        for (int i = 0; i < data.length; i++) {
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.xpopup_bottom_list_item, list, false);
            item.setText(data[i]);
            // A final copy of i for the lambda. For example, the third row reports position 2 with
            // data[2].
            final int position = i;
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                // The popup closes even when no listener is set.
                dismiss();
            });
            list.addView(item);
        }
    }
}
