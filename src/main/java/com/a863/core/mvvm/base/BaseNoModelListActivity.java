/*
 * Base activity for screens without a view model. It follows the same startup as
 * BaseNoModelActivity: ActivityCollector registration, status bar styling, a layout id from the
 * subclass, a data binding and an optional LoadManager. After that setup it calls only initViews.
 * It has no setListener or permission helpers and does not call lazyLoad itself.
 */
package com.a863.core.mvvm.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a863.core.mvc.base.ActivityCollector;
import com.a863.core.mvvm.stateview.core.BaseStateControl;
import com.a863.core.mvvm.stateview.core.LoadManager;

/**
 * 无数据加载基类activity，继承此类
 *
 * @param <DB>
 */
public abstract class BaseNoModelListActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    protected Activity activity; //与context功能一样，建议用activity
    protected Context context;
    protected DB dataBinding; //databinding对象

    protected LoadManager loadManager; //标准层管理类
    private View rootView;//根布局

    /**
     * Set to true and not read by this class.
     */
    protected boolean mIsFirstVisible = true; //懒加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getAppManager().addActivity(this);
        context = this;
        activity = this;

        initStatusBar();
        int layout = onCreate();
        // The binding is the only place the content is set, through DataBindingUtil.setContentView
        // in initDataBinding.
        dataBinding = initDataBinding(layout);
        initCreate(savedInstanceState);
    }

    /**
     * 创建DataBinding
     *
     * @param layoutResID
     * @return
     */
    protected DB initDataBinding(int layoutResID) {
        return DataBindingUtil.setContentView(this, layoutResID);
    }

    protected void initCreate(Bundle savedInstanceState) {
        //布局层管理
        rootView = dataBinding.getRoot();
        // With the default id of -1, findViewById returns null, so no LoadManager is built and
        // loadManager stays null.
        View stateContentView = rootView.findViewById(getContentResId());
        if (stateContentView != null) {
            loadManager = new LoadManager.Builder()
                    .setViewParams(stateContentView == null ? rootView : stateContentView)
                    .setListener(new BaseStateControl.OnRefreshListener() {

                        @Override
                        public void onRefresh(View v) {
                            onStateRefresh();
                        }
                    })
                    .build();
        }

        // The single subclass hook runs after dataBinding, rootView and loadManager are ready.
        initViews(savedInstanceState);
    }


    ////////////////////////////////////////////子类初始化////////////////////////////////////////////////////////


    public abstract void initViews(@Nullable Bundle savedInstanceState);

    ////////////////////////////////////////////获取view////////////////////////////////////////////////////////

    /**
     * 从根布局中查找控件
     *
     * @param viewId
     * @param <T>
     * @return
     */
    protected <T extends View> T getViewById(int viewId) {
        // Valid only after initCreate has set rootView.
        return (T) rootView.findViewById(viewId);
    }

    ////////////////////////////////懒加载////////////////////////////////

    protected void lazyLoad() {
    }


    ////////////////////////////////生命周期////////////////////////////////

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityCollector.getAppManager().finishActivity(this);
    }


    /**
     * 创建
     *
     * @return 布局layout
     */
    protected abstract int onCreate();
    ////////////////////////////////生命周期////////////////////////////////

    /**
     * 设置状态栏样式
     */
    protected void initStatusBar() {
        try {
            //5.0及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));

                //4.4到5.0
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            }
        } catch (Exception e) {
        }

        //android 6.0 状态栏文字颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces the flags set above, so on API 23 and above the status bar ends up light
            // with dark icons and the layout stays fullscreen.
            getWindow().getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    ////////////////////////////////标准层管理////////////////////////////////////

    /**
     * 状态层内容view的id，默认-1表示不使用
     *
     * @return
     */
    protected int getContentResId() {
        return -1;
    }

    /**
     * 点击错误页面刷新回调
     */
    protected abstract void onStateRefresh();
    ////////////////////////////////标准层管理////////////////////////////////////

}
