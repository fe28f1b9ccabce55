/*
 * Keeps a page counter beside a SmartRefreshLayout and turns the layout's callbacks into listener
 * calls; the finish methods end the layout's refresh and load-more states.
 */
package com.zenrotec.xumutongapp.mvvm.base;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 包装页面的 SmartRefreshLayout：下拉 → onRefresh(true)，上拉 → onLoadMore(true, 页码)
 */
public class RefreshHelper {

    public interface OnRefreshLoadMoreListener {
        void onRefresh(boolean isRefresh);

        void onLoadMore(boolean isLoadMore, int page);
    }

    private final SmartRefreshLayout refreshLayout;
    private int page;

    public RefreshHelper(SmartRefreshLayout refreshLayout, OnRefreshLoadMoreListener listener) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(layout -> {
            // Refresh resets the count, so load-mores after it report pages 1, 2, 3; with no
            // refresh first, the first load-more also gets 1.
            page = 0;
            listener.onRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener(layout -> listener.onLoadMore(true, ++page));
    }

    public void refreshComplete() {
        refreshLayout.finishRefresh();
    }

    public void loadMoreComplete() {
        refreshLayout.finishLoadMore();
    }

    public void setEnableLoadMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }
}
