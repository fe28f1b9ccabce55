/*
 * Template activity that registers itself with ActivityCollector, then calls setContentView(),
 * init() and setListener() in that order. It unregisters itself when destroyed.
 */
package com.a863.core.mvc.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 基类activity：onCreate 中依次调用 setContentView()、init()、setListener()
 */
public abstract class CoreBaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getAppManager().addActivity(this);
        // The layout is set first so that init() and setListener() can find their views.
        setContentView();
        init();
        setListener();
    }

    /**
     * 设置布局
     */
    protected abstract void setContentView();

    /**
     * 初始化
     */
    protected abstract void init();

    /**
     * 设置监听
     */
    protected abstract void setListener();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes this instance off the collector's stack so the stack holds no destroyed
        // activities.
        ActivityCollector.getAppManager().finishActivity(this);
    }
}
