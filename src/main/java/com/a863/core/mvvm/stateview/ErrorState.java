/*
 * Error page that picks its message from the argument passed to showStateView. Clicks anywhere on
 * the page go to the refresh listener set by LoadManager.
 */
package com.a863.core.mvvm.stateview;

import android.widget.TextView;

import com.a863.core.R;
import com.a863.core.mvvm.stateview.core.BaseStateControl;

/**
 * 错误页，参数 "0" 暂无数据，"1" 无网络，"2" 请求失败；点击重新加载
 */
public class ErrorState extends BaseStateControl {

    @Override
    protected int onCreateView() {
        return R.layout.state_error;
    }

    @Override
    protected void onShow(Object arg) {
        String text;
        // arg is compared as a String with equals. An Integer 0, like null or "2", therefore falls
        // through to the generic request-failed text.
        if ("0".equals(arg)) {
            text = "暂无数据，点击刷新";
        } else if ("1".equals(arg)) {
            text = "网络连接失败，请检查网络后点击重试";
        } else {
            text = "请求失败，点击重试";
        }
        ((TextView) rootView.findViewById(R.id.state_error_text)).setText(text);
        // Set again on every show. onRefreshListener may be null when LoadManager was built
        // without a listener.
        rootView.setOnClickListener(v -> {
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh(v);
            }
        });
    }
}
