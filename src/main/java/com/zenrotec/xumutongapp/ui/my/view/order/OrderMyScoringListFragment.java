/*
 * Shows a paged list of the user's orders for scoring, in one of two modes picked by the "type"
 * argument: "已评价" loads scored entries into mYiList through mYiAdapter, and any other value loads
 * pending entries into mList through mAdapter. Pull-to-refresh, load-more, the state-view retry
 * and a PageChangeEvent all go through getRemoteData, which calls the request for the current
 * mode; each request asks for 10 rows at offset 10 * pageNum. pageNum is the page being requested
 * and begin is the last page that loaded, so each failure path rolls pageNum back to begin.
 * initView must run before any request, because it sets type and creates the adapter that the
 * success callbacks notify.
 */
package com.zenrotec.xumutongapp.ui.my.view.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.FragmentOrderMyScoringListBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelFragment;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsDetailActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.adapter.OrderMyScoringListAdapter;
import com.zenrotec.xumutongapp.ui.my.model.adapter.OrderMyYiScoringListAdapter;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderMyScoringListBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderMyYiScoringListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单评价列表
 */
public class OrderMyScoringListFragment extends BaseModelFragment<LoginViewModel, FragmentOrderMyScoringListBinding> {
    /**
     * Backs the pending-mode adapter; the item click handler in setListener reads positions from
     * this list.
     */
    private List<OrderMyScoringListBean.PageListDTO> mList = new ArrayList<>();
    private List<OrderMyYiScoringListBean.PageListDTO> mYiList = new ArrayList<>();
    private OrderMyScoringListAdapter mAdapter;//待评价
    private OrderMyYiScoringListAdapter mYiAdapter;//已评价
    /**
     * Zero-based page index of the request in flight; the offset sent is 10 * pageNum.
     */
    private int pageNum = 0;
    /**
     * Last page index that loaded successfully, used to restore pageNum when a request fails or
     * returns an empty first page.
     */
    private int begin = 0;
    /**
     * Stays empty when the fragment has no arguments, which selects the pending mode.
     */
    private String type = "";

    public static OrderMyScoringListFragment newInstance() {
        return new OrderMyScoringListFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registered here and unregistered in onDestroy; onMessageEvent receives events on the
        // main thread.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // The list sits inside nestedScrollView, which the success callbacks scroll, so nested
        // scrolling is turned off here.
        dataBinding.scoringListRecyclerView.setNestedScrollingEnabled(false);
        dataBinding.scoringListRecyclerView.setHasFixedSize(true);
        dataBinding.scoringListRecyclerView.setFocusable(false);
        // Load more stays off until a successful page reports that more pages exist.
        dataBinding.scoringListRefreshLayout.setEnableLoadMore(false);
        dataBinding.scoringListRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));


        // The mode is chosen once, so only one of the two adapters is ever created; getRemoteData
        // uses the same test, so each callback notifies the adapter that exists.
        if (type.equals("已评价")) {
            mYiAdapter = new OrderMyYiScoringListAdapter(activity, type, mYiList);
            dataBinding.scoringListRecyclerView.setAdapter(mYiAdapter);
        } else {
            mAdapter = new OrderMyScoringListAdapter(activity, type, mList);
            dataBinding.scoringListRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void setListener() {
        // Handles taps on two child views of a row: the scoring button opens
        // OrderPublishedActivity and the goods area opens GoodsDetailActivity.
        dataBinding.scoringListRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.order_my_scoring_tv_go) {
                    // Ignores positions past the end of mList, and isFastDoubleClick stops a quick
                    // second tap from opening the screen twice.
                    if (mList.size() > position) {
                        if (!DataUtil.isFastDoubleClick()) {
                            // The order and detail ids are concatenated with "" so they are passed
                            // as strings.
                            OrderPublishedActivity.intentFor(activity, mList.get(position).getOrderId() + "", mList.get(position).getDetailId() + "");
                        }
                    }

                } else if (i == R.id.rl_goods) {
                    if (mList.size() > position) {
                        if (!DataUtil.isFastDoubleClick()) {
                            GoodsDetailActivity.intentFor(activity, mList.get(position).getProductId() + "");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_order_my_scoring_list;
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Retrying from the state view resets both counters, so loading starts again from the
        // first page.
        pageNum = 0;
        begin = 0;
        getRemoteData();
    }

    @Override
    protected int getContentResId() {
        return R.id.scoring_list_refresh_layout;
    }

    @Override
    public void onRefresh(boolean hasLoadMore) {
        // Reloads page 0, but begin is left as it was, so a failed refresh restores pageNum to the
        // last page that loaded.
        pageNum = 0;
        getRemoteData();
    }

    @Override
    public int getRefreshId() {
        return R.id.scoring_list_refresh_layout;
    }

    @Override
    public void onLoadMore(boolean hasLoadMore, int state) {
        super.onLoadMore(hasLoadMore, state);
        // pageNum moves forward before the request, and the callbacks move it back on failure. For
        // example, with begin at 2, load more sets pageNum to 3, and if that fails pageNum returns
        // to 2.
        pageNum++;
        getRemoteData();
    }

    @Override
    protected void getRemoteData() {
        if (type.equals("已评价")) {
            getOrderMyYiScoringList();
        } else {
            getOrderMyScoringList();
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            activity.finish();
        }
    }


    /**
     * 待评价列表
     */
    public void getOrderMyScoringList() {
        // The request asks for 10 rows starting at 10 * pageNum; for pageNum 2 that is offset 20
        // and limit 10.
        HttpHelper.getDefault(1).getOrderMyScoringList(UserUtil.getUserId(), 10 * pageNum, 10).compose(RxSchedulers.io_main()).
                subscribeWith(new RxSubscriber<OrderMyScoringListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // Both indicators are stopped on every outcome so no spinner is left
                        // running. A failed first page shows the full-screen state view, while a
                        // failed later page keeps the list and shows a toast.
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        if (pageNum == 0) {
                            loadManager.showStateView(ErrorState.class, "1");
                        } else {
                            BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                        }
                        pageNum = begin;
                    }

                    @Override
                    public void onSuccess(OrderMyScoringListBean orderMyScoringListBean) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // An empty or null first page shows state view "0" instead of the list. An
                        // empty later page falls through to the else branch and appends nothing.
                        if (pageNum == 0 && (DataUtil.isNullOrEmpty(orderMyScoringListBean.getPageList()) || orderMyScoringListBean.getPageList().size() == 0)) {
                            pageNum = begin;
                            loadManager.showStateView(ErrorState.class, "0");
                        } else {
                            if (pageNum == 0) {
                                // The list is cleared only for page 0, so a refresh replaces the
                                // rows and load more appends to them.
                                mList.clear();
                            }
                            if (orderMyScoringListBean.getPageList() != null) {
                                mList.addAll(orderMyScoringListBean.getPageList());
                            }
                            // Load more stays enabled only while the reported total is greater
                            // than pageNum + 1; for example, a total of 3 with pageNum 2 gives 3
                            // <= 3, which turns load more off.
                            if (orderMyScoringListBean.getPage().getTotal() <= pageNum + 1) {
                                refreshHelper.setEnableLoadMore(false);
                            } else {
                                refreshHelper.setEnableLoadMore(true);
                            }
                            // Records this page as the last good one, so a later failure rolls
                            // back to it.
                            begin = pageNum;
                            loadManager.showSuccess();
                        }
                        // The adapter is notified in both branches, so the list matches mList
                        // after a clear or an append.
                        mAdapter.notifyDataSetChanged();
                        // Returns the view to the top after a first-page load so that new rows are
                        // visible.
                        if (pageNum == 0)
                            dataBinding.nestedScrollView.smoothScrollTo(0, 0);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        if (pageNum == 0) {
                            loadManager.showStateView(ErrorState.class, "2");
                        } else {
                            BToast.error(activity).text(msg).show();
                        }
                        pageNum = begin;
                    }
                });
    }


    /**
     * 已评价列表
     */
    public void getOrderMyYiScoringList() {
        // Same flow as getOrderMyScoringList, but it fills mYiList, calls the scored-orders
        // endpoint and notifies mYiAdapter.
        HttpHelper.getDefault(1).getOrderMyYiScoringList(UserUtil.getUserId(), 10 * pageNum, 10).compose(RxSchedulers.io_main()).
                subscribeWith(new RxSubscriber<OrderMyYiScoringListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        if (pageNum == 0) {
                            loadManager.showStateView(ErrorState.class, "1");
                        } else {
                            BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                        }
                        pageNum = begin;
                    }

                    @Override
                    public void onSuccess(OrderMyYiScoringListBean orderMyYiScoringListBean) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // An empty first page shows state view "0" and puts pageNum back to begin.
                        if (pageNum == 0 && (DataUtil.isNullOrEmpty(orderMyYiScoringListBean.getPageList()) || orderMyYiScoringListBean.getPageList().size() == 0)) {
                            pageNum = begin;
                            loadManager.showStateView(ErrorState.class, "0");
                        } else {
                            if (pageNum == 0) {
                                // As in pending mode, rows are cleared only for page 0, so a
                                // refresh replaces them and load more appends.
                                mYiList.clear();
                            }
                            if (orderMyYiScoringListBean.getPageList() != null) {
                                mYiList.addAll(orderMyYiScoringListBean.getPageList());
                            }
                            // Load more is turned off once the total is not greater than pageNum +
                            // 1.
                            if (orderMyYiScoringListBean.getPage().getTotal() <= pageNum + 1) {
                                refreshHelper.setEnableLoadMore(false);
                            } else {
                                refreshHelper.setEnableLoadMore(true);
                            }
                            // Records the last page that loaded for rollback.
                            begin = pageNum;
                            loadManager.showSuccess();
                        }
                        mYiAdapter.notifyDataSetChanged();
                        if (pageNum == 0)
                            dataBinding.nestedScrollView.smoothScrollTo(0, 0);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        if (pageNum == 0) {
                            loadManager.showStateView(ErrorState.class, "2");
                        } else {
                            BToast.error(activity).text(msg).show();
                        }
                        // Rolls back to the last page that loaded, so the next load more asks for
                        // the failed page again.
                        pageNum = begin;
                    }
                });
    }


    /**
     * 刷新评价列表
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent message) {
        // Events of any other page type are ignored; this one triggers a full reload from the
        // first page in the current mode.
        if (message.pageTypeEnum == PageTypeEnum.UPDATE_ORDER_MY_SCORING_LIST) {
            pageNum = 0;
            begin = 0;
            getRemoteData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery so the fragment no longer receives PageChangeEvent after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
