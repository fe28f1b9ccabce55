/*
 * A LinearLayoutManager that runs the superclass layout pass inside a try block. It prints and
 * drops IndexOutOfBoundsException instead of letting it reach the RecyclerView.
 */
package com.zenrotec.xumutongapp.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据换掉后未及时通知时 RecyclerView 会抛 IndexOutOfBoundsException，这里吞掉
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only the stack trace is printed and nothing is rethrown, so a failing pass ends
            // partway through with whatever children were laid out by then.
            e.printStackTrace();
        }
    }
}
