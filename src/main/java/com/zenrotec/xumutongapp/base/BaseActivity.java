/*
 * Template activity for app pages. It registers with ActivityCollector and calls setContentView().
 * It then wraps the view with id getContentResId() in a LoadManager and calls init() and
 * setListener(). Clicks on state pages call onStateRefresh(), and onDestroy unregisters the
 * activity.
 */
package com.zenrotec.xumutongapp.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.a863.core.mvc.base.ActivityCollector;
import com.a863.core.mvvm.stateview.core.LoadManager;

/**
 * 自己设置布局的页面基类：setContentView() → 状态层 → init() → setListener()
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected LoadManager loadManager; //状态层管理类，getContentResId() 找不到控件时为 null

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getAppManager().addActivity(this);
        setContentView();
        // This must follow setContentView, or nothing is found. With the default -1, findViewById
        // returns null and the state layer is skipped.
        View stateContentView = findViewById(getContentResId());
        if (stateContentView != null) {
            // The state layer starts on the loading page. init() or a later response must call
            // loadManager.showSuccess() to show the content.
            loadManager = new LoadManager.Builder()
                    .setViewParams(stateContentView)
                    .setListener(v -> onStateRefresh())
                    .build();
        }
        init();
        setListener();
    }

    /**
     * 设置布局
     */
    protected abstract void setContentView();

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
    protected void onStateRefresh() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes this activity off the collector's stack.
        ActivityCollector.getAppManager().finishActivity(this);
    }
}
