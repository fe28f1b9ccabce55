/*
 * Shows one tab of the user's order list. It reads a status label from the fragment arguments,
 * maps it to a status code, and pages orders from the server ten at a time into a RecyclerView
 * backed by orderList. Button taps inside each row are dispatched in setListener to after-sales,
 * re-purchase, payment, parcel tracking, cancel and confirm-receipt actions. The cancel,
 * confirm-receipt and revoke requests post a PageChangeEvent on success, and onMessageEvent, which
 * also reacts to a payment-success event, reloads the list from the first page. pageNum is the
 * page being requested and begin the last page that loaded, so a failed request rolls pageNum
 * back.
 */
package com.zenrotec.xumutongapp.ui.my.view.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.FragmentOrderFramentBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelFragment;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.goods.view.PayActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.adapter.OrderAdapter;
import com.zenrotec.xumutongapp.ui.my.model.bean.OrderListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;
import com.zenrotec.xumutongapp.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFrament extends BaseModelFragment<LoginViewModel, FragmentOrderFramentBinding> {
    /**
     * The adapter reads orderList directly, so changes made to orderList appear on screen only
     * after notifyDataSetChanged.
     */
    private OrderAdapter mAdapter;
    private ArrayList<String> mPayTypeList =new ArrayList<>();
    private OptionsPickerView mPayTypePickerView;
    /**
     * Backing list shared with mAdapter: it is replaced when page 0 loads and appended to for
     * later pages. Click handlers index into it by adapter position, which is why each handler
     * checks the size first, because a reload may have shrunk the list.
     */
    private List<OrderListBean.PageListDTO> orderList = new ArrayList<>();
    /**
     * Zero-based page index; the request offset is pageNum*10, so page 2 asks for rows starting at
     * offset 20.
     */
    private int pageNum = 0;
    /**
     * Last page that loaded successfully; failures restore pageNum to this value, so the next
     * load-more retries the same page.
     */
    private int begin = 0;
    /**
     * Status code sent with every list request; it stays "all" only when the fragment has no
     * arguments.
     */
    private String type = "all";
    private AlertDialog alertDialog1;
    public static OrderFrament newInstance() {
        return new OrderFrament();
    }
    /**
     * Parcels of the order whose tracking button was last tapped; mTrackingNumList holds their
     * waybill numbers in the same order, so one picker index addresses both lists.
     */
    private ArrayList<OrderListBean.PageListDTO.ShopWayBillListDTO> mTrackingList =new ArrayList<>();
    private ArrayList<String> mTrackingNumList =new ArrayList<>();
    private OptionsPickerView mTrackingListPickerView;

    /**
     * 选择包裹，选中后查看物流
     */
    private void initTrackingListPicker(String title, int options1) {
        // A new picker is built on every call, capturing the given title and preselected index;
        // the caller must supply its items with setPicker afterwards. Picking row options1 opens
        // the delivery screen with that parcel's order id, waybill number and courier name.
        mTrackingListPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Keeps an out-of-range index from reaching get, for example when the order had no
                // waybills and the list is empty.
                if (mTrackingList.size()>options1){
                    ExpressDeliveryActivity.intentFor(activity,mTrackingList.get(options1).getOrderId()
                            ,mTrackingList.get(options1).getWaybillNo(),mTrackingList.get(options1).getExpressName());
                }
            }
        }).setTitleText(title)
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#62D96D"))
                .setContentTextSize(20)
                .setTextColorCenter(Color.BLACK)
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(Color.BLACK)
                .setSelectOptions(options1)
                .build();
    }
    @Override
    public void initView(Bundle arguments) {
        super.initView(arguments);
        // Registered here and unregistered in onDestroy; while registered, onMessageEvent receives
        // update events posted by this fragment or anywhere else.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // A label not matched below is sent to the server unchanged. Known labels map as 全部 to
            // 100, 待付款 to 0, 待发货 to 1, 待收货 to 2, 已完成 to 3 and 退款/售后 to 200.
            type = getArguments().getString("type");
            if (getArguments().getString("type").equals("全部")){
                type = "100";
            }else if (getArguments().getString("type").equals("待付款")){
                type = "0";
            }else if (getArguments().getString("type").equals("待发货")){
                type = "1";
            }else if (getArguments().getString("type").equals("待收货")){
                type = "2";
            }else if (getArguments().getString("type").equals("已完成")){
                type = "3";
            }else if (getArguments().getString("type").equals("退款/售后")){
                type = "200";
            }
        }
        // Nested scrolling is off. After page 0 loads, the list is returned to the top by
        // scrolling nestedScrollView, not the RecyclerView itself.
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);
        // Load-more stays off until a successful page shows that more pages exist.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        mAdapter = new OrderAdapter(activity, orderList);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_order_frament;
    }

    @Override
    protected int getContentResId() {
        return R.id.refresh_layout;
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    public void setListener() {
        // One listener handles every child-button tap in the rows; each branch reads the order at
        // position from orderList only after a bounds check.
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
                    @Override
                    public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                        switch (view.getId()) {
                            case R.id.apply_detail_btn_again://再次申请售后
                                if (orderList.size()>position){
                                    ApplyAfterSalesActivity.intentFor(activity,orderList.get(position).getOrderId()+"", "again");
                                }
                                break;
                            // Sends the revoke request at once, with no confirmation dialog; the
                            // progress dialog opened here is closed in revocation's callbacks.
                            case R.id.apply_detail_btn_delete://取消售后
                                if (orderList.size()>position){
                                    showDialog(activity, "请稍等...");
                                    revocation(orderList.get(position).getOrderId());
                                }
                                break;
                            case R.id.order_item_btn_buy_again://再次购买
                                // A tap that DataUtil.isFastDoubleClick reports as a repeat is
                                // dropped, so only one confirm-order screen is started.
                                if (DataUtil.isFastDoubleClick()) {
                                    return;
                                }
                                if (orderList.size()>position){
                                    ConfirmOrderActivity.intentFor(activity, "again","","", orderList.get(position).getOrderId(),"","");
                                    // The hosting activity is closed right after the confirm-order
                                    // screen is started.
                                    activity.finish();
                                }
                                break;
                            case R.id.order_item_btn_delete://取消交易
                                // The cancel-order request runs only from the dialog's confirm
                                // button. position is checked again there because the list may
                                // have reloaded while the dialog was open.
                                new XPopup.Builder(activity).moveUpToKeyboard(false).dismissOnTouchOutside(true)
                                        .asCustom(
                                                new ConfirmDialog(activity
                                                        , activity.getResources().getString(R.string.notifyTitle), "您确认要取消订单吗？"
                                                        , activity.getResources().getString(R.string.cancel)
                                                        , activity.getResources().getString(R.string.confirm)
                                                ).setOnCancleListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                }).setOnPositiveListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (orderList.size()>position){
                                                            showDialog(activity, "请稍等...");
                                                            delOrder(orderList.get(position).getOrderId());
                                                        }
                                                    }
                                                })
                                        )
                                        .show();
                                break;
                            case R.id.order_item_btn_shouhou://申请售后
                                if (orderList.size()>position){
                                    ApplyAfterSalesActivity.intentFor(activity,orderList.get(position).getOrderId()+"", "first");
                                }
                                break;
                            case R.id.order_item_btn_wuliu://查看物流
                                if (orderList.size()>position){
                                    // Both lists are cleared first, so parcels from a previously
                                    // tapped order never show in the picker.
                                    mTrackingNumList.clear();
                                    mTrackingList.clear();
                                    // An order with no waybills leaves both lists empty, and the
                                    // picker is still shown, with an empty list.
                                    if (!DataUtil.isEmpty(orderList.get(position).getShopWayBillList()) && orderList.get(position).getShopWayBillList().size()>0){
                                        mTrackingList.addAll(orderList.get(position).getShopWayBillList());
                                    }
                                    for (int i=0;i<mTrackingList.size();i++){
                                        mTrackingNumList.add(mTrackingList.get(i).getWaybillNo());
                                    }
                                    // The picker must be rebuilt before setPicker, because
                                    // initTrackingListPicker replaces mTrackingListPickerView.
                                    initTrackingListPicker("选择包裹",0);
                                    mTrackingListPickerView.setPicker(mTrackingNumList);
                                    mTrackingListPickerView.show();
                                }
                                break;
                            case R.id.order_item_btn_shouhuo://确认收货
                                // Receipt is confirmed only through the dialog's confirm button,
                                // which re-checks position and then calls affirmtake.
                                new XPopup.Builder(activity).moveUpToKeyboard(false).dismissOnTouchOutside(true)
                                        .asCustom(
                                                new ConfirmDialog(activity
                                                        , "确认已收到货", "请确认您的订单收货情况"
                                                        , activity.getResources().getString(R.string.cancel)
                                                        , activity.getResources().getString(R.string.confirm)
                                                ).setOnCancleListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                }).setOnPositiveListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (orderList.size()>position){
                                                            showDialog(activity, "请稍等...");
                                                            affirmtake(orderList.get(position).getOrderId());
                                                        }
                                                    }
                                                })
                                        )
                                        .show();
                                break;
                            case R.id.order_item_btn_fukuan: //付款
                                if (DataUtil.isFastDoubleClick()) {
                                    return;
                                }
                                if (orderList.size()>position){
                                    // Orders whose orderProperty is "3" pass "3" as the last
                                    // payment argument. All others, including a null or empty
                                    // property, pass "0".
                                    if (!DataUtil.isEmpty(orderList.get(position).getOrderProperty()) && orderList.get(position).getOrderProperty().equals("3")){
                                        PayActivity.intentFor(activity,"OrderFrament","","","",orderList.get(position).getPrice()+"" ,orderList.get(position).getOrderId(),"","3");
                                    }else{
                                        PayActivity.intentFor(activity,"OrderFrament","","","",orderList.get(position).getPrice()+"" ,orderList.get(position).getOrderId(),"","0");
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
        );
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Retrying from the error state resets both counters, so a failed first page reloads page
        // 0 from scratch.
        pageNum = 0;
        begin = 0;
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean enable) {
        // Pull-to-refresh resets only pageNum and leaves begin as the last loaded page. For
        // example, after pages 0 to 3 have loaded, a failed refresh sets pageNum back to 3.
        pageNum = 0;
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean enable, final int page) {
        super.onLoadMore(enable, page);
        // The page is advanced before the request; if the request fails, the callbacks roll
        // pageNum back to begin.
        pageNum++;
        getRemoteData();
    }

    @Override
    protected void getRemoteData() {
        getMyOrderList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            activity.finish();
        }
    }

    /**
     * 获取我的订单
     */
    public void getMyOrderList() {
        // Requests ten rows starting at pageNum*10, for the current status type and the user id
        // from UserUtil.
        HttpHelper.getDefault(1).getMyOrderList(UserUtil.getUserId(),pageNum*10+"","10",type)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<OrderListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // Both the refresh and load-more indicators are stopped, whichever one
                        // started the request.
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // A failed first page replaces the content with the error state view,
                        // using "1" here, "2" for server failures and "0" for an empty result. A
                        // failed later page only shows a toast and keeps the loaded rows.
                        if (pageNum == 0) {
                            loadManager.showStateView(ErrorState.class,"1");
                        } else {
                            BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                        }
                        pageNum = begin;
                    }

                    @Override
                    public void onSuccess(OrderListBean bean) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        if (pageNum == 0) {
                            // A null or empty first page shows the state view with "0" and
                            // restores pageNum.
                            if (DataUtil.isNullOrEmpty(bean.getPageList()) || bean.getPageList().size() == 0) {
                                pageNum = begin;
                                loadManager.showStateView(ErrorState.class,"0");
                            } else {
                                orderList.clear();
                                orderList.addAll(bean.getPageList());
                                // Example: with total 3 and pageNum 0, the test 3 <= 1 is false,
                                // so load-more is enabled; once pageNum reaches 2, the test 3 <= 3
                                // disables it. The comparison treats total as a page count.
                                if (bean.getPage().getTotal() <= pageNum + 1) {
                                    refreshHelper.setEnableLoadMore(false);
                                } else {
                                    refreshHelper.setEnableLoadMore(true);
                                }
                                begin = pageNum;
                                loadManager.showSuccess();
                            }
                        } else {
                            // A null page list on a later page adds no rows, but begin still
                            // advances to this page.
                            if (bean.getPageList() != null) {
                                orderList.addAll(bean.getPageList());
                            }
                            if (bean.getPage().getTotal() <= pageNum + 1) {
                                refreshHelper.setEnableLoadMore(false);
                            } else {
                                refreshHelper.setEnableLoadMore(true);
                            }
                            begin = pageNum;
                            loadManager.showSuccess();
                        }
                        // Called on both paths because orderList was changed in place.
                        mAdapter.notifyDataSetChanged();
                        // The scroll view returns to the top only after a first-page load.
                        if (pageNum == 0) {
                            dataBinding.nestedScrollView.smoothScrollTo(0,0);
                        }
                    }

                    @Override
                    public void onFailure(String e, int code) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        if (pageNum == 0) {
                            loadManager.showStateView(ErrorState.class,"2");
                        } else {
                            BToast.error(activity).text(e).show();
                        }
                        // Restores the page index so the failed page is requested again next time.
                        pageNum = begin;
                    }
                });
    }
    /**
     * 删除我的订单
     */
    private void delOrder(String orderId) {
        // Deletes the order. The UPDATADORDER event posted on success makes onMessageEvent reload
        // page 0. Each of the three callbacks closes the progress dialog that the click handler
        // opened.
        HttpHelper.getDefault(1).delOrder(orderId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(activity);
                        BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        cancleDialog(activity);
                        PageChangeEvent pageChangeEvent = new PageChangeEvent();
                        pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATADORDER;
                        EventBus.getDefault().post(pageChangeEvent);
                    }

                    @Override
                    public void onFailure(String e, int code) {
                        cancleDialog(activity);
                        BToast.error(activity).text(e).show();
                    }
                });
    }

    /**
     * 签收
     */
    private void affirmtake(String orderId) {
        // Uses the same callback pattern as delOrder and adds a success toast after posting the
        // reload event.
        HttpHelper.getDefault(1).affirmtake(orderId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(activity);
                        BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        cancleDialog(activity);
                        PageChangeEvent pageChangeEvent = new PageChangeEvent();
                        pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATADORDER;
                        EventBus.getDefault().post(pageChangeEvent);

                        BToast.success(activity).text("收货成功!").show();
                    }

                    @Override
                    public void onFailure(String e, int code) {
                        cancleDialog(activity);
                        BToast.error(activity).text(e).show();
                    }
                });
    }

    /**
     * 撤销
     */
    private void revocation(String orderId) {
        // Same pattern again, for revoking an after-sales request; on success it posts the reload
        // event and shows a toast.
        HttpHelper.getDefault(1).revocation(orderId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(activity);
                        BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        cancleDialog(activity);
                        PageChangeEvent pageChangeEvent = new PageChangeEvent();
                        pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATADORDER;
                        EventBus.getDefault().post(pageChangeEvent);
                        BToast.success(activity).text("撤销成功！").show();
                    }

                    @Override
                    public void onFailure(String e, int code) {
                        cancleDialog(activity);
                        BToast.error(activity).text(e).show();
                    }
                });
    }
    /**
     * 监听
     *
     * @param pageChangeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent pageChangeEvent) {
        // UPDATADORDER is posted by the three order actions here and may be posted elsewhere too.
        // WXPAYSUCCESS also triggers a reload. Both reset paging to page 0 and call getMyOrderList
        // directly.
        if (pageChangeEvent.pageTypeEnum == PageTypeEnum.UPDATADORDER || pageChangeEvent.pageTypeEnum == PageTypeEnum.WXPAYSUCCESS) {
            pageNum = 0;
            begin = 0;
            getMyOrderList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it, EventBus would keep a reference to
        // this fragment and keep delivering events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
