/*
 * Shows the signed-in user's diagnosis records as a list fetched from the remote service ten at a
 * time, and opens a record's detail screen when its item is tapped. A state-view retry,
 * pull-to-refresh and load-more each set the page counter and then call getDiagnoseRecord, whose
 * subscriber updates mList, the adapter, the refresh helper and the state view. pageNum is the
 * page being requested and begin the last page that loaded. After an empty first page, no network
 * or a failure, pageNum is set back to begin so the next load-more asks for the same page again.
 */
package com.zenrotec.xumutongapp.ui.my.view.diagnose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityDiagnoseRecordBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.adapter.DiagnoseRecordListAdapter;
import com.zenrotec.xumutongapp.ui.my.model.bean.DiagnoseRecordListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseRecordActivity extends BaseModelActivity<LoginViewModel, ActivityDiagnoseRecordBinding> {
    /**
     * The adapter is built over this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<DiagnoseRecordListBean.PageListDTO> mList = new ArrayList<>();
    private DiagnoseRecordListAdapter mAdapter;
    /**
     * Zero-based page index; the request offset is pageNum times ten.
     */
    private int pageNum = 0;
    /**
     * Last page that loaded; failed requests restore pageNum to it.
     */
    private int begin = 0;
    /**
     * The latest record request, disposed in onDestroy so its reply never reaches a closed screen.
     */
    private RxSubscriber<DiagnoseRecordListBean> recordRequest;

    public static void intentFor(Context context) {
        context.startActivity(new Intent(context, DiagnoseRecordActivity.class));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_diagnose_record;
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
        // Starts off; onSuccess turns it on only while more pages remain.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        mAdapter = new DiagnoseRecordListAdapter(this, mList);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.shadow_item) {
                    // Skips positions beyond the current list.
                    if (mList.size() > position) {
                        DiagnoseRecordDetailActivity.intentFor(DiagnoseRecordActivity.this, mList.get(position).getInfoId(), "1");
                    }
                }
            }
        });
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Resets begin as well, so a failed retry rolls back to the first page.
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
        // Only pageNum is reset here; begin keeps its value, so a failed refresh restores pageNum
        // to the last page that loaded.
        pageNum = 0;
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean success, int errorType) {
        super.onLoadMore(success, errorType);
        // Advanced before the request and rolled back in the subscriber if it fails.
        pageNum++;
        getRemoteData();
    }

    @Override
    protected void getRemoteData() {
        getDiagnoseRecord();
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


    public void getDiagnoseRecord() {
        // Requests ten records from offset pageNum * 10, so pageNum 2 asks for records 20 to 29.
        recordRequest = HttpHelper.getDefault(1)
                .getDiagnoseRecord(UserUtil.getUserId(), pageNum * 10, 10)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<DiagnoseRecordListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // On the first page a full-screen error state replaces the list; on later
                        // pages a toast keeps the rows already shown.
                        if (pageNum == 0) {
                            loadManager.showStateView(ErrorState.class, "1");
                        } else {
                            BToast.error(DiagnoseRecordActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                        }
                        // Lets the next load-more retry the page that failed.
                        pageNum = begin;
                    }

                    @Override
                    public void onSuccess(DiagnoseRecordListBean bean) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // An empty first page shows the "0" state view instead of the list.
                        if (pageNum == 0 && (DataUtil.isNullOrEmpty(bean.getPageList()) || bean.getPageList().size() == 0)) {
                            pageNum = begin;
                            loadManager.showStateView(ErrorState.class, "0");
                        } else {
                            if (pageNum == 0) {
                                // Clearing only on page zero makes refresh replace the rows while
                                // load-more appends them.
                                mList.clear();
                            }
                            if (bean.getPageList() != null) {
                                mList.addAll(bean.getPageList());
                            }
                            // Compares the page total with the pages now loaded, pageNum + 1; with
                            // a total of 3 and pageNum 2, 3 <= 3 turns load-more off.
                            if (bean.getPage().getTotal() <= pageNum + 1) {
                                refreshHelper.setEnableLoadMore(false);
                            } else {
                                refreshHelper.setEnableLoadMore(true);
                            }
                            // Marks this page as the rollback point for later failures.
                            begin = pageNum;
                            loadManager.showSuccess();
                        }
                        // Runs in both branches, including after the empty state is shown.
                        mAdapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onFailure(String msg, int code) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // Same split as for no network, but with state "2" and the server's
                        // message in the toast.
                        if (pageNum == 0) {
                            loadManager.showStateView(ErrorState.class, "2");
                        } else {
                            BToast.error(DiagnoseRecordActivity.this).text(msg).show();
                        }
                        pageNum = begin;
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the first request has been made.
        if (recordRequest != null) {
            recordRequest.dispose();
        }
    }
}
