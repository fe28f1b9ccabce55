/*
 * Shows a searchable, paged list of goods and opens a goods detail screen when a row's content
 * area is tapped. Every fetch goes through getGoodsList, which asks for 10 items at offset pageNum
 * * 10 and filters by the search box text. The pageNum and begin fields work as a pair: pageNum is
 * the page being requested and begin is the last page that loaded, so any failed or empty request
 * rolls pageNum back. The state view retry, pull-to-refresh, load-more, the keyboard search action
 * and the search button each set pageNum first and then call getRemoteData.
 */
package com.zenrotec.xumutongapp.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.a863.core.mvvm.stateview.LoadingState;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityGoodsListBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.model.adapter.GoodsListAdapter;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsListBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListActivity extends BaseModelActivity<LoginViewModel, ActivityGoodsListBinding> {

    /**
     * The adapter is built over this same list, so the response callback changes it in place and
     * then calls notifyDataSetChanged.
     */
    private List<GoodsListBean.PageListDTO> mList = new ArrayList<>();


    private GoodsListAdapter mAdapter;
    /**
     * Page index of the request in flight; it is multiplied by 10 to get the offset sent to the
     * server.
     */
    private int pageNum = 0;
    /**
     * Last page index that loaded successfully; the failure, no-network and empty-first-page paths
     * copy it back into pageNum.
     */
    private int begin = 0;

    public static void intentFor(Context context) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initRecyclerView();
    }

    private void initRecyclerView() {
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);

        // Load-more stays off until a successful response shows that more pages exist.
        dataBinding.refreshLayout.setEnableLoadMore(false);

        ((DefaultItemAnimator) dataBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new GoodsListAdapter(this, mList);
        mAdapter.setHasStableIds(true);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_content) {
                    // Skips taps whose position is past the end of the list, such as a row tapped
                    // while the list is being rebuilt.
                    if (mList.size() > position) {
                        GoodsDetailActivity.intentFor(context, mList.get(position).getProductId());
                    }
                }
            }
        });

    }


    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Retry from an error state view starts over at page 0 and forgets the last loaded page.
        pageNum = 0;
        begin = 0;
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isMobile) {
        super.onRefresh(isMobile);
        // Only pageNum is reset here, so if the refresh fails, pageNum returns to the page that
        // was last loaded.
        pageNum = 0;
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isMobile, int scrollY) {
        super.onLoadMore(isMobile, scrollY);
        // Moves on one page, for example from pageNum 1 (offset 10) to pageNum 2 (offset 20).
        pageNum++;
        getRemoteData();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void dataObserver() {
    }


    @Override
    protected void getRemoteData() {
        getGoodsList();
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A new search discards the current paging and shows the loading view before the
                // request is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    DataUtil.closeKeybord(GoodsListActivity.this);
                    pageNum = 0;
                    begin = 0;
                    loadManager.showStateView(LoadingState.class);
                    getRemoteData();
                }
                // Returning false leaves the event unconsumed.
                return false;
            }
        });
        dataBinding.tvSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                DataUtil.closeKeybord(GoodsListActivity.this);
                // Does the same as the keyboard search action, so both ways of searching reset
                // paging alike.
                pageNum = 0;
                begin = 0;
                loadManager.showStateView(LoadingState.class);
                getRemoteData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }

    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取商品列表
     */
    public void getGoodsList() {
        // Request parameters are collected into a map; the page size of 10 here must match the
        // factor in the offset below.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        map.put("begin", pageNum * 10);
        map.put("pageSize", 10);
        // Concatenating with an empty string turns the Editable into the String that is sent as
        // the name filter.
        map.put("productName", "" + dataBinding.etSearch.getText());
        map.put("userType", UserUtil.getSelectUserType());
        HttpHelper.getDefault(1).getGoodsList(map).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<GoodsListBean>() {

            @Override
            protected void onNoNetWork() {
                refreshHelper.refreshComplete();
                refreshHelper.loadMoreComplete();
                // On page 0 the whole screen switches to an error view; on later pages a toast
                // appears and the rows already loaded stay visible.
                if (pageNum == 0) {
                    loadManager.showStateView(ErrorState.class, "1");
                } else {
                    BToast.error(GoodsListActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                }
                pageNum = begin;
            }

            @Override
            public void onSuccess(GoodsListBean bean) {
                refreshHelper.refreshComplete();
                refreshHelper.loadMoreComplete();
                // An empty first page shows an error view with "0" and leaves mList as it was.
                if (pageNum == 0 && (DataUtil.isNullOrEmpty(bean.getPageList()) || bean.getPageList().size() == 0)) {
                    pageNum = begin;
                    loadManager.showStateView(ErrorState.class, "0");
                } else {
                    if (pageNum == 0) {
                        // The list is cleared only for page 0, so later pages are appended to it.
                        mList.clear();
                    }
                    if (bean.getPageList() != null) {
                        mList.addAll(bean.getPageList());
                    }
                    // With a total of 3 and pageNum 2, 3 <= 3 holds and load-more is turned off;
                    // with pageNum 1, 3 <= 2 fails and load-more stays on.
                    if (bean.getPage().getTotal() <= pageNum + 1) {
                        //没有下一页了，就不要下拉加载更多了
                        refreshHelper.setEnableLoadMore(false);
                    } else {
                        refreshHelper.setEnableLoadMore(true);
                    }
                    // Marks this page as loaded, so a later failure falls back to it.
                    begin = pageNum;
                    loadManager.showSuccess();
                }
                // Runs in both branches, including the empty-first-page path.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                refreshHelper.refreshComplete();
                refreshHelper.loadMoreComplete();
                if (pageNum == 0) {
                    loadManager.showStateView(ErrorState.class, "2");
                } else {
                    BToast.error(GoodsListActivity.this).text(msg).show();
                }
                pageNum = begin;
            }
        });
    }


}
