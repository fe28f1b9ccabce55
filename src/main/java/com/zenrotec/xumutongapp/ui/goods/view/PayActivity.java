/*
 * Checkout screen that reads an order's details from its launching intent, shows the total price,
 * and on the pay button sends one of seven request methods chosen by the "come" extra. Each
 * request shows a wait dialog. On success it builds a WeChat OpenSDK PayReq from the returned
 * prepay data, sends it, and stores the returned order id in orderId. The activity is registered
 * on the EventBus from init until onDestroy. While registered, onMessageEvent reacts to
 * PageChangeEvents of type WXPAYSUCCESS or WXPAYERROR by opening PaySuccessActivity with orderId,
 * or OrderActivity, and then closing.
 */
package com.zenrotec.xumutongapp.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.bravin.btoast.BToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.Constants;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityPayBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.model.bean.PayInfoBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderActivity;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.wxapi.WXApiHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseModelActivity<LoginViewModel, ActivityPayBinding> {
    private String addressId = "";//地址id
    /**
     * Only a successful response with a non-empty order id sets this. It starts empty, so
     * PaySuccessActivity receives "" if no response supplied an id.
     */
    private String orderId = "";//订单id
    /**
     * Every value travels as a String extra. come picks the request that onClick sends. seckillId
     * is a request parameter for seckillPurchase. When come is "OrderFrament" it is also a switch:
     * "3" selects seckillpayment over payment.
     */
    public static void intentFor(Context context, String come, String addressId, String modelId, String count,
                                 String totalPrice, String orderId, String infoId, String seckillId) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("modelId", modelId);//商品型号id
        intent.putExtra("count", count);//商品数量
        intent.putExtra("addressId", addressId);//用户选项的地址id
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("orderId", orderId);
        intent.putExtra("infoId", infoId);
        intent.putExtra("seckillId", seckillId);
        intent.putExtra("come", come);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Registered here and unregistered in onDestroy, so PageChangeEvents reach onMessageEvent
        // only while this screen exists.
        EventBus.getDefault().register(this);
        // Pull-to-refresh and load-more are turned off because nothing is loaded remotely.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        addressId = getIntent().getStringExtra("addressId");
        // The total is shown exactly as the caller formatted it; no price is computed here.
        dataBinding.payTvPrice.setText(getIntent().getStringExtra("totalPrice"));
        // getRemoteData is empty and there is no loading phase, so the page goes straight to its
        // success state.
        loadManager.showSuccess();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
    }

    /**
     * Nothing to observe: every request's result arrives in its own RxSubscriber callbacks, not
     * through the view model.
     */
    @Override
    protected void dataObserver() {
    }

    /**
     * Left empty because all inputs come from the intent, and requests are only sent from the pay
     * button.
     */
    @Override
    protected void getRemoteData() {
    }

    @Override
    public void onRefresh(boolean isReLoad) {
        super.onRefresh(isReLoad);

    }

    @Override
    public void onLoadMore(boolean isReLoad, int page) {
        super.onLoadMore(isReLoad, page);
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_pay;
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.btnPay.setOnClickListener(this);
        dataBinding.rlWeixin.setOnClickListener(this);
        dataBinding.rlZhifubao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回啊
                finish();
                break;
            case R.id.rl_zhifubao://支付宝
                // Tapping a row only checks its radio button; that state is read later when the
                // pay button is pressed.
                dataBinding.rbAliPay.setChecked(true);
                break;
            case R.id.rl_weixin://微信支付
                dataBinding.rbWeChart.setChecked(true);
                break;
            case R.id.btn_pay://立即支付
                // The checks run in this order: a rapid repeat tap is ignored silently, then
                // WeChat must be installed, then the network must be up. Each failed check shows
                // its own toast and sends no request.
                if (!DataUtil.isFastDoubleClick()) {
                    if (WXApiHelper.isWeiXinInstalled(PayActivity.this)) {
                        if (DataUtil.isNetworkAvailable(PayActivity.this)) {
                            if (dataBinding.rbAliPay.isChecked()) {//选中支付宝时不做处理

                            } else {
                                // Each recognised come value shows the wait dialog before its
                                // request, and every callback of that request dismisses it. A come
                                // value matching none of the branches shows nothing and sends
                                // nothing. Every call passes payType "2", the only value for which
                                // onSuccess starts a WeChat payment.
                                if (getIntent().getStringExtra("come").equals("goodsDetail")) {//来自商品详情
                                    showDialog(PayActivity.this, "请稍等...");
                                    purchare("2");
                                } else if (getIntent().getStringExtra("come").equals("shoppingCart")) {//来自购物车
                                    showDialog(PayActivity.this, "请稍等...");
                                    submitOrder("2");
                                } else if (getIntent().getStringExtra("come").equals("again")) {//来自再次购买
                                    showDialog(PayActivity.this, "请稍等...");
                                    orderBuyAgainSubmit("2");
                                } else if (getIntent().getStringExtra("come").equals("DiagnoseRecordDetailActivity")) {//来自一键下单
                                    showDialog(PayActivity.this, "请稍等...");
                                    oneKeySubmitOrder("2");
                                } else if (getIntent().getStringExtra("come").equals("OrderFrament")) {//来自订单页面
                                    showDialog(PayActivity.this, "请稍等...");
                                    // For order-page payments seckillId acts as a flag: exactly
                                    // "3" routes to seckillpayment, and any other value routes to
                                    // payment.
                                    if (getIntent().getStringExtra("seckillId").equals("3")) {//来自秒杀订单
                                        seckillpayment("2");
                                    } else {
                                        payment("2");
                                    }

                                } else if (getIntent().getStringExtra("come").equals("seckillGoodsDetail")) {//来自秒杀页面
                                    showDialog(PayActivity.this, "请稍等...");
                                    seckillPurchase("2");
                                }
                            }

                        } else {
                            // Same shared no-network string that every request's onNoNetWork
                            // callback shows.
                            BToast.error(PayActivity.this).text(PayActivity.this.getResources().getString(R.string.onNoNetWork)).show();
                        }
                    } else {
                        BToast.error(PayActivity.this).text("请检查微信是否安装！").show();
                    }
                }
                break;

        }
    }

    /**
     * --进行购买商品的请求------
     *
     * @param payType
     */
    private void purchare(final String payType) {
        // Direct purchase of one model: sends user, user type, model, count, address and payType.
        // "" + extra turns a missing extra into the text "null" rather than leaving the key out.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", UserUtil.getUserId());
        params.put("userType", UserUtil.getSelectUserType());
        params.put("modelId", "" + getIntent().getStringExtra("modelId"));
        params.put("count", "" + getIntent().getStringExtra("count"));
        params.put("addressId", "" + getIntent().getStringExtra("addressId"));
        params.put("payType", payType + "");
        HttpHelper.getDefault(1).purchare(
                params
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<PayInfoBean>() {
            @Override
            protected void onNoNetWork() {
                // Each of the three callbacks closes the wait dialog first, so the dialog never
                // outlives the request.
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(PayActivity.this.getResources().getString(R.string.onNoNetWork)).show();
            }

            @Override
            public void onSuccess(PayInfoBean baseJson) {
                cancleDialog(PayActivity.this);
                // Only payType "2" builds a payment request; any other value just closes the
                // dialog.
                if (payType.equals("2")) {
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, null);
                    // The app is registered with Constants.WX_APP_ID before sendReq, and req.appId
                    // carries the same id.
                    msgApi.registerApp(Constants.WX_APP_ID);
                    PayReq req = new PayReq();
                    req.appId = Constants.WX_APP_ID;
                    // Every signed field comes from the server's response data. The client adds
                    // only appId and the fixed "Sign=WXPay" package value, so altering any of
                    // these fields locally would no longer match the server's signature.
                    req.partnerId = baseJson.getRMap().getData().getPartnerid();//商家ID
                    req.prepayId = baseJson.getRMap().getData().getPrepayid();//预支付id
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = baseJson.getRMap().getData().getNonceStr();//随机串
                    req.timeStamp = baseJson.getRMap().getData().getTimeStamp();//时间戳
                    req.sign = baseJson.getRMap().getData().getSign();//签名
                    msgApi.sendReq(req);
                    // If the response has no order id, orderId keeps its earlier value, and the
                    // success screen later gets that value.
                    if (!DataUtil.isEmpty(baseJson.getRMap().getOrderId())) {
                        orderId = baseJson.getRMap().getOrderId();
                    }
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {
                cancleDialog(PayActivity.this);
                // The server's error text is shown to the user unchanged.
                BToast.error(PayActivity.this).text(error).show();
            }
        });
    }

    /**
     * --提交订单请求------
     *
     * @param payType
     */
    private void submitOrder(final String payType) {
        // Cart checkout: no model or count is sent, only user, user type, address and payType.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", UserUtil.getUserId());
        params.put("userType", UserUtil.getSelectUserType());
        params.put("addressId", "" + getIntent().getStringExtra("addressId"));
        params.put("payType", payType + "");
        HttpHelper.getDefault(1).submitOrder(
                params
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<PayInfoBean>() {
            @Override
            protected void onNoNetWork() {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(PayActivity.this.getResources().getString(R.string.onNoNetWork)).show();
            }

            @Override
            public void onSuccess(PayInfoBean baseJson) {
                cancleDialog(PayActivity.this);
                // The cart-update event is posted before the payType check, so it goes out on
                // every successful submit. This activity receives it too, but onMessageEvent
                // ignores every type other than WXPAYSUCCESS and WXPAYERROR.
                PageChangeEvent pageChangeEvent = new PageChangeEvent();
                pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATEGOUWUCHE;
                EventBus.getDefault().post(pageChangeEvent);
                // Same PayReq construction and orderId handling as in purchare.
                if (payType.equals("2")) {
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, null);
                    msgApi.registerApp(Constants.WX_APP_ID);
                    PayReq req = new PayReq();
                    req.appId = Constants.WX_APP_ID;
                    req.partnerId = baseJson.getRMap().getData().getPartnerid();//商家ID
                    req.prepayId = baseJson.getRMap().getData().getPrepayid();//预支付id
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = baseJson.getRMap().getData().getNonceStr();//随机串
                    req.timeStamp = baseJson.getRMap().getData().getTimeStamp();//时间戳
                    req.sign = baseJson.getRMap().getData().getSign();//签名
                    msgApi.sendReq(req);
                    if (!DataUtil.isEmpty(baseJson.getRMap().getOrderId())) {
                        orderId = baseJson.getRMap().getOrderId();
                    }
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(error).show();
            }
        });
    }

    /**
     * 再次购买下单请求
     *
     * @param payType
     */
    private void orderBuyAgainSubmit(final String payType) {
        // Reorder request keyed by the orderId extra plus the chosen addressId. All values are
        // sent as strings through + "".
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", getIntent().getStringExtra("orderId") + "");
        params.put("userId", UserUtil.getUserId() + "");
        params.put("userType", UserUtil.getSelectUserType() + "");
        params.put("payType", payType + "");
        params.put("addressId", getIntent().getStringExtra("addressId") + "");
        HttpHelper.getDefault(1).orderBuyAgainSubmit(
                params
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<PayInfoBean>() {
            @Override
            protected void onNoNetWork() {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(PayActivity.this.getResources().getString(R.string.onNoNetWork)).show();
            }

            @Override
            public void onSuccess(PayInfoBean baseJson) {
                cancleDialog(PayActivity.this);
                // Identical to purchare's success path: a PayReq is built from the response and
                // sent only for payType "2".
                if (payType.equals("2")) {
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, null);
                    msgApi.registerApp(Constants.WX_APP_ID);
                    PayReq req = new PayReq();
                    req.appId = Constants.WX_APP_ID;
                    req.partnerId = baseJson.getRMap().getData().getPartnerid();//商家ID
                    req.prepayId = baseJson.getRMap().getData().getPrepayid();//预支付id
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = baseJson.getRMap().getData().getNonceStr();//随机串
                    req.timeStamp = baseJson.getRMap().getData().getTimeStamp();//时间戳
                    req.sign = baseJson.getRMap().getData().getSign();//签名
                    msgApi.sendReq(req);
                    if (!DataUtil.isEmpty(baseJson.getRMap().getOrderId())) {
                        orderId = baseJson.getRMap().getOrderId();
                    }
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(error).show();
            }
        });
    }

    /**
     * 一键下单提交订单
     *
     * @param payType
     */
    private void oneKeySubmitOrder(final String payType) {
        // One-tap order keyed by the infoId extra instead of a model and count.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("infoId", getIntent().getStringExtra("infoId") + "");
        params.put("userId", UserUtil.getUserId() + "");
        params.put("userType", UserUtil.getSelectUserType() + "");
        params.put("payType", payType + "");
        params.put("addressId", getIntent().getStringExtra("addressId") + "");
        HttpHelper.getDefault(1).oneKeySubmitOrder(
                params
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<PayInfoBean>() {
            @Override
            protected void onNoNetWork() {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(PayActivity.this.getResources().getString(R.string.onNoNetWork)).show();
            }

            @Override
            public void onSuccess(PayInfoBean baseJson) {
                cancleDialog(PayActivity.this);
                // Same WeChat request construction as the other submit methods.
                if (payType.equals("2")) {
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, null);
                    msgApi.registerApp(Constants.WX_APP_ID);
                    PayReq req = new PayReq();
                    req.appId = Constants.WX_APP_ID;
                    req.partnerId = baseJson.getRMap().getData().getPartnerid();//商家ID
                    req.prepayId = baseJson.getRMap().getData().getPrepayid();//预支付id
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = baseJson.getRMap().getData().getNonceStr();//随机串
                    req.timeStamp = baseJson.getRMap().getData().getTimeStamp();//时间戳
                    req.sign = baseJson.getRMap().getData().getSign();//签名
                    msgApi.sendReq(req);
                    if (!DataUtil.isEmpty(baseJson.getRMap().getOrderId())) {
                        orderId = baseJson.getRMap().getOrderId();
                    }
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(error).show();
            }
        });
    }

    /**
     * 订单页面支付 调起微信支付
     *
     * @param payType
     */
    private void payment(final String payType) {
        // Pays an order that already exists: only orderId and payType are sent, with no user or
        // address.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", getIntent().getStringExtra("orderId") + "");
        params.put("payType", payType + "");
        HttpHelper.getDefault(1).payment(
                params
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<PayInfoBean>() {
            @Override
            protected void onNoNetWork() {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(PayActivity.this.getResources().getString(R.string.onNoNetWork)).show();
            }

            @Override
            public void onSuccess(PayInfoBean baseJson) {
                cancleDialog(PayActivity.this);
                if (payType.equals("2")) {
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, null);
                    msgApi.registerApp(Constants.WX_APP_ID);
                    PayReq req = new PayReq();
                    req.appId = Constants.WX_APP_ID;
                    req.partnerId = baseJson.getRMap().getData().getPartnerid();//商家ID
                    req.prepayId = baseJson.getRMap().getData().getPrepayid();//预支付id
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = baseJson.getRMap().getData().getNonceStr();//随机串
                    req.timeStamp = baseJson.getRMap().getData().getTimeStamp();//时间戳
                    req.sign = baseJson.getRMap().getData().getSign();//签名
                    msgApi.sendReq(req);
                    // The intent's orderId extra is not copied into the field, so the success
                    // screen gets only an id that a response returned.
                    if (!DataUtil.isEmpty(baseJson.getRMap().getOrderId())) {
                        orderId = baseJson.getRMap().getOrderId();
                    }
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(error).show();
            }
        });
    }

    private void seckillpayment(final String payType) {
        // Same two parameters as payment, but sent to the seckill payment endpoint. onClick
        // chooses it when seckillId is "3".
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", getIntent().getStringExtra("orderId") + "");
        params.put("payType", payType + "");
        HttpHelper.getDefault(1).seckillPayment(
                params
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<PayInfoBean>() {
            @Override
            protected void onNoNetWork() {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(PayActivity.this.getResources().getString(R.string.onNoNetWork)).show();
            }

            @Override
            public void onSuccess(PayInfoBean baseJson) {
                cancleDialog(PayActivity.this);
                // Success handling matches payment's, including the non-empty check before orderId
                // is replaced.
                if (payType.equals("2")) {
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, null);
                    msgApi.registerApp(Constants.WX_APP_ID);
                    PayReq req = new PayReq();
                    req.appId = Constants.WX_APP_ID;
                    req.partnerId = baseJson.getRMap().getData().getPartnerid();//商家ID
                    req.prepayId = baseJson.getRMap().getData().getPrepayid();//预支付id
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = baseJson.getRMap().getData().getNonceStr();//随机串
                    req.timeStamp = baseJson.getRMap().getData().getTimeStamp();//时间戳
                    req.sign = baseJson.getRMap().getData().getSign();//签名
                    msgApi.sendReq(req);
                    if (!DataUtil.isEmpty(baseJson.getRMap().getOrderId())) {
                        orderId = baseJson.getRMap().getOrderId();
                    }
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(error).show();
            }
        });
    }

    private void seckillPurchase(final String payType) {
        // Seckill purchase: like purchare, but it adds seckillId and sends no userType.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", UserUtil.getUserId() + "");
        params.put("seckillId", getIntent().getStringExtra("seckillId") + "");
        params.put("modelId", getIntent().getStringExtra("modelId") + "");
        params.put("addressId", getIntent().getStringExtra("addressId") + "");
        params.put("count", getIntent().getStringExtra("count") + "");
        params.put("payType", payType + "");
        HttpHelper.getDefault(1).seckillPurchase(
                params
        ).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<PayInfoBean>() {
            @Override
            protected void onNoNetWork() {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(PayActivity.this.getResources().getString(R.string.onNoNetWork)).show();
            }

            @Override
            public void onSuccess(PayInfoBean baseJson) {
                cancleDialog(PayActivity.this);
                if (payType.equals("2")) {
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, null);
                    msgApi.registerApp(Constants.WX_APP_ID);
                    PayReq req = new PayReq();
                    req.appId = Constants.WX_APP_ID;
                    req.partnerId = baseJson.getRMap().getData().getPartnerid();//商家ID
                    req.prepayId = baseJson.getRMap().getData().getPrepayid();//预支付id
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = baseJson.getRMap().getData().getNonceStr();//随机串
                    req.timeStamp = baseJson.getRMap().getData().getTimeStamp();//时间戳
                    req.sign = baseJson.getRMap().getData().getSign();//签名
                    msgApi.sendReq(req);
                    // An empty id in the response leaves orderId as it was, as in the other
                    // requests.
                    if (!DataUtil.isEmpty(baseJson.getRMap().getOrderId())) {
                        orderId = baseJson.getRMap().getOrderId();
                    }
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {
                cancleDialog(PayActivity.this);
                BToast.error(PayActivity.this).text(error).show();
            }
        });

    }

    /**
     * 微信回调接收
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        // Success opens the result screen with orderId from the last successful response. It then
        // closes this screen, so back does not return to checkout.
        if (event.pageTypeEnum == PageTypeEnum.WXPAYSUCCESS) {
            PaySuccessActivity.intentFor(PayActivity.this, orderId);
            finish();
        } else if (event.pageTypeEnum == PageTypeEnum.WXPAYERROR) {
            // param is compared as text. "-2" and "-1" each show a toast, open OrderActivity and
            // close this screen. Any other code only shows the failure toast and closes.
            if (event.param.equals("-2")) {//用户取消支付
                BToast.error(PayActivity.this).text("取消支付").show();
                OrderActivity.intentFor(PayActivity.this,0);
                finish();
            } else if (event.param.equals("-1")) {//支付错误
                BToast.error(PayActivity.this).text("支付失败").show();
                OrderActivity.intentFor(PayActivity.this,0);
                finish();
            } else {//支付错误
                // This branch opens no other screen, so the user returns to whatever launched
                // checkout.
                BToast.error(PayActivity.this).text("支付失败").show();
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the EventBus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
