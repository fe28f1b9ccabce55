/*
 * Shows the detail of one order and lets the buyer act on it according to its status. The order id
 * arrives as an intent extra, and getOrderDetail sends it to the server. onSuccess then hides
 * every action button and re-enables only those that fit the returned status code, and fills in
 * the address, product list, price and timestamps. The action buttons go through onClick to the
 * pay, after-sales, re-order, cancel, confirm-receipt and logistics flows. Cancel and confirm post
 * a PageChangeEvent, and this activity also subscribes to it, so the same event reloads the
 * detail.
 */
package com.zenrotec.xumutongapp.ui.my.view.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.a863.core.xpopup.XPopup;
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
import com.zenrotec.xumutongapp.databinding.ActivityOrderDetailBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.goods.view.PayActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.adapter.OrderDetailAdapter;
import com.zenrotec.xumutongapp.ui.my.model.adapter.TrackingListAdapter;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderDetailsBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;
import com.zenrotec.xumutongapp.view.dialog.ConfirmDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds to the order-detail layout through the base class; getRefreshId and onCreate tell that
 * base which refresh view and layout to use, and refreshHelper and loadManager come from it.
 */
public class OrderDetailActivity extends BaseModelActivity<LoginViewModel, ActivityOrderDetailBinding> {
    private OrderDetailAdapter mAdapter;
    /**
     * Backs the product list; OrderDetailAdapter is built on this same list object, so onSuccess
     * clears and refills it in place instead of replacing it.
     */
    private List<OrderDetailsBean.RMapDTO.ProductListDTO> mList = new ArrayList<>();
    /**
     * Rebuilt by initTrackingListPicker on every press of the logistics button, so it is null
     * until the first press.
     */
    private OptionsPickerView mTrackingListPickerView;//快递单
    private TrackingListAdapter trackingListAdapter;
    /**
     * Waybills of the order, shared by the tracking RecyclerView and the picker; only the shipped
     * status ("2") clears and refills it, and both tap handlers index into it by position.
     */
    private List<OrderDetailsBean.RMapDTO.WaybillListDTO> trackingListBeans = new ArrayList<>();
    /**
     * Waybill numbers shown as picker options; rebuilt from trackingListBeans just before each
     * show, so index i here matches index i there.
     */
    private ArrayList<String> mTrackingNumList = new ArrayList<>();

    /**
     * Only "orderId" is used for the server requests on this screen; "price" and "orderProperty"
     * are read back only when the pay button starts PayActivity.
     */
    public static void intentFor(Context context, String price, String orderId, String orderProperty) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("price", price);
        intent.putExtra("orderProperty", orderProperty);
        context.startActivity(intent);
    }


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Must be registered before any detail load, so that onMessageEvent also receives the
        // events this activity posts itself after cancelling or confirming; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Both lists get the same setup: nested scrolling off, fixed size and not focusable, with
        // a wrap-content layout manager.
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);
        // The detail is loaded by one request with no paging, so only pull-to-refresh is left on;
        // onLoadMore adds nothing to the base behaviour.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        // The adapter keeps the mList reference, which is why later updates only mutate mList and
        // call notifyDataSetChanged.
        mAdapter = new OrderDetailAdapter(this, mList);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                int id = view.getId();
            }
        });

        dataBinding.recyclerViewKuaidi.setNestedScrollingEnabled(false);
        dataBinding.recyclerViewKuaidi.setHasFixedSize(true);
        dataBinding.recyclerViewKuaidi.setFocusable(false);
        // Same pattern as the product list: the adapter wraps trackingListBeans and sees it
        // refilled in place.
        trackingListAdapter = new TrackingListAdapter(this, trackingListBeans);
        dataBinding.recyclerViewKuaidi.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerViewKuaidi.setAdapter(trackingListAdapter);
        dataBinding.recyclerViewKuaidi.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                int id = view.getId();
                // A tap on a row's logistics area opens tracking for that row's waybill number and
                // courier name.
                if (id == R.id.order_detail_rl_wuliu) {
                    // The fast-double-click guard keeps one tap from opening two tracking screens,
                    // and the size check skips a position past the end of trackingListBeans.
                    if (!DataUtil.isFastDoubleClick() && trackingListBeans.size() > i)
                        ExpressDeliveryActivity.intentFor(OrderDetailActivity.this, getIntent().getStringExtra("orderId"), trackingListBeans.get(i).getWaybillNo(), trackingListBeans.get(i).getExpressName());
                }
            }
        });
    }


    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();

        // Retrying from the error state view reloads the whole detail.
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isBegin) {
        super.onRefresh(isBegin);
        // Pull-to-refresh reloads the whole detail; refreshComplete in each getOrderDetail
        // callback stops the spinner.
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isSilence, int loaddStatus) {
        super.onLoadMore(isSilence, loaddStatus);
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    protected void getRemoteData() {
        // The base class's load hook; all loading on this screen is the single order-detail
        // request.
        getOrderDetail();
    }

    @Override
    protected void setListener() {
        // All buttons share this activity as listener and are told apart by view id in onClick.
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.orderDetailBtnFukuan.setOnClickListener(this);
        dataBinding.orderDetailBtnDelete.setOnClickListener(this);
        dataBinding.orderDetailBtnShouhuo.setOnClickListener(this);
        dataBinding.orderDetailBtnWuliu.setOnClickListener(this);
        dataBinding.orderDetailBtnShouhou.setOnClickListener(this);
        dataBinding.orderDetailBtnBuyAgain.setOnClickListener(this);

    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onClick(View v) {
        // Each case runs one action; pay, after-sales, re-order and logistics are guarded against
        // double clicks, while cancel and confirm open a confirmation dialog first.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.order_detail_btn_fukuan://付款
                if (!DataUtil.isFastDoubleClick()) {
                    // The last argument to PayActivity depends on orderProperty: "3" passes "3",
                    // while any other value, including a missing or empty extra, passes "0". For
                    // example, orderProperty "1" gives "0".
                    if (DataUtil.isEmpty(getIntent().getStringExtra("orderProperty")) || !getIntent().getStringExtra("orderProperty").equals("3")) {
                        // The "" + prefix turns a missing extra into the text "null" rather than a
                        // null reference.
                        PayActivity.intentFor(activity, "OrderFrament", "", "", "", "" + getIntent().getStringExtra("price"), "" + getIntent().getStringExtra("orderId"), "", "0");
                    } else {
                        PayActivity.intentFor(activity, "OrderFrament", "", "", "", "" + getIntent().getStringExtra("price"), "" + getIntent().getStringExtra("orderId"), "", "3");
                    }


                }
                break;
            case R.id.order_detail_btn_shouhou://售后
                if (!DataUtil.isFastDoubleClick()) {
                    // "first" is passed as the mode for the after-sales screen, and this screen
                    // then closes, so Back from after-sales does not return to this detail.
                    ApplyAfterSalesActivity.intentFor(OrderDetailActivity.this, "" + getIntent().getStringExtra("orderId"), "first");
                    finish();
                }


                break;
            case R.id.order_detail_btn_buy_again://再次购买
                if (!DataUtil.isFastDoubleClick()) {
                    // Re-ordering opens order confirmation in "again" mode with only the order id
                    // filled in, then closes this screen.
                    ConfirmOrderActivity.intentFor(this, "again", "", "", "" + getIntent().getStringExtra("orderId"), "", "");
                    finish();
                }
                break;

            case R.id.order_detail_btn_delete://取消订单
                // Nothing happens until the user confirms; only the positive button shows the wait
                // dialog and sends the cancel request.
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ConfirmDialog(this, "" + getResources().getString(R.string.notifyTitle), "您确认要取消订单吗？", getResources().getString(R.string.cancel), getResources().getString(R.string.confirm))
                                .setOnCancleListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .setOnPositiveListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The wait dialog stays up until a delOrder callback calls
                                        // cancleDialog on success, failure or no network.
                                        showDialog(OrderDetailActivity.this, "请稍等...");

                                        delOrder("" + getIntent().getStringExtra("orderId"));
                                    }
                                }))
                        .show();
                break;


            case R.id.order_detail_btn_shouhuo://确认收货
                // Confirming receipt follows the same two-step pattern as cancelling, but ends in
                // affirmtake.
                new XPopup.Builder(activity)
                        .moveUpToKeyboard(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ConfirmDialog(this, "确认已收到货", "请确认您的订单收货情况", getResources().getString(R.string.cancel), getResources().getString(R.string.confirm))
                                .setOnCancleListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .setOnPositiveListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showDialog(OrderDetailActivity.this, "请稍等...");

                                        // After success the activity stays open; the status change
                                        // shows up when the posted event triggers getOrderDetail.
                                        affirmtake("" + getIntent().getStringExtra("orderId"));
                                    }
                                }))
                        .show();
                break;
            case R.id.order_detail_btn_wuliu://物流
                if (!DataUtil.isFastDoubleClick()) {
                    //选择快递单号
                    mTrackingNumList.clear();
                    for (int i = 0; i < trackingListBeans.size(); i++) {
                        mTrackingNumList.add(trackingListBeans.get(i).getWaybillNo());
                    }
                    // A new picker is built on each press with the first package selected, then
                    // given the fresh list of numbers.
                    initTrackingListPicker("选择包裹", 0);
                    mTrackingListPickerView.setPicker(mTrackingNumList);
                    mTrackingListPickerView.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询订单详情
     */
    public void getOrderDetail() {
        // Fetches the order by the intent's orderId using RxSchedulers.io_main and renders the
        // result. Every callback ends the refresh and load-more indicators, then shows either the
        // content or an error state.
        HttpHelper.getDefault(1).getOrderDetail(getIntent().getStringExtra("orderId"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<OrderDetailsBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // With no network the page shows the error state with the "1" argument,
                        // which is different from the "2" used in onFailure.
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        loadManager.showStateView(ErrorState.class, "1");

                    }

                    @Override
                    public void onSuccess(OrderDetailsBean bean) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();

                        // Every action button and the waybill list are hidden first, so a reload
                        // after a status change cannot leave buttons from the old status on
                        // screen; each status branch below only turns on what it needs.
                        dataBinding.orderDetailBtnFukuan.setVisibility(View.GONE);//去付款
                        dataBinding.orderDetailBtnDelete.setVisibility(View.GONE);//取消订单
                        dataBinding.orderDetailBtnWuliu.setVisibility(View.GONE);//查看物流
                        dataBinding.orderDetailBtnLianxikefu.setVisibility(View.GONE);//联系客服
                        dataBinding.orderDetailBtnShouhuo.setVisibility(View.GONE);//确认收货
                        dataBinding.orderDetailBtnShouhou.setVisibility(View.GONE);//售后
                        dataBinding.orderDetailBtnBuyAgain.setVisibility(View.GONE);//再次购买
                        dataBinding.recyclerViewKuaidi.setVisibility(View.GONE);//物流单号
                        // Statuses "0" to "9" are checked in turn. An empty or unlisted status
                        // matches no branch, which leaves all actions hidden and the status text
                        // and times as they were.
                        if (!DataUtil.isEmpty(bean.getRMap().getStatus()) && bean.getRMap().getStatus().equals("0")) {//待付款
                            dataBinding.orderDetailTvStatus.setText("待付款");
                            dataBinding.orderDetailBtnFukuan.setVisibility(View.VISIBLE);//去付款
                            // An unpaid order with orderProperty "3" offers payment only; any
                            // other property also offers cancelling.
                            if (!DataUtil.isEmpty(bean.getRMap().getOrderProperty()) && bean.getRMap().getOrderProperty().equals("3"))
                                dataBinding.orderDetailBtnDelete.setVisibility(View.GONE);//取消订单
                            else
                                dataBinding.orderDetailBtnDelete.setVisibility(View.VISIBLE);//取消订单

                        } else if (!DataUtil.isEmpty(bean.getRMap().getStatus()) && bean.getRMap().getStatus().equals("1")) {//待发货 已付款
                            dataBinding.orderDetailTvStatus.setText("待发货");
                            // The payment-time row is filled only when the server sent a time, and
                            // hidden otherwise; the same pattern repeats for the delivery and
                            // completion times below.
                            if (!DataUtil.isEmpty(bean.getRMap().getPayTime())) {
                                dataBinding.orderDetailTvFukuanTime.setText("付款时间：" + bean.getRMap().getPayTime());
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.GONE);
                            }

                        } else if (!DataUtil.isEmpty(bean.getRMap().getStatus()) && bean.getRMap().getStatus().equals("2")) {//待收货 已发货
                            dataBinding.orderDetailTvStatus.setText("卖家已发货");
                            // Only the shipped status offers logistics and confirm-receipt, and
                            // only this branch refreshes the waybill list those actions read.
                            dataBinding.orderDetailBtnWuliu.setVisibility(View.VISIBLE);//查看物流
                            dataBinding.orderDetailBtnShouhuo.setVisibility(View.VISIBLE);//确认收货

                            //物流单号
                            trackingListBeans.clear();
                            // The list is cleared before the check, so a shipped order with no
                            // waybills ends with an empty list and a hidden view, and the picker
                            // would offer no options.
                            if (!DataUtil.isEmpty(bean.getRMap().getWaybillList()) && bean.getRMap().getWaybillList().size() > 0) {
                                trackingListBeans.addAll(bean.getRMap().getWaybillList());
                                trackingListAdapter.notifyDataSetChanged();
                                dataBinding.recyclerViewKuaidi.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.recyclerViewKuaidi.setVisibility(View.GONE);
                            }

                            if (!DataUtil.isEmpty(bean.getRMap().getPayTime())) {
                                dataBinding.orderDetailTvFukuanTime.setText("付款时间：" + bean.getRMap().getPayTime());
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.GONE);
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getDeliverTime())) {
                                dataBinding.orderDetailTvFahuoTime.setText("发货时间：" + bean.getRMap().getDeliverTime());
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.GONE);
                            }

                        } else if (!DataUtil.isEmpty(bean.getRMap().getStatus()) && bean.getRMap().getStatus().equals("3")) {//已完成
                            dataBinding.orderDetailTvStatus.setText("已完成");
                            // A completed order offers after-sales and buy-again, and also shows
                            // the completion time from getTakeTime.
                            dataBinding.orderDetailBtnShouhou.setVisibility(View.VISIBLE);//售后
                            dataBinding.orderDetailBtnBuyAgain.setVisibility(View.VISIBLE);//再次购买

                            if (!DataUtil.isEmpty(bean.getRMap().getPayTime())) {
                                dataBinding.orderDetailTvFukuanTime.setText("付款时间：" + bean.getRMap().getPayTime());
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.GONE);
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getDeliverTime())) {
                                dataBinding.orderDetailTvFahuoTime.setText("发货时间：" + bean.getRMap().getDeliverTime());
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.GONE);
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getTakeTime())) {
                                dataBinding.orderDetailTvChengjiaoTime.setText("成交时间：" + bean.getRMap().getTakeTime());
                                dataBinding.orderDetailTvChengjiaoTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvChengjiaoTime.setVisibility(View.GONE);
                            }

                        } else if (!DataUtil.isEmpty(bean.getRMap().getStatus()) && bean.getRMap().getStatus().equals("4")) {//等待审核中
                            // Statuses "4" to "9" only change the status text and the payment and
                            // delivery times; they offer no action buttons.
                            dataBinding.orderDetailTvStatus.setText("等待审核中");
                            if (!DataUtil.isEmpty(bean.getRMap().getPayTime())) {
                                dataBinding.orderDetailTvFukuanTime.setText("付款时间：" + bean.getRMap().getPayTime());
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.GONE);
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getDeliverTime())) {
                                dataBinding.orderDetailTvFahuoTime.setText("发货时间：" + bean.getRMap().getDeliverTime());
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.GONE);
                            }
                        } else if (!DataUtil.isEmpty(bean.getRMap().getStatus()) && bean.getRMap().getStatus().equals("5")) {//审核通过请填写快递单号
                            dataBinding.orderDetailTvStatus.setText("审核通过，填写快递单花");
                            if (!DataUtil.isEmpty(bean.getRMap().getPayTime())) {
                                dataBinding.orderDetailTvFukuanTime.setText("付款时间：" + bean.getRMap().getPayTime());
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.GONE);
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getDeliverTime())) {
                                dataBinding.orderDetailTvFahuoTime.setText("发货时间：" + bean.getRMap().getDeliverTime());
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.GONE);
                            }
                        } else if (!DataUtil.isEmpty(bean.getRMap().getStatus()) && bean.getRMap().getStatus().equals("6")) {//买家已退货，等待卖家收货
                            dataBinding.orderDetailTvStatus.setText("返回商品，商家待收货");
                            if (!DataUtil.isEmpty(bean.getRMap().getPayTime())) {
                                dataBinding.orderDetailTvFukuanTime.setText("付款时间：" + bean.getRMap().getPayTime());
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.GONE);
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getDeliverTime())) {
                                dataBinding.orderDetailTvFahuoTime.setText("发货时间：" + bean.getRMap().getDeliverTime());
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.GONE);
                            }
                        } else if (!DataUtil.isEmpty(bean.getRMap().getStatus()) && bean.getRMap().getStatus().equals("7")) {//商家确认收货
                            dataBinding.orderDetailTvStatus.setText("商家已确认收货");
                            if (!DataUtil.isEmpty(bean.getRMap().getPayTime())) {
                                dataBinding.orderDetailTvFukuanTime.setText("付款时间：" + bean.getRMap().getPayTime());
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.GONE);
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getDeliverTime())) {
                                dataBinding.orderDetailTvFahuoTime.setText("发货时间：" + bean.getRMap().getDeliverTime());
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.GONE);
                            }
                        } else if (!DataUtil.isEmpty(bean.getRMap().getStatus()) && bean.getRMap().getStatus().equals("8")) {//退款到账，售后完成
                            dataBinding.orderDetailTvStatus.setText("退款到账，售后完成");
                            if (!DataUtil.isEmpty(bean.getRMap().getPayTime())) {
                                dataBinding.orderDetailTvFukuanTime.setText("付款时间：" + bean.getRMap().getPayTime());
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.GONE);
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getDeliverTime())) {
                                dataBinding.orderDetailTvFahuoTime.setText("发货时间：" + bean.getRMap().getDeliverTime());
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.GONE);
                            }
                        } else if (!DataUtil.isEmpty(bean.getRMap().getStatus()) && bean.getRMap().getStatus().equals("9")) {//商家拒绝退款
                            dataBinding.orderDetailTvStatus.setText("商家拒绝退款");
                            if (!DataUtil.isEmpty(bean.getRMap().getPayTime())) {
                                dataBinding.orderDetailTvFukuanTime.setText("付款时间：" + bean.getRMap().getPayTime());
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFukuanTime.setVisibility(View.GONE);
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getDeliverTime())) {
                                dataBinding.orderDetailTvFahuoTime.setText("发货时间：" + bean.getRMap().getDeliverTime());
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.orderDetailTvFahuoTime.setVisibility(View.GONE);
                            }
                        }
                        //收货地址
                        if (!DataUtil.isEmpty(bean.getAddress().getLinkman())) {
                            // A missing contact name or phone number blanks the view, so stale
                            // text from a previous load does not remain.
                            dataBinding.orderDetailTvName.setText(bean.getAddress().getLinkman());
                        } else {
                            dataBinding.orderDetailTvName.setText("");
                        }
                        if (!DataUtil.isEmpty(bean.getAddress().getMobile())) {
                            dataBinding.orderDetailTvPhone.setText(bean.getAddress().getMobile());
                        } else {
                            dataBinding.orderDetailTvPhone.setText("");
                        }
                        // Each address part falls back to "", and the parts are joined with no
                        // separator in province, city, area, street order, so a missing part
                        // simply drops out.
                        String sheng = !DataUtil.isEmpty(bean.getAddress().getProvinceName()) ? bean.getAddress().getProvinceName() : "";
                        String shi = !DataUtil.isEmpty(bean.getAddress().getCityName()) ? bean.getAddress().getCityName() : "";
                        String xian = !DataUtil.isEmpty(bean.getAddress().getAreaName()) ? bean.getAddress().getAreaName() : "";
                        String address = !DataUtil.isEmpty(bean.getAddress().getAddress()) ? bean.getAddress().getAddress() : "";
                        dataBinding.orderDetailTvAddress.setText(sheng + shi + xian + address);
                        // The products are replaced only when the returned list is non-empty; an
                        // empty list leaves the earlier items shown.
                        if (!bean.getRMap().getProductList().isEmpty() && bean.getRMap().getProductList().size() > 0) {
                            mList.clear();
                            mList.addAll(bean.getRMap().getProductList());
                            mAdapter.notifyDataSetChanged();
                        }
                        //配送费
                        dataBinding.orderDetailTvPeisongfei.setText("￥ 0");
                        //需付款
                        if (!DataUtil.isEmpty(bean.getRMap().getPrice())) {
                            // 四舍五入保留2为小数
                            dataBinding.orderDetailTvXufukuan.setText(DataUtil.replaceZero(new BigDecimal(bean.getRMap().getPrice())
                                    .multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                        } else {
                            // An empty price clears the field. Otherwise the price string is
                            // parsed as a BigDecimal and rounded half-up to two places before
                            // replaceZero, so "12.345" becomes "12.35" and "7" becomes "7.00"
                            // first. The delivery fee above is always fixed at "￥ 0".
                            dataBinding.orderDetailTvXufukuan.setText("");
                        }
                        //下单时间
                        if (!DataUtil.isEmpty(bean.getRMap().getCreateTime())) {
                            dataBinding.orderDetailTvXiadanTime.setText("下单时间：" + bean.getRMap().getCreateTime());
                            dataBinding.orderDetailTvXiadanTime.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.orderDetailTvXiadanTime.setVisibility(View.GONE);
                        }

                        // Switches from the loading or error state to the content only after every
                        // field has been set.
                        loadManager.showSuccess();
                    }

                    @Override
                    public void onFailure(String e, int errCode) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // A server-side failure shows the error state with argument "2", from
                        // which onStateRefresh can retry.
                        loadManager.showStateView(ErrorState.class, "2");
                    }

                });
    }

    /**
     * Sends the cancel request for the order. Each outcome first closes the wait dialog opened in
     * onClick; failures show a toast, with the server's message when there is one.
     */
    private void delOrder(String orderId) {
        HttpHelper.getDefault(1).delOrder(orderId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(OrderDetailActivity.this);
                        BToast.error(OrderDetailActivity.this)
                                .text(getResources().getString(R.string.onNoNetWork))
                                .show();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        cancleDialog(OrderDetailActivity.this);
                        // The UPDATADORDER event goes to every registered subscriber, including
                        // this activity, before finish() closes the screen.
                        PageChangeEvent pageChangeEvent = new PageChangeEvent();
                        pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATADORDER;
                        EventBus.getDefault().post(pageChangeEvent);
                        finish();
                    }

                    @Override
                    public void onFailure(String e, int errCode) {
                        cancleDialog(OrderDetailActivity.this);
                        BToast.error(OrderDetailActivity.this)
                                .text(e)
                                .show();
                    }

                });
    }

    /**
     * 收货
     */
    private void affirmtake(String orderId) {
        // Sends the confirm-receipt request. Unlike delOrder, success keeps the screen open, and
        // the posted UPDATADORDER event reaches onMessageEvent, which reloads the detail.
        HttpHelper.getDefault(1).affirmtake(orderId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(OrderDetailActivity.this);
                        BToast.error(OrderDetailActivity.this)
                                .text(getResources().getString(R.string.onNoNetWork))
                                .show();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        cancleDialog(OrderDetailActivity.this);
                        PageChangeEvent pageChangeEvent = new PageChangeEvent();
                        pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATADORDER;
                        EventBus.getDefault().post(pageChangeEvent);
                        // The success toast is shown after the event is posted, so the reload has
                        // already been started.
                        BToast.success(OrderDetailActivity.this)
                                .text("收货成功!")
                                .show();
                    }

                    @Override
                    public void onFailure(String e, int errCode) {
                        cancleDialog(OrderDetailActivity.this);
                        BToast.error(OrderDetailActivity.this)
                                .text(e)
                                .show();
                    }

                });
    }


    /**
     * 初始化快递单号选择器
     */
    private void initTrackingListPicker(String title, int pos) {
        //条件选择器
        mTrackingListPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Only the first column is used; position indexes mTrackingNumList, which was built
            // from trackingListBeans in the same order, so it picks the matching waybill and
            // courier.
            @Override
            public void onOptionsSelect(int position, int options2, int options3, View v) {
                // Skips a selection whose position is past the end of trackingListBeans.
                if (trackingListBeans.size() > position)
                    ExpressDeliveryActivity.intentFor(OrderDetailActivity.this, getIntent().getStringExtra("orderId"), trackingListBeans.get(position).getWaybillNo(), trackingListBeans.get(position).getExpressName());
            }
        })
                .setTitleText(title)
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#62D96D"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.BLACK)
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.BLACK)
                .setSelectOptions(pos)
                .build();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent pageChangeEvent) {
        Log.d("come--->", "1");
        // Reloads on an order update (also posted by this screen's own cancel and confirm) or a
        // WeChat-pay success; any other page type is ignored.
        if (pageChangeEvent.pageTypeEnum == PageTypeEnum.UPDATADORDER || pageChangeEvent.pageTypeEnum == PageTypeEnum.WXPAYSUCCESS) {
            getOrderDetail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so a destroyed activity no longer receives events
        // or starts detail loads.
        EventBus.getDefault().unregister(this);
    }
}
