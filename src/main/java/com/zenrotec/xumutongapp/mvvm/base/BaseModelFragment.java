/*
 * Fragment counterpart of BaseModelActivity: initView creates a RefreshHelper from
 * getViewById(getRefreshId()) unless the id is -1, then calls dataObserver, and lazyLoad forwards
 * to getRemoteData.
 */
package com.zenrotec.xumutongapp.mvvm.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.a863.core.mvvm.base.AbsViewModel;
import com.a863.core.mvvm.base.BaseNoModelFragment;

/**
 * 带刷新布局和网络数据的 fragment 基类：懒加载时由基类调用 getRemoteData()
 */
public abstract class BaseModelFragment<VM extends AbsViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
        implements RefreshHelper.OnRefreshLoadMoreListener {

    protected RefreshHelper refreshHelper; //getRefreshId() 为 -1 时为 null

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getRefreshId() != -1) {
            // The view behind the id must be a SmartRefreshLayout, the type the helper's
            // constructor takes.
            refreshHelper = new RefreshHelper(getViewById(getRefreshId()), this);
        }
        dataObserver();
    }

    @Override
    protected void lazyLoad() {
        getRemoteData();
    }

    @Override
    protected int getContentResId() {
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

    /**
     * A no-op by default, unlike the activity base, so only fragments with observers need to
     * override it.
     */
    protected void dataObserver() {
    }
}
