/*
 * Template fragment. It gets its root view from onCreate() and wraps the view with id
 * getContentResId() in a LoadManager state layer. It then calls init() and setListener(). Clicks
 * on a state page come back through onStateRefresh().
 */
package com.a863.core.mvc.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.a863.core.mvvm.stateview.core.BaseStateControl;
import com.a863.core.mvvm.stateview.core.LoadManager;

/**
 * 基类fragment：onCreateView 中依次调用 onCreate()、建立状态层、init()、setListener()
 */
public abstract class CoreBaseFragment extends Fragment implements View.OnClickListener {

    protected LoadManager loadManager; //状态层管理类

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = onCreate();
        // With the default id -1 (View.NO_ID), findViewById returns null. The state layer is then
        // skipped, loadManager stays null, and subclasses must check it before use.
        View stateContentView = rootView.findViewById(getContentResId());
        if (stateContentView != null) {
            // LoadManager moves the content view into its own container and starts on the loading
            // page. The subclass must call showSuccess() to reveal the content.
            loadManager = new LoadManager.Builder()
                    .setViewParams(stateContentView)
                    .setListener(new BaseStateControl.OnRefreshListener() {
                        @Override
                        public void onRefresh(View v) {
                            onStateRefresh();
                        }
                    })
                    .build();
        }
        // init() runs after the state layer exists, so it may already use loadManager.
        init();
        setListener();
        return rootView;
    }

    /**
     * 创建
     *
     * @return 根布局
     */
    protected abstract View onCreate();

    protected abstract void init();

    protected abstract void setListener();

    /**
     * 状态层内容view的id，默认-1表示不使用
     */
    protected int getContentResId() {
        return -1;
    }

    /**
     * 点击错误页面刷新回调
     */
    protected abstract void onStateRefresh();
}
