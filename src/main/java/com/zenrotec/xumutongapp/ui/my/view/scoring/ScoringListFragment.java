/*
 * Shows a paged list of the current user's diagnosis records, fetched ten at a time from one of
 * two server requests. The request is chosen by whether the "type" argument equals "已评价".
 * Pull-to-refresh, load-more, state-view retry and a PageChangeEvent all reset or advance pageNum,
 * then call getRemoteData. Both request methods share one callback pattern: a success replaces or
 * extends mList and toggles load-more, and any failure rolls pageNum back to begin, the last page
 * that loaded. Tapping a row opens either the rating screen or the record detail screen.
 */
package com.zenrotec.xumutongapp.ui.my.view.scoring;

import android.os.Bundle;
import android.view.View;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.FragmentScoringListBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelFragment;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.adapter.ScoringListAdapter;
import com.zenrotec.xumutongapp.ui.my.model.bean.ScroingListBean;
import com.zenrotec.xumutongapp.ui.my.view.diagnose.DiagnoseRecordDetailActivity;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoringListFragment extends BaseModelFragment<LoginViewModel, FragmentScoringListBinding> {

    /**
     * The adapter is built over this same list object, so rows only change on screen after the
     * callbacks mutate it and call notifyDataSetChanged.
     */
    private List<ScroingListBean.PageListDTO> mList = new ArrayList<>();

    private ScoringListAdapter mAdapter;
    /**
     * Zero-based page index; the request offset is pageNum * 10, so page 2 asks for rows starting
     * at 20.
     */
    private int pageNum = 0;//当前序号
    /**
     * Holds the last page that loaded successfully, so a failed request can restore pageNum to it.
     */
    private int begin = 0;//上一条序号
    /**
     * With no arguments this stays empty, which does not match "已评价", so the not-yet-rated request
     * is used.
     */
    private String type = "";

    public static ScoringListFragment newInstance() {
        return new ScoringListFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Paired with the unregister in onDestroy; without it onMessageEvent would never be
        // called.
        EventBus.getDefault().register(this);

        if (null != getArguments()) {
            type = getArguments().getString("type");
        }

        dataBinding.scoringListRecyclerView.setNestedScrollingEnabled(false);
        dataBinding.scoringListRecyclerView.setHasFixedSize(true);
        dataBinding.scoringListRecyclerView.setFocusable(false);
        // Load-more starts off and is switched on only when a successful response shows more pages
        // remain.
        dataBinding.scoringListRefreshLayout.setEnableLoadMore(false);

        // The adapter also gets the type, so it can render the row differently for each kind of
        // list.
        mAdapter = new ScoringListAdapter(activity, type, mList);
        dataBinding.scoringListRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity, WrapContentLinearLayoutManager.VERTICAL, false));
        dataBinding.scoringListRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void setListener() {

        dataBinding.scoringListRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.scoring_tv_go_pingjia:

                        // Ignores a second tap in quick succession, so the target screen is not
                        // opened twice.
                        if (!DataUtil.isFastDoubleClick()) {
                            // Bounds check, because a refresh can clear mList between the list
                            // being drawn and the tap being handled.
                            if (mList.size() > position) {
                                // Passes the tapped record's doctor id, record id and creation
                                // time to the rating screen.
                                ScoringGoActivity.intentFor(activity, mList.get(position).getDoctorUserId(), mList.get(position).getInfoId(),mList.get(position).getCreateTime());
                            }

                        }
                        break;
                    case R.id.ll_content:
                        if (!DataUtil.isFastDoubleClick()) {
                            if (mList.size() > position) {
                                DiagnoseRecordDetailActivity.intentFor(activity, mList.get(position).getInfoId(), "2");
                            }
                        }
                        break;
                    default:
                        break;

                }
            }
        });
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Retry from the error state restarts from the first page and forgets the last loaded
        // page.
        pageNum = 0;
        begin = 0;
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isClearView) {

        // Only pageNum is reset here. If this refresh fails, pageNum returns to the old begin; for
        // example, begin 3 makes the next load-more ask for page 4.
        pageNum = 0;
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isClearView, int loadingMoreNums) {
        super.onLoadMore(isClearView, loadingMoreNums);
        // The page is advanced before the request. Both failure callbacks undo this by resetting
        // pageNum to begin.
        pageNum++;
        getRemoteData();
    }


    @Override
    protected void getRemoteData() {


        // Picks the request to run from the fixed type; both requests read and update the same
        // paging fields.
        if (type.equals("已评价")) {
            getDiagnosisCommentPageList();
        } else {
            getDiagnosisNotCommentPageList();
        }


    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the whole host activity, not just this fragment.
        if (v.getId() == R.id.iv_back) {
            activity.finish();
        }
    }


    public void getDiagnosisNotCommentPageList() {

        // Requests ten rows at offset pageNum * 10 for the logged-in user.
        HttpHelper.getDefault(1).getDiagnosisNotCommentPageList(UserUtil.getUserId(), pageNum * 10, 10).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<ScroingListBean>() {
            @Override
            protected void onNoNetWork() {
                refreshHelper.refreshComplete();
                refreshHelper.loadMoreComplete();
                // Only a failure on the first page replaces the screen with an error state.
                // Failures on later pages keep the loaded rows and show a toast.
                if (pageNum == 0) {
                    loadManager.showStateView(ErrorState.class, "1");
                } else {
                    BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                }
                pageNum = begin;
            }

            @Override
            public void onSuccess(ScroingListBean bean) {
                refreshHelper.refreshComplete();
                refreshHelper.loadMoreComplete();


                // An empty first page shows the empty state "0" instead of the list and keeps
                // begin as the page to fall back to.
                if (pageNum == 0 && (DataUtil.isNullOrEmpty(bean.getPageList()) || bean.getPageList().size() == 0)) {
                    pageNum = begin;
                    loadManager.showStateView(ErrorState.class, "0");
                } else {

                    // The first page replaces the list, while later pages append to it.
                    if (pageNum == 0) {
                        mList.clear();
                    }


                    if (bean.getPageList() != null) {
                        mList.addAll(bean.getPageList());
                    }

                    // Compares total with the count of pages loaded so far. With a total of 3,
                    // load-more stays on after pageNum 1 and turns off after pageNum 2.
                    if (bean.getPage().getTotal() <= (pageNum + 1)) {
                        refreshHelper.setEnableLoadMore(false);
                    } else {
                        refreshHelper.setEnableLoadMore(true);
                    }
                    // This page is now the fallback for any later failed request.
                    begin = pageNum;

                    loadManager.showSuccess();

                }


                // Runs on every success, including the empty-state case, so the adapter always
                // matches mList.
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
                // Restores the page index so the next load-more or refresh retries the same page
                // instead of skipping it.
                pageNum = begin;
            }
        });

    }

    /**
     * Same paging, error and list handling as the other request, with only the endpoint changed;
     * changes to one should be applied to the other.
     */
    public void getDiagnosisCommentPageList() {

        HttpHelper.getDefault(1).getDiagnosisCommentPageList(UserUtil.getUserId(), pageNum * 10, 10).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<ScroingListBean>() {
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
            public void onSuccess(ScroingListBean bean) {
                refreshHelper.refreshComplete();
                refreshHelper.loadMoreComplete();


                if (pageNum == 0 && (DataUtil.isNullOrEmpty(bean.getPageList()) || bean.getPageList().size() == 0)) {
                    pageNum = begin;
                    loadManager.showStateView(ErrorState.class, "0");
                } else {

                    if (pageNum == 0) {
                        mList.clear();
                    }


                    if (bean.getPageList() != null) {
                        mList.addAll(bean.getPageList());
                    }

                    if (bean.getPage().getTotal() <= (pageNum + 1)) {
                        refreshHelper.setEnableLoadMore(false);
                    } else {
                        refreshHelper.setEnableLoadMore(true);
                    }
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
                pageNum = begin;
            }
        });

    }


    /**
     * 收到评价列表更新事件时从第一页重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        // Other page events are ignored. This one reloads from the first page so a newly rated
        // record moves between lists.
        if (event.pageTypeEnum == PageTypeEnum.UPDATE_DOCTOR_SCORING_LIST) {
            pageNum = 0;
            begin = 0;
            getRemoteData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed fragment and its released
        // views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentResId() {
        // Both this and getRefreshId return the refresh layout's id.
        return R.id.scoring_list_refresh_layout;
    }

    @Override
    public int getRefreshId() {
        return R.id.scoring_list_refresh_layout;
    }

    @Override
    protected int onCreate() {
        // Supplies the layout that the FragmentScoringListBinding used above is bound to.
        return R.layout.fragment_scoring_list;
    }

}
