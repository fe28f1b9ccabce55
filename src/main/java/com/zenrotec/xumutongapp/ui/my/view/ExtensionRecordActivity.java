/*
 * Lists the current user's promotion records in pages of 10, with pull-to-refresh and load-more.
 * pageNum is the zero-based page being requested and begin is the last page that loaded; every
 * failure puts pageNum back to begin. Page 0 results drive the whole screen state (list, empty or
 * error view), while errors on later pages only show a toast. Load-more starts off, and a
 * successful load turns it on whenever the server reports more pages.
 */
package com.zenrotec.xumutongapp.ui.my.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bravin.btoast.BToast;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityExtensionRecordBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.adapter.ExtensionRecordListAdapter;
import com.zenrotec.xumutongapp.ui.my.model.bean.ExtensionRecordListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广记录（分页）
 */
public class ExtensionRecordActivity extends BaseModelActivity<LoginViewModel, ActivityExtensionRecordBinding> {
    /**
     * Shared with the adapter, which is given this same list. The handlers change it in place and
     * then call notifyDataSetChanged.
     */
    private List<ExtensionRecordListBean.PageListDTO> mList = new ArrayList<>();
    private ExtensionRecordListAdapter mAdapter;
    private int pageNum = 0;
    /**
     * 最后一次加载成功的页，失败时 pageNum 退回到这里
     */
    private int begin = 0;

    public static void intentFor(Context context) {
        context.startActivity(new Intent(context, ExtensionRecordActivity.class));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_extension_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);
        // Stays off until onSuccess learns the page count, so the first screen cannot trigger
        // load-more early.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        mAdapter = new ExtensionRecordListAdapter(this, mList);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Starting again from the error state resets both counters, so a later failure falls back
        // to page 0.
        pageNum = 0;
        begin = 0;
        getRemoteData();
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    public void onRefresh(boolean success) {
        super.onRefresh(success);
        // Refresh reloads page 0 but keeps begin, so if this request fails pageNum returns to the
        // last page that loaded.
        pageNum = 0;
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean success, int page) {
        super.onLoadMore(success, page);
        // Advanced before the request; a failed request moves it back to begin.
        pageNum++;
        getRemoteData();
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void getRemoteData() {
        // The offset is pageNum * 10 with 10 rows, so page 0 asks for rows 0–9 and page 2 for rows
        // 20–29.
        HttpHelper.getDefault(1)
                .getShareUserInfoPage(UserUtil.getUserId(), pageNum * 10, 10)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<ExtensionRecordListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // Both completions are ended because the same request serves both refresh
                        // and load-more.
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        if (pageNum == 0) {
                            // The state argument "1" is used here for no network, "0" for an empty
                            // first page and "2" for other failures.
                            loadManager.showStateView(ErrorState.class, "1");
                        } else {
                            BToast.error(ExtensionRecordActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                        }
                        pageNum = begin;
                    }

                    @Override
                    public void onSuccess(ExtensionRecordListBean bean) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // An empty first page shows the state view instead of a list.
                        if (pageNum == 0 && DataUtil.isNullOrEmpty(bean.getPageList())) {
                            pageNum = begin;
                            loadManager.showStateView(ErrorState.class, "0");
                        } else {
                            if (pageNum == 0) {
                                // Page 0 replaces the list, so a refresh does not append
                                // duplicates.
                                mList.clear();
                            }
                            if (bean.getPageList() != null) {
                                mList.addAll(bean.getPageList());
                            }
                            // total is the page count. With total 3, page 1 gives 3 > 2 and keeps
                            // load-more on, and page 2 gives 3 > 3 and turns it off; a missing
                            // page object also turns it off.
                            refreshHelper.setEnableLoadMore(bean.getPage() != null && bean.getPage().getTotal() > pageNum + 1);
                            // begin moves forward only here, which marks this page as the fallback
                            // for later failures.
                            begin = pageNum;
                            loadManager.showSuccess();
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        if (pageNum == 0) {
                            loadManager.showStateView(ErrorState.class, "2");
                        } else {
                            BToast.error(ExtensionRecordActivity.this).text(msg).show();
                        }
                        pageNum = begin;
                    }
                });
    }
}
