/*
 * Shows a paged list of scoring entries for one product, whose id comes from the launching intent
 * and is sent with every request. The paging follows the same pair of fields: pageNum is the page
 * being requested and begin is the last page loaded, and failures and empty first pages roll
 * pageNum back. The state view retry, pull-to-refresh and load-more set pageNum and then call
 * getGoodsScoringList through getRemoteData, and the response callback updates mList, load-more
 * and the state view.
 */
package com.zenrotec.xumutongapp.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityGoodsScoringListBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.model.adapter.GoodsScoringListAdapter;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsScoringListBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class GoodsScoringListActivity extends BaseModelActivity<LoginViewModel, ActivityGoodsScoringListBinding> {

    /**
     * The list is shared with the adapter and changed in place by the response callback before it
     * calls notifyDataSetChanged.
     */
    private List<GoodsScoringListBean.PageListDTO> mList = new ArrayList<>();


    private GoodsScoringListAdapter mAdapter;
    /**
     * Index of the page being requested; it becomes the offset pageNum * 10 in the request.
     */
    private int pageNum = 0;
    /**
     * Last page index that loaded successfully; the failure paths restore pageNum from it.
     */
    private int begin = 0;

    /**
     * The product id is stored as the "productId" extra, and getGoodsScoringList reads it back on
     * every request.
     */
    public static void intentFor(Context context,String productId) {
        Intent intent = new Intent(context, GoodsScoringListActivity.class);
        intent.putExtra("productId",productId);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Load-more is off at start and is turned on only after a response shows more pages.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        initRecyclerView();
    }

    private void initRecyclerView() {
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);

        dataBinding.refreshLayout.setEnableLoadMore(false);
        mAdapter = new GoodsScoringListAdapter(this, mList);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                if (view.getId() == R.id.ll_content) {

                }
            }
        });

    }


    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Retry from an error view restarts at page 0 and forgets the last loaded page.
        pageNum = 0;
        begin = 0;
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isMobile) {
        super.onRefresh(isMobile);
        // begin is not reset here, so a failed refresh puts pageNum back on the page that was last
        // loaded.
        pageNum = 0;
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isMobile, int scrollY) {
        super.onLoadMore(isMobile, scrollY);
        // Asks for the next page, for example from pageNum 0 (offset 0) to pageNum 1 (offset 10).
        pageNum++;
        getRemoteData();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_goods_scoring_list;
    }

    @Override
    protected void dataObserver() {
    }


    @Override
    protected void getRemoteData() {
        getGoodsScoringList();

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
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取商品的评分列表
     */
    public void getGoodsScoringList() {
        // Passes the user id, the product id from the intent extra, 10 per page and an offset of
        // pageNum * 10.
        HttpHelper.getDefault(1)
                .getGoodsScoringList(UserUtil.getUserId(),getIntent().getStringExtra("productId"), 10, pageNum * 10)
                .compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<GoodsScoringListBean>() {
            @Override
            protected void onNoNetWork() {
                refreshHelper.refreshComplete();
                refreshHelper.loadMoreComplete();
                // A failure on page 0 replaces the screen with an error view; on later pages it
                // only shows a toast over the loaded rows.
                if (pageNum == 0) {
                    loadManager.showStateView(ErrorState.class, "1");
                } else {
                    BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                }
                pageNum = begin;
            }

            @Override
            public void onSuccess(GoodsScoringListBean bean) {
                refreshHelper.refreshComplete();
                refreshHelper.loadMoreComplete();
                // An empty first page shows the error view with "0", keeps mList unchanged and
                // rolls pageNum back.
                if (pageNum == 0 && (DataUtil.isNullOrEmpty(bean.getPageList()) || bean.getPageList().size() == 0)) {
                    pageNum = begin;
                    loadManager.showStateView(ErrorState.class, "0");
                } else {
                    if (pageNum == 0) {
                        // Clearing happens only on page 0, so load-more pages are appended.
                        mList.clear();
                    }
                    if (bean.getPageList() != null) {
                        mList.addAll(bean.getPageList());
                    }
                    // For example, a total of 2 with pageNum 1 gives 2 <= 2, so load-more is
                    // turned off.
                    if (bean.getPage().getTotal() <= pageNum + 1) {
                        //没有下一页了，就不要下拉加载更多了
                        refreshHelper.setEnableLoadMore(false);
                    } else {
                        refreshHelper.setEnableLoadMore(true);
                    }
                    // Records this page as loaded, so the next failure falls back to it.
                    begin = pageNum;
                    loadManager.showSuccess();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                refreshHelper.refreshComplete();
                refreshHelper.loadMoreComplete();
                if (pageNum == 0) {
                    loadManager.showStateView(ErrorState.class, "2");
                } else {
                    BToast.error(activity).text(msg).show();
                }
                // Rolls back the increment from load-more, so the next attempt asks for the same
                // page again.
                pageNum = begin;
            }
        });
    }


}
