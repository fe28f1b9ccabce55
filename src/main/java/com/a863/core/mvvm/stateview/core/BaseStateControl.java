/*
 * Base class for a state page. LoadManager creates it by reflection, inflates its layout once
 * through getRootView, and calls onShow each time the page is shown.
 */
package com.a863.core.mvvm.stateview.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态页基类（加载中、错误等），由 LoadManager 创建并盖在内容 view 之上
 */
public abstract class BaseStateControl {

    public interface OnRefreshListener {
        void onRefresh(View v);
    }

    protected View rootView;
    protected OnRefreshListener onRefreshListener;

    /**
     * 状态页布局
     */
    protected abstract int onCreateView();

    /**
     * 每次显示时调用，arg 为 showStateView 传入的参数
     */
    protected void onShow(Object arg) {
    }

    View getRootView(ViewGroup parent, OnRefreshListener listener) {
        // The layout is inflated only once. Later calls return the same view and keep the first
        // listener, even if another listener is passed.
        if (rootView == null) {
            // Passing parent with attachToRoot false gives the view layout params suited to that
            // parent without adding it. LoadManager adds the view itself.
            rootView = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
            onRefreshListener = listener;
        }
        return rootView;
    }
}
