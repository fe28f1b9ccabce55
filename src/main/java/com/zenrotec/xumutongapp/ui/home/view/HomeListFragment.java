/*
 * Shows a two-column grid of goods, either the recommended set or, when created with a
 * "productTypeOne" argument, the goods of that type, fetched ten per page. Pull-to-refresh, retry
 * and load-more adjust pageNum and then call getGoodsList, which sends the offset pageNum * 10.
 * The begin field holds the last page index that loaded, so a failed or empty first-page request
 * rolls pageNum back to it. The first page replaces mList in place while later pages append to it,
 * and the adapter reads that same list. EventBus registration in initView pairs with
 * unregistration in onDestroy.
 */
package com.zenrotec.xumutongapp.ui.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.FragmentHomeListBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelFragment;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsListBean;
import com.zenrotec.xumutongapp.ui.home.model.adapter.HomeListAdapter;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeListFragment extends BaseModelFragment<LoginViewModel, FragmentHomeListBinding> {

    private HomeListAdapter mAdapter;
    /**
     * Shared by reference with HomeListAdapter, so it is only changed in place with clear and
     * addAll.
     */
    private List<GoodsListBean.PageListDTO> mList = new ArrayList<>();
    private String type = "";
    /**
     * Zero-based index of the page being requested; 0 picks the full-screen state view on errors,
     * higher values only a toast.
     */
    private int pageNum = 0;
    /**
     * Last page index that loaded successfully, used to undo pageNum after a failure: with begin
     * 2, load-more sets pageNum to 3, and a failed request sets it back to 2 so the next load-more
     * asks for page 3 again.
     */
    private int begin = 0;
    private String isRecommend = "1";
    /**
     * Empty by default, which makes getGoodsList request recommended goods.
     */
    private String productTypeOne = "";

    public static HomeListFragment newInstance() {
        return new HomeListFragment();
    }

    /**
     * 绘制视图之前的初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Paired with unregister in onDestroy. A page far from the shown one loses its view and
        // gets a new one later, which runs this again: the fragment is registered once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            // Bundle.getString gives null when the key is absent; that value then goes to
            // DataUtil.isEmpty in getGoodsList.
            productTypeOne = getArguments().getString("productTypeOne");
        }
        dataBinding.homeListRecyclerView.setNestedScrollingEnabled(false);
        dataBinding.homeListRecyclerView.setHasFixedSize(true);
        dataBinding.homeListRecyclerView.setFocusable(false);

        // Starts disabled; onSuccess enables it only when the response total exceeds the pages
        // loaded so far.
        dataBinding.homeListRefreshLayout.setEnableLoadMore(false);
        mAdapter = new HomeListAdapter(activity, mList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        dataBinding.homeListRecyclerView.setLayoutManager(gridLayoutManager);
        dataBinding.homeListRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        dataBinding.homeListRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {

                    default:
                        break;
                }
            }
        });
    }


    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Retry resets both the page and the rollback target, so a later failure lands back on the
        // first page.
        pageNum = 0;
        begin = 0;
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isFirstRefresh) {
        // Pull-to-refresh requests the first page again; begin is left unchanged.
        pageNum = 0;
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean loadMore, int pageNum) {
        super.onLoadMore(loadMore, pageNum);
        // The parameter shadows the field, so this.pageNum is needed to advance the field: from
        // page 1 it becomes 2 and the request offset 20.
        this.pageNum += 1;
        getRemoteData();
    }

    @Override
    protected void getRemoteData() {
        getGoodsList();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    public void getGoodsList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        // Offset into the full result set: page 0 sends 0, page 2 sends 20 with pageSize 10,
        // asking for items 20 to 29.
        map.put("begin", pageNum * 10);
        map.put("pageSize", 10);
        // No type means recommended goods ("isRecommend" "1", no type key); a type sends "0" with
        // the type.
        if (DataUtil.isEmpty(productTypeOne)) {
            map.put("isRecommend", "1");
        } else {
            map.put("isRecommend", "0");
            map.put("productTypeOne", productTypeOne);
        }
        map.put("userType", UserUtil.getSelectUserType());
        HttpHelper.getDefault(1).getGoodsList(map)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<GoodsListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // On the first page nothing useful is shown, so the whole area switches to
                        // the state view; on later pages the loaded rows stay and only a toast
                        // appears.
                        if (pageNum == 0) {
                            loadManager.showStateView(ErrorState.class, "1");
                        } else {
                            BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                        }
                        // Undoes the pageNum change made before the request.
                        pageNum = begin;

                    }

                    @Override
                    public void onSuccess(GoodsListBean bean) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // Only an empty first page shows the "0" state view; an empty later page
                        // falls to the else branch and appends nothing.
                        if (pageNum == 0 && (DataUtil.isNullOrEmpty(bean.getPageList()) || bean.getPageList().size() == 0)) {
                            pageNum = begin;
                            loadManager.showStateView(ErrorState.class, "0");
                        } else {
                            // Page 0 replaces the list, later pages are appended after it.
                            if (pageNum == 0) {
                                mList.clear();
                            }
                            if (bean.getPageList() != null) {
                                mList.addAll(bean.getPageList());
                            }
                            // Compares the response total with pageNum + 1: with total 3, page 2
                            // gives 3 <= 3 and load-more turns off, page 1 gives 3 <= 2 false and
                            // it stays on.
                            if (bean.getPage().getTotal().intValue() <= pageNum + 1) {
                                refreshHelper.setEnableLoadMore(false);
                            } else {
                                refreshHelper.setEnableLoadMore(true);
                            }
                            // Records this page as the rollback target for the next request.
                            begin = pageNum;
                            loadManager.showSuccess();
                        }
                        // Runs on both branches, so the adapter always redraws from mList after a
                        // response.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String error, int code) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        if (pageNum == 0) {
                            loadManager.showStateView(ErrorState.class, "2");
                        } else {
                            // Shows the error text passed to onFailure on a later page, keeping
                            // the rows already shown.
                            BToast.error(activity).text(error).show();
                        }
                        pageNum = begin;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentResId() {
        return R.id.home_list_refresh_layout;
    }

    @Override
    public int getRefreshId() {
        return R.id.home_list_refresh_layout;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_home_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
    }


}
