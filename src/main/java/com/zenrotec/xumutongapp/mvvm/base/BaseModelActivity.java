/*
 * Builds on BaseNoModelActivity for screens that load remote data. init wires a RefreshHelper to
 * the view named by getRefreshId() and then calls dataObserver, and lazyLoad forwards to
 * getRemoteData. It acts as the RefreshHelper listener but leaves onRefresh and onLoadMore empty,
 * and wraps a LoadingDialogHolder for the loading dialog.
 */
package com.zenrotec.xumutongapp.mvvm.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a863.core.mvvm.base.AbsViewModel;
import com.a863.core.mvvm.base.BaseNoModelActivity;
import com.zenrotec.xumutongapp.base.LoadingDialogHolder;

/**
 * 带刷新布局和网络数据的页面基类：状态层和刷新布局都在 getRefreshId() 上，
 * init → setListener 之后由基类调用 getRemoteData()
 */
public abstract class BaseModelActivity<VM extends AbsViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB>
        implements View.OnClickListener, RefreshHelper.OnRefreshLoadMoreListener {

    protected RefreshHelper refreshHelper; //getRefreshId() 为 -1 时为 null
    private final LoadingDialogHolder loadingDialog = new LoadingDialogHolder();

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Any id other than -1 must name a SmartRefreshLayout in the content view, as
        // findViewById's result is cast to that type.
        if (getRefreshId() != -1) {
            refreshHelper = new RefreshHelper(findViewById(getRefreshId()), this);
        }
        // Runs after the helper exists, so observers set up here can use refreshHelper.
        dataObserver();
    }

    @Override
    protected void lazyLoad() {
        getRemoteData();
    }

    @Override
    protected int getContentResId() {
        // The state layer thus uses the same view, and -1 passes through unchanged.
        return getRefreshId();
    }

    @Override
    protected void onStateRefresh() {
    }

    @Override
    public void onRefresh(boolean isRefresh) {
    }

    @Override
    public void onLoadMore(boolean isLoadMore, int page) {
    }

    /**
     * SmartRefreshLayout 的 id，-1 表示没有
     */
    public abstract int getRefreshId();

    /**
     * 获取页面数据
     */
    protected abstract void getRemoteData();

    protected abstract void dataObserver();

    /**
     * 描述：显示加载中的Dialog.
     */
    public void showDialog(Activity context, String loadMessage) {
        loadingDialog.show(context, loadMessage);
    }

    /**
     * 描述：取消加载中的Dialog.
     */
    public void cancleDialog(Activity context) {
        loadingDialog.cancel(context);
    }
}
