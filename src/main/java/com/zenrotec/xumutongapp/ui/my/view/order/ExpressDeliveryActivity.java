/*
 * Shows the shipping trace for one order's waybill. intentFor puts the order id, waybill number
 * and courier name into the Intent, and every later read goes back to those extras. getRemoteData,
 * reached from both onStateRefresh and onRefresh, calls expressDelivery, whose success callback
 * fills the recipient block and refills mList, the same list instance the adapter was built with.
 * The back button closes the screen and the copy button puts the waybill number on the clipboard.
 */
package com.zenrotec.xumutongapp.ui.my.view.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.databinding.ActivityExpressDeliveryBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.adapter.ExpressDeliveryAdapter;
import com.zenrotec.xumutongapp.ui.my.model.bean.ExpressDeliveryBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ExpressDeliveryActivity extends BaseModelActivity<LoginViewModel, ActivityExpressDeliveryBinding> {

    private ExpressDeliveryAdapter mAdapter;
    private String orderId = "";
    private String waybillNo = "";
    /**
     * Handed to the adapter by reference in initRecyclerView, so it is refilled in place with
     * clear and addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private List<ExpressDeliveryBean.RetDTO.TracesDTO> mList = new ArrayList<>();

    /**
     * The keys written here are the ones init, onClick and expressDelivery read back, so renaming
     * a key means changing it in all of them.
     */
    public static void intentFor(Context context, String orderId, String waybillNo, String expressName) {
        Intent intent = new Intent(context, ExpressDeliveryActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("waybillNo", waybillNo);
        intent.putExtra("expressName", expressName);
        context.startActivity(intent);
    }


    @Override
    protected int onCreate() {
        return R.layout.activity_express_delivery;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The label reads as the courier name, a full-width colon, then the waybill number.
        dataBinding.tvExpressName.setText(getIntent().getStringExtra("expressName")+"："+getIntent().getStringExtra("waybillNo"));
        initRecyclerView();
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    private void initRecyclerView() {
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);
        // With both pull gestures off, the user cannot reload the trace by swiping.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);

        // The adapter keeps mList itself, so later changes to mList show up after
        // notifyDataSetChanged.
        mAdapter = new ExpressDeliveryAdapter(this, mList);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);

        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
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
        getRemoteData();
    }

    @Override
    protected void getRemoteData() {
        // This is the single loading entry point, and both onStateRefresh and onRefresh route
        // through it.
        expressDelivery();
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.tvExpressCopy.setOnClickListener(this);
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_express_copy) {
            // The number is copied only when its text is non-empty, and a success toast confirms
            // the copy.
            if (!DataUtil.isEmpty(""+getIntent().getStringExtra("waybillNo"))) {
                DataUtil.copyContentToClipboard(""+getIntent().getStringExtra("waybillNo"), this);
                BToast.success(this)
                        .text("复制成功")
                        .show();
            }
        }
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
        //刷新时重新获取数据
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isRefresh, int pageIndex) {
        super.onLoadMore(isRefresh, pageIndex);
    }

    public void expressDelivery(){
        // The query uses the order id and waybill number from the launching Intent, not the
        // orderId and waybillNo fields.
        HttpHelper.getDefault(1)
                .expressDelivery(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("waybillNo"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<ExpressDeliveryBean>() {

                    @Override
                    protected void onNoNetWork() {
                        loadManager.showStateView(ErrorState.class,"1");
                    }

                    @Override
                    public void onSuccess(ExpressDeliveryBean response) {
                        // Both completions are called so that whichever indicator is running stops
                        // before the views change.
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();

                        // A missing address hides the whole recipient block. Otherwise each field
                        // falls back to empty text rather than keeping an earlier value.
                        if (DataUtil.isEmpty(response.getAddress())) {
                            dataBinding.rlAddress.setVisibility(View.GONE);
                        } else {
                            if (!DataUtil.isEmpty(response.getAddress().getLinkman())) {
                                dataBinding.tvName.setText(response.getAddress().getLinkman());
                            } else {
                                dataBinding.tvName.setText("");
                            }

                            if (!DataUtil.isEmpty(response.getAddress().getMobile())) {
                                // The phone is shown through DataUtil.getStarMobile, not as the
                                // raw number.
                                dataBinding.tvPhone.setText(DataUtil.getStarMobile(response.getAddress().getMobile()));
                            } else {
                                dataBinding.tvPhone.setText("");
                            }

                            // The parts start empty so that a missing one drops out. With province
                            // A, no city, area C and street D, the text is ACD, joined with no
                            // separators.
                            String provinceName = "";
                            String cityName = "";
                            String areaName = "";
                            String address = "";

                            if (!DataUtil.isEmpty(response.getAddress().getProvinceName())) {
                                provinceName = response.getAddress().getProvinceName();
                            }

                            if (!DataUtil.isEmpty(response.getAddress().getCityName())) {
                                cityName = response.getAddress().getCityName();
                            }

                            if (!DataUtil.isEmpty(response.getAddress().getAreaName())) {
                                areaName = response.getAddress().getAreaName();
                            }

                            if (!DataUtil.isEmpty(response.getAddress().getAddress())) {
                                address = response.getAddress().getAddress();
                            }

                            dataBinding.tvAddress.setText(provinceName + cityName + areaName + address);

                            dataBinding.rlAddress.setVisibility(View.VISIBLE);

                        }

                        // A null trace list and a zero-size one both show the error state.
                        // Otherwise mList is refilled in place.
                        if (DataUtil.isNullOrEmpty(response.getRet().getTraces()) || response.getRet().getTraces().size() == 0) {
                            loadManager.showStateView(ErrorState.class,"0");
                        }else {
                            mList.clear();
                            mList.addAll(response.getRet().getTraces());
                            // Each trace is stamped with its index in server order, so three
                            // traces get 0, 1 and 2.
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setPosition(i);
                            }
                            loadManager.showSuccess();
                        }

                        // This runs after both branches, so the adapter redraws from mList
                        // whatever the trace outcome.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg, int status) {
                        // Failure and no-network each show the error state, each with its own
                        // argument.
                        loadManager.showStateView(ErrorState.class,"2");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
