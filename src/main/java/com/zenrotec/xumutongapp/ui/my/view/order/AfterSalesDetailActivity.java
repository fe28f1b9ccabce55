/*
 * Shows one after-sales request for an order, named by the "orderId" intent extra, and lets the
 * user act on it. Setup builds two lists and fetches the courier list, and each refresh reloads
 * the detail. A reload sets the status text, the buttons and the tracking block from the status
 * and the after-sales type, then refills the products, totals and progress records. The user can
 * pick a courier in a picker, type a tracking number and submit, which posts a page-change event
 * and reloads. The user can also revoke, which posts the same event and closes the screen, or
 * apply again. The courier lists, the chosen courier name and code, and the last picker index are
 * shared between the loader, the picker and the submit request.
 */
package com.zenrotec.xumutongapp.ui.my.view.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvc.util.Util;
import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.databinding.ActivityAfterSalesDetailBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.adapter.AfterSalesDetailListAdapter;
import com.zenrotec.xumutongapp.ui.my.model.adapter.AfterSalesDetailProgressAdapter;
import com.zenrotec.xumutongapp.ui.my.model.bean.AfterSaleDetailBean;
import com.zenrotec.xumutongapp.ui.my.model.bean.CommanyListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for one after-sales request; every request it makes reads the "orderId" extra from its
 * launching intent.
 */
public class AfterSalesDetailActivity extends BaseModelActivity<LoginViewModel, ActivityAfterSalesDetailBinding> {
    /**
     * Shows the products in mList; the list is refilled in place on each load, so this adapter
     * keeps pointing at it.
     */
    private AfterSalesDetailListAdapter mAdapter;
    /**
     * Shows the progress records held in mProgressList, which is refilled in place the same way.
     */
    private AfterSalesDetailProgressAdapter mProgressAdapter;
    /**
     * Holds only the products whose isChecked reads "1"; it is cleared at the start of every
     * successful load.
     */
    private List<AfterSaleDetailBean.RMapDTO.ProductListDTO> mList = new ArrayList<>();
    private List<AfterSaleDetailBean.RMapDTO.RecordListDTO> mProgressList = new ArrayList<>();
    /**
     * Couriers from the last successful list request, in the same order as companyListName, so
     * name i belongs to entry i.
     */
    private List<CommanyListBean.CompanyListDTO> companyListDTOS = new ArrayList<>();
    private List<String> companyListName = new ArrayList<>(); // 可见选项集合
    private String orderId = "";
    private boolean mSelect = false;
    private String selectAllId = "";
    private float mTotalPrice1;
    /**
     * Index of the last courier picked, passed back to the picker so it opens on that choice; it
     * starts at 0, the first entry.
     */
    private int position = 0;
    /**
     * Set only when the user picks a courier, and sent by submitAfterSale; both stay empty until
     * then, which makes the submit check fail.
     */
    private String code = "", trackingCompany = "";
    /**
     * Once this screen has loaded the company list, taps open the picker.
     */
    private boolean isLoaded = false;

    /**
     * @param context
     * @param orderId 订单id
     */
    public static void intentFor(Context context, String orderId) {
        // The extra is the only way the id reaches this screen; the network calls read it from the
        // intent.
        Intent intent = new Intent(context, AfterSalesDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        // Layout inflated by the base class; dataBinding refers to its views.
        return R.layout.activity_after_sales_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Runs after the base init, so dataBinding is ready when the lists are set up.
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts the courier request early, so the picker can usually open on the first tap; a tap
        // before it succeeds starts another request.
        queryCommanyList();

        // Pull-to-refresh reloads the detail; load-more is off because the detail arrives in one
        // response.
        dataBinding.refreshLayout.setEnableRefresh(true);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        // Nested scrolling is off, so the list scrolls with the surrounding page and does not
        // scroll on its own.
        dataBinding.recyclerViewGoods.setNestedScrollingEnabled(false);
        dataBinding.recyclerViewGoods.setHasFixedSize(true);
        dataBinding.recyclerViewGoods.setFocusable(false);
        // The adapter wraps mList itself, so later changes only need notifyDataSetChanged.
        mAdapter = new AfterSalesDetailListAdapter(this, mList);
        dataBinding.recyclerViewGoods.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerViewGoods.setAdapter(mAdapter);

        dataBinding.recyclerViewGoods.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                switch (view.getId()) {

                }
            }
        });

        // The progress list is set up the same way as the product list.
        dataBinding.recyclerViewProgress.setNestedScrollingEnabled(false);
        dataBinding.recyclerViewProgress.setHasFixedSize(true);
        dataBinding.recyclerViewProgress.setFocusable(false);
        mProgressAdapter = new AfterSalesDetailProgressAdapter(this, mProgressList);
        dataBinding.recyclerViewProgress.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerViewProgress.setAdapter(mProgressAdapter);
    }

    @Override
    protected void dataObserver() {
    }

    @Override
    public int getRefreshId() {
        // Tells the base class which view is the refresh layout; refreshHelper completes its
        // animation in every detail callback.
        return R.id.refresh_layout;
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Retrying from an error state reloads the detail the same way a pull does.
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isFirst) {
        super.onRefresh(isFirst);
        // A pull to refresh, including the first one, goes to the same loader.
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isLoadMore, int pageIndex) {
        // Only calls the base class; loading more is disabled for this screen.
        super.onLoadMore(isLoadMore, pageIndex);
    }

    @Override
    protected void getRemoteData() {
        // The only data this loader fetches is the after-sales detail; courier loading is
        // separate.
        applyAfterSaleList();
    }


    @Override
    protected void setListener() {
        // All six clickable views share the onClick dispatcher below.
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.applyDetailBtnAgain.setOnClickListener(this);
        dataBinding.applyDetailBtnSubmit.setOnClickListener(this);
        dataBinding.applyDetailBtnDelete.setOnClickListener(this);
        dataBinding.applyDetailBtnKefu.setOnClickListener(this);
        dataBinding.tvTrackingCompany.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view id; most actions skip rapid repeat taps through
        // DataUtil.isFastDoubleClick.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_tracking_company) {
            // Hides the keyboard first so it does not cover the picker.
            Util.hideIM(this, v);
            // When the courier list has not loaded yet, a tap asks for it again instead of opening
            // an empty picker; the user must tap again once it arrives.
            if (isLoaded) {
                showPickerView();
            } else {
                queryCommanyList();
            }
        } else if (id == R.id.apply_detail_btn_kefu) {
            if (!DataUtil.isFastDoubleClick()) {

            }
        } else if (id == R.id.apply_detail_btn_delete) {
            if (!DataUtil.isFastDoubleClick()) {
                // The progress dialog is closed in every callback of revocation, on success and on
                // failure.
                showDialog(this, "请稍等...");
                revocation();
            }
        } else if (id == R.id.apply_detail_btn_again) {
            if (!DataUtil.isFastDoubleClick()) {
                // Opens the apply screen for the same order in "again" mode and closes this one,
                // so going back does not return to a stale detail.
                ApplyAfterSalesActivity.intentFor(this, getIntent().getStringExtra("orderId") + "", "again");
                finish();
            }
        } else if (id == R.id.apply_detail_btn_submit) {
            if (!DataUtil.isFastDoubleClick()) {
                // Submitting needs a courier chosen through the picker and a non-empty tracking
                // number; otherwise only an error toast appears and no request is sent.
                if (!DataUtil.isEmpty(trackingCompany) && !DataUtil.isEmpty(dataBinding.etTrackingNum.getText() + "")) {
                    showDialog(this, "请稍等...");
                    submitAfterSale();
                } else {
                    BToast.error(this).text("请填写快递信息！").show();
                }
            }
        }
    }

    public void applyAfterSaleList() {
        // Fetches the detail and updates the whole screen on the main thread through
        // RxSchedulers.io_main.
        HttpHelper.getDefault(1)
                .afterSaleDetail(getIntent().getStringExtra("orderId"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<AfterSaleDetailBean>() {

                    @Override
                    protected void onNoNetWork() {
                        // Without a network the refresh stops and the error state is shown with
                        // the argument "1".
                        refreshHelper.refreshComplete();
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(AfterSaleDetailBean data) {
                        // Everything status-specific is hidden first, so each reload starts from
                        // the same state and the branch below shows only what its status needs; a
                        // status outside "4" to "9" leaves it all hidden and the status text
                        // unchanged.
                        refreshHelper.refreshComplete();
                        dataBinding.applyDetailBtnAgain.setVisibility(View.GONE);
                        dataBinding.applyDetailBtnDelete.setVisibility(View.GONE);
                        dataBinding.applyDetailBtnSubmit.setVisibility(View.GONE);

                        dataBinding.orderDetailView.setVisibility(View.GONE);
                        dataBinding.llTracking.setVisibility(View.GONE);
                        // The status branches are checked in order and at most one runs, since
                        // each compares the same status string to a different value.
                        if (!DataUtil.isEmpty(data.getRMap().getStatus()) && data.getRMap().getStatus().equals("4")) {
                            // 申请中，等待审核
                            dataBinding.orderDetailTvStatus.setText("等待审核中");
                            dataBinding.llTracking.setVisibility(View.GONE);
                        } else if (!DataUtil.isEmpty(data.getRMap().getStatus()) && data.getRMap().getStatus().equals("5")) {
                            // 可以退款  审核通过，填写快递单
                            dataBinding.tvTrackingCompany.setEnabled(true);
                            // Only this status lets the user edit the tracking fields and shows
                            // the submit button.
                            dataBinding.etTrackingNum.setEnabled(true);
                            dataBinding.applyDetailBtnSubmit.setVisibility(View.VISIBLE);

                            dataBinding.orderDetailView.setVisibility(View.VISIBLE);
                            // For after-sales type "1" the tracking block stays hidden; any other
                            // type, including an empty one, shows it for courier entry.
                            if (!DataUtil.isEmpty(data.getRMap().getAftersaleType()) && data.getRMap().getAftersaleType().equals("1")) {
                                // 仅退款 审核通过
                                dataBinding.orderDetailTvStatus.setText("退款中");
                                dataBinding.llTracking.setVisibility(View.GONE);
                            } else {
                                dataBinding.orderDetailTvStatus.setText("审核通过，填写快递单");
                                dataBinding.llTracking.setVisibility(View.VISIBLE);
                            }
                        } else if (!DataUtil.isEmpty(data.getRMap().getStatus()) && data.getRMap().getStatus().equals("6")) {
                            // 退货中，商家未收货
                            dataBinding.tvTrackingCompany.setEnabled(false);
                            dataBinding.etTrackingNum.setEnabled(false);
                            // For statuses "6", "7" and "8", only the first waybill fills the
                            // read-only tracking fields; later entries are not shown, and an empty
                            // name or number leaves that field as it was.
                            if (!DataUtil.isEmpty(data.getRMap().getWaybillList()) && data.getRMap().getWaybillList().size() > 0) {
                                if (!DataUtil.isEmpty(data.getRMap().getWaybillList().get(0).getExpressName())) {
                                    dataBinding.tvTrackingCompany.setText(data.getRMap().getWaybillList().get(0).getExpressName());
                                }
                                if (!DataUtil.isEmpty(data.getRMap().getWaybillList().get(0).getWaybillNo())) {
                                    dataBinding.etTrackingNum.setText(data.getRMap().getWaybillList().get(0).getWaybillNo());
                                }
                            }
                            // Same type rule as status "5": type "1" hides the tracking block, and
                            // other types show the filled-in waybill.
                            if (!DataUtil.isEmpty(data.getRMap().getAftersaleType()) && data.getRMap().getAftersaleType().equals("1")) {
                                // 仅退款
                                dataBinding.orderDetailTvStatus.setText("退款中");
                                dataBinding.llTracking.setVisibility(View.GONE);
                            } else {
                                dataBinding.orderDetailTvStatus.setText("返回商品，商家待收货");
                                dataBinding.llTracking.setVisibility(View.VISIBLE);
                            }
                        } else if (!DataUtil.isEmpty(data.getRMap().getStatus()) && data.getRMap().getStatus().equals("7")) {
                            // 商家已收货，等待退款到账  7
                            dataBinding.tvTrackingCompany.setEnabled(false);
                            dataBinding.etTrackingNum.setEnabled(false);
                            if (!DataUtil.isEmpty(data.getRMap().getWaybillList()) && data.getRMap().getWaybillList().size() > 0) {
                                if (!DataUtil.isEmpty(data.getRMap().getWaybillList().get(0).getExpressName())) {
                                    dataBinding.tvTrackingCompany.setText(data.getRMap().getWaybillList().get(0).getExpressName());
                                }
                                if (!DataUtil.isEmpty(data.getRMap().getWaybillList().get(0).getWaybillNo())) {
                                    dataBinding.etTrackingNum.setText(data.getRMap().getWaybillList().get(0).getWaybillNo());
                                }
                            }
                            if (!DataUtil.isEmpty(data.getRMap().getAftersaleType()) && data.getRMap().getAftersaleType().equals("1")) {
                                // 仅退款
                                dataBinding.orderDetailTvStatus.setText("退款中");
                                dataBinding.llTracking.setVisibility(View.GONE);
                            } else {
                                dataBinding.orderDetailTvStatus.setText("商家已确认收货");
                                dataBinding.llTracking.setVisibility(View.VISIBLE);
                            }
                        } else if (!DataUtil.isEmpty(data.getRMap().getStatus()) && data.getRMap().getStatus().equals("8")) {
                            // 退款成功  8
                            dataBinding.tvTrackingCompany.setEnabled(false);
                            dataBinding.etTrackingNum.setEnabled(false);
                            // Same waybill fill as statuses "6" and "7".
                            if (!DataUtil.isEmpty(data.getRMap().getWaybillList()) && data.getRMap().getWaybillList().size() > 0) {
                                if (!DataUtil.isEmpty(data.getRMap().getWaybillList().get(0).getExpressName())) {
                                    dataBinding.tvTrackingCompany.setText(data.getRMap().getWaybillList().get(0).getExpressName());
                                }
                                if (!DataUtil.isEmpty(data.getRMap().getWaybillList().get(0).getWaybillNo())) {
                                    dataBinding.etTrackingNum.setText(data.getRMap().getWaybillList().get(0).getWaybillNo());
                                }
                            }
                            // Both types get the same status text; only the visibility of the
                            // tracking block differs.
                            if (!DataUtil.isEmpty(data.getRMap().getAftersaleType()) && data.getRMap().getAftersaleType().equals("1")) {
                                // 仅退款
                                dataBinding.orderDetailTvStatus.setText("退款到账，售后完成");
                                dataBinding.llTracking.setVisibility(View.GONE);
                            } else {
                                dataBinding.orderDetailTvStatus.setText("退款到账，售后完成");
                                dataBinding.llTracking.setVisibility(View.VISIBLE);
                            }
                        } else if (!DataUtil.isEmpty(data.getRMap().getStatus()) && data.getRMap().getStatus().equals("9")) {
                            // 退款失败  9
                            dataBinding.orderDetailTvStatus.setText("商家拒绝退款");
                            // This status shows the again and delete buttons, which lead to
                            // onClick's reapply and revocation paths.
                            dataBinding.llTracking.setVisibility(View.GONE);
                            dataBinding.applyDetailBtnAgain.setVisibility(View.VISIBLE);
                            dataBinding.applyDetailBtnDelete.setVisibility(View.VISIBLE);
                            dataBinding.orderDetailView.setVisibility(View.VISIBLE);
                        }

                        // An empty value still writes the label, so text from an earlier load
                        // never remains.
                        if (!DataUtil.isEmpty(data.getRMap().getOId())) {
                            dataBinding.tvOrderId.setText("订单编号：" + data.getRMap().getOId());
                        } else {
                            dataBinding.tvOrderId.setText("订单编号：");
                        }
                        if (!DataUtil.isEmpty(data.getRMap().getCreateTime())) {
                            dataBinding.tvTime.setText("创建时间：" + data.getRMap().getCreateTime());
                        } else {
                            dataBinding.tvTime.setText("创建时间：");
                        }
                        // Any type other than "1", including an empty one, is shown as the second
                        // label.
                        if (!DataUtil.isEmpty(data.getRMap().getAftersaleType()) && data.getRMap().getAftersaleType().equals("1")){
                            dataBinding.tvApplyType.setText("售后类型：仅退款");
                        }else {
                            dataBinding.tvApplyType.setText("售后类型：退货退款");
                        }
                        if (!DataUtil.isEmpty(data.getRMap().getReason())) {
                            dataBinding.tvApplyReason.setText("售后原因：" + data.getRMap().getReason());
                        } else {
                            dataBinding.tvApplyReason.setText("售后原因：");
                        }

                        // Only products whose isChecked reads "1" are listed. Concatenating with
                        // "" lets a String or a number compare the same way, and a null becomes
                        // "null", which is skipped. Each load replaces the products shown.
                        mList.clear();
                        if (!DataUtil.isNullOrEmpty(data.getRMap().getProductList()) && data.getRMap().getProductList().size() != 0) {
                            for (int i = 0; i < data.getRMap().getProductList().size(); i++) {
                                if ("1".equals(data.getRMap().getProductList().get(i).getIsChecked() + "")) {

                                    mList.add(data.getRMap().getProductList().get(i));
                                }
                            }
                            // The record-list check further down runs after this one; it shows the
                            // empty state only when there are no products either.
                            loadManager.showSuccess();
                        } else {
                            loadManager.showStateView(ErrorState.class, "0");
                        }

                        // count is the number of product rows, not the sum of refund counts; for
                        // example, rows with refund counts 3 and 1 give "共2件".
                        int count = 0;
                        float price = 0.00f;
                        for (int i = 0; i < mList.size(); i++) {
                            // Each row adds its parsed price times its refund count; for example,
                            // "12.50" times 2 adds 25.0.
                            price += Float.parseFloat(mList.get(i).getPrice()) * mList.get(i).getRefundCount();
                            ++count;
                        }

                        dataBinding.tvNum.setText("共" + count + "件  小计");
                        // The float total is rounded half-up to two places, so 25.0 becomes
                        // "25.00" before DataUtil.replaceZero; the multiply by 1 leaves the value
                        // unchanged, and both total views get the same text.
                        dataBinding.tvTotalPrice.setText(DataUtil.replaceZero(new BigDecimal(price).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                        dataBinding.tvApplyTotalPrice.setText(DataUtil.replaceZero(new BigDecimal(price).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));


                        // An empty record list leaves the products and status shown; the empty
                        // state is for a detail with neither.
                        mProgressList.clear();
                        // Records are added only when the list has entries.
                        if (!DataUtil.isNullOrEmpty(data.getRMap().getRecordList()) && data.getRMap().getRecordList().size() != 0) {
                            mProgressList.addAll(data.getRMap().getRecordList());
                            loadManager.showSuccess();
                        } else if (mList.isEmpty()) {
                            loadManager.showStateView(ErrorState.class, "0");
                        }

                        // Both adapters are told to redraw only after both lists are refilled, so
                        // the screen is updated once per load.
                        mAdapter.notifyDataSetChanged();
                        mProgressAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // On a server or parse failure the refresh stops and the error state is
                        // shown with the argument "2".
                        refreshHelper.refreshComplete();
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    private void queryCommanyList() {
        // Fetches the couriers offered in the picker; success fills both company lists and sets
        // isLoaded.
        HttpHelper.getDefault(1)
                .queryCommanyList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<CommanyListBean>() {

                    @Override
                    protected void onNoNetWork() {
                        BToast.error(AfterSalesDetailActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(CommanyListBean data) {
                        // Both lists are cleared together to keep them index-aligned, even when
                        // the new response is empty.
                        companyListDTOS.clear();
                        companyListName.clear();
                        // Closes any progress dialog that is open; this request shows none of its
                        // own.
                        cancleDialog(AfterSalesDetailActivity.this);
                        // An empty or missing list leaves isLoaded as it was, so on a first load
                        // the next tap on the courier field asks again.
                        if (!DataUtil.isEmpty(data.getCompanyList()) && data.getCompanyList().size() > 0) {
                            isLoaded = true;
                            companyListDTOS.addAll(data.getCompanyList());
                            for (int i = 0; i < companyListDTOS.size(); i++) {
                                companyListName.add(companyListDTOS.get(i).getCompany());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Failure only shows the message; isLoaded is unchanged, so a tap on the
                        // courier field retries.
                        BToast.error(AfterSalesDetailActivity.this).text(message).show();
                    }
                });
    }

    private void revocation() {
        // Withdraws the after-sales request for this order.
        HttpHelper.getDefault(1)
                .revocation(getIntent().getStringExtra("orderId"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {

                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(AfterSalesDetailActivity.this);
                        BToast.error(AfterSalesDetailActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        // The dialog opened in onClick is closed first in every callback, so it
                        // never stays on screen.
                        cancleDialog(AfterSalesDetailActivity.this);
                        BToast.success(activity).text("撤销成功！").show();
                        // The UPDATADORDER event lets order screens that listen on the default
                        // EventBus refresh after the change.
                        PageChangeEvent event = new PageChangeEvent();
                        event.pageTypeEnum = PageTypeEnum.UPDATADORDER;
                        EventBus.getDefault().post(event);

                        // The request no longer applies after revocation, so the screen closes
                        // rather than reloading.
                        finish();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        cancleDialog(AfterSalesDetailActivity.this);
                        BToast.error(AfterSalesDetailActivity.this).text(message).show();
                    }
                });
    }

    private void submitAfterSale() {
        // Request body: order id, courier name and code from the picker, and the typed tracking
        // number, each turned into a String.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", getIntent().getStringExtra("orderId") + "");
        map.put("trackingCompany", "" + trackingCompany);
        map.put("code", "" + code);
        map.put("trackingNum", dataBinding.etTrackingNum.getText()+"");

        // Sends the courier details; success reloads this screen rather than closing it.
        HttpHelper.getDefault(1).submitAfterSale(map)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {

                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(AfterSalesDetailActivity.this);
                        BToast.error(AfterSalesDetailActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        // Closes the dialog opened in onClick before showing the result.
                        cancleDialog(AfterSalesDetailActivity.this);
                        BToast.success(activity).text("提交成功！").show();
                        PageChangeEvent event = new PageChangeEvent();
                        event.pageTypeEnum = PageTypeEnum.UPDATADORDER;
                        EventBus.getDefault().post(event);

                        // Reloads the detail, so the returned status redraws the buttons and
                        // tracking fields.
                        getRemoteData();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        cancleDialog(AfterSalesDetailActivity.this);
                        BToast.error(AfterSalesDetailActivity.this).text(message).show();
                    }
                });
    }


    private void showPickerView() {// 弹出选择器
        // Builds a new one-column picker on each call from the current companyListName.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                position = options1;
                // options1 indexes companyListName, which follows companyListDTOS, so the picked
                // name and index match that courier entry.
                trackingCompany = companyListName.get(options1);
                // The code is looked up by name across all entries; with duplicate names the last
                // match wins, and with no match code keeps its previous value.
                for (int i = 0; i < companyListDTOS.size(); i++) {
                    if (trackingCompany.equals(companyListDTOS.get(i).getCompany())) {
                        code = companyListDTOS.get(i).getCodeX();
                    }
                }

                // Shows the picked name in the same field that the detail load fills for read-only
                // statuses.
                dataBinding.tvTrackingCompany.setText(companyListName.get(options1));
            }
        }).setTitleText("快递公司选择").setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#62D96D")).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // Only names are shown; the matching code is looked up when the user confirms.
        pvOptions.setPicker(companyListName);
        // Preselects the last pick, or the first entry before any pick.
        pvOptions.setSelectOptions(position);
        pvOptions.show();
    }

    @Override
    public void onDestroy() {
        // Only calls the base class; nothing else is released here.
        super.onDestroy();
    }
}
