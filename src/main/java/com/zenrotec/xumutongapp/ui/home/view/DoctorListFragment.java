/*
 * Shows a vertical list of doctors fetched in one request and opens a doctor's detail screen on
 * tap, signing into the Tencent IM service first when needed. The base fragment drives the
 * lifecycle: initView binds mList to the adapter, and both pull-to-refresh and retry from a state
 * view go through getRemoteData into getDoctorList. Each successful non-empty response refills
 * mList in place and notifies the adapter, so the adapter and the click handler read the same list
 * object. A tap either opens the detail at once, when the IM session already belongs to the
 * current user, or calls login and opens it from the login success callback.
 */
package com.zenrotec.xumutongapp.ui.home.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.MyApp;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.FragmentDoctorListBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelFragment;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.home.model.adapter.DoctorListAdapter;
import com.zenrotec.xumutongapp.ui.home.model.bean.DoctorListBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;
import com.zenrotec.xumutongapp.view.aliyun.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorListFragment extends BaseModelFragment<LoginViewModel, FragmentDoctorListBinding> {

    /** Tencent IM SDKAppID (placeholder) */
    private static final int IM_SDK_APP_ID = 0;

    private DoctorListAdapter mAdapter;
    /**
     * Shared by reference with DoctorListAdapter, so it must be changed in place with clear and
     * addAll; assigning a new list would leave the adapter drawing the old one.
     */
    private List<DoctorListBean.DListDTO>  mList=new ArrayList<>();
    public static DoctorListFragment newInstance() {

        return new DoctorListFragment();
    }

    /**
     * 绘制视图之前的初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Load-more stays off because the whole doctor list comes back in one request; onSuccess
        // switches it off again after each load.
        dataBinding.doctorListRefreshLayout.setEnableLoadMore(false);
        dataBinding.doctorListRecyclerView.setNestedScrollingEnabled(false);
        dataBinding.doctorListRecyclerView.setHasFixedSize(true);
        dataBinding.doctorListRecyclerView.setFocusable(false);

        mAdapter=new DoctorListAdapter(activity,mList);
        dataBinding.doctorListRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false));
        dataBinding.doctorListRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        dataBinding.doctorListRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.shadow_item:
                        // Returns early when DataUtil.isFastDoubleClick reports a repeat tap, so
                        // one tap cannot start two logins or open two detail screens.
                        if (DataUtil.isFastDoubleClick()) return;
                        // The size check skips taps on a position that no longer exists after a
                        // refresh shrank mList, and nothing happens when the current user has no
                        // IM user id to sign in with.
                        if (mList.size()>position && !DataUtil.isEmpty(UserUtil.getIMUserId())){
                            // Opens the detail directly only when an IM session exists and its
                            // user equals the current user's IM id; a session held by another id
                            // falls through to login so the chat identity matches the app user.
                            if (TUILogin.isUserLogined() && !DataUtil.isEmpty(TUILogin.getLoginUser()) && TUILogin.getLoginUser().equals(UserUtil.getIMUserId())){
                                DoctorDetailActivity.intentFor(activity,mList.get(position).getDoctorUserId());
                            }else {
                                // The doctor id is read now, so the detail that opens after the
                                // asynchronous login is for the tapped row even if mList changes
                                // meanwhile.
                                login(mList.get(position).getDoctorUserId());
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
        // Retry from a state view reloads the full list.
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isFirstRefresh) {
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean loadMore, int pageNum) {
        // Only defers to the base class; no paging happens here since load-more is disabled.
        super.onLoadMore(loadMore, pageNum);
    }

    @Override
    protected void getRemoteData() {
        getDoctorList();
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if (id == R.id.iv_back){
            activity.finish();
        }
    }

    public void getDoctorList(){
        // Asks for the doctors of the current user id and selected user type; RxSchedulers.io_main
        // is composed in before subscribing, and one of the three callbacks below handles the
        // outcome.
        HttpHelper.getDefault(1).getDoctorList(UserUtil.getUserId(), UserUtil.getSelectUserType())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<DoctorListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // Every outcome ends both the refresh and load-more indicators, whichever
                        // of them started the request.
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(DoctorListBean bean) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // A missing or empty list shows the state view with "0" and leaves mList
                        // and the adapter rows as they were.
                        if (DataUtil.isNullOrEmpty(bean.getDList()) || bean.getDList().size()==0){
                            loadManager.showStateView(ErrorState.class, "0");
                        }else {
                            mList.clear();
                            mList.addAll(bean.getDList());
                            // Kept off after each successful load, since the list has no further
                            // pages.
                            refreshHelper.setEnableLoadMore(false);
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
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    private void login(String doctorUserId) {
        // Signs in with the current user's IM id and user signature; on success the detail opens,
        // on error a toast shows and the user stays on the list, where another tap retries login.
        TUILogin.login(MyApp.getAppContext(), IM_SDK_APP_ID, UserUtil.getIMUserId(), UserUtil.getUserSig(), new TUICallback() {
            @Override
            public void onError(final int code, final String desc) {
                // ThreadUtils.runOnUiThread puts the toast on the main thread, since Android views
                // may only be touched there.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("logout","login_onError");
                        BToast.error(activity).text("腾讯云初始化失败").show();
                    }
                });
            }

            @Override
            public void onSuccess() {
                DoctorDetailActivity.intentFor(activity,doctorUserId);
                Log.d("logout","login_onSuccess");

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentResId() {
        // State views and the refresh layout both use the same view id.
        return R.id.doctor_list_refresh_layout;
    }

    @Override
    public int getRefreshId() {
        return R.id.doctor_list_refresh_layout;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_doctor_list;
    }

}
