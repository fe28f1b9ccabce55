/*
 * Shows the products of one seckill as a vertical list and opens a product's detail screen when
 * its content area is tapped. initView reads status and seckillId from the arguments and binds the
 * adapter to mList, which it shares with the fragment. Refresh and state-refresh both go through
 * getRemoteData to getSeckillProductList. That call replaces mList's contents and notifies the
 * adapter. Since the request needs seckillId and the callbacks touch mAdapter, initView must run
 * before any load.
 */
package com.zenrotec.xumutongapp.ui.home.view.seckill;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.databinding.FragmentSeckillListBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelFragment;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.home.model.adapter.SeckillListAdapter;
import com.zenrotec.xumutongapp.ui.home.model.bean.SeckillListBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */
public class SeckillListFragment extends BaseModelFragment<LoginViewModel, FragmentSeckillListBinding> {


    private SeckillListAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so the fragment changes items by mutating it in
     * place and then calling notifyDataSetChanged.
     */
    private List<SeckillListBean.ListDTO> mList = new ArrayList<>();
    private String status = "";
    private String seckillId = "";
    private int pageNum = 0;
    private int begin = 0;
    private String payMoney = "0";
    String modelId = "";

    public static SeckillListFragment newInstance() {
        return new SeckillListFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_seckill_list;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // Load-more stays off because the request sends only seckillId and returns the whole list
        // at once.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        // newInstance sets no arguments, so the caller must attach a Bundle with status and
        // seckillId before the view is built.
        status = getArguments().getString("status");
        seckillId = getArguments().getString("seckillId");

        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);
        // status is passed to the adapter so it can render rows for this list's status.
        mAdapter = new SeckillListAdapter(activity, status, mList);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_content) {
                    // The size check drops taps on positions the list no longer holds, for example
                    // just after a refresh cleared it. isFastDoubleClick stops a double tap from
                    // opening two detail screens.
                    if (!DataUtil.isFastDoubleClick() && mList.size() > position) {
                        SeckillDetailActivity.intentFor(activity,mList.get(position).getProductId(),seckillId,mList.get(position).getModelId());
                    }
                }
            }
        });
    }


    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isFromUser) {
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isFromUser, int currPage) {
        // This does nothing beyond the base class, since load-more is disabled both here and after
        // each successful load.
        super.onLoadMore(isFromUser, currPage);
    }

    @Override
    protected void getRemoteData() {
        getSeckillProductList();
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected int getContentResId() {
        return R.id.refresh_layout;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            activity.finish();
        }
    }


    public void getSeckillProductList() {
        HttpHelper.getDefault(1).getSeckillProductList(seckillId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<SeckillListBean>() {

                    @Override
                    protected void onNoNetWork() {
                        // Both refresh and load-more are completed in every callback, so whichever
                        // spinner started the request always stops.
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(SeckillListBean bean) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // On an empty result mList is left as it was and the "0" error state view
                        // is shown instead. The notify call below still runs.
                        if (DataUtil.isNullOrEmpty(bean.getList()) || bean.getList().size() == 0) {
                            loadManager.showStateView(ErrorState.class, "0");
                        } else {
                            // The list is cleared before it is refilled, so each refresh replaces
                            // the items rather than adding to them.
                            mList.clear();
                            mList.addAll(bean.getList());
                            refreshHelper.setEnableLoadMore(false);
                            loadManager.showSuccess();
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String errorMsg, int code) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // Request failures show the "2" error state, while loss of network shows
                        // "1", so the state view can tell the two apart.
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
