/*
 * A confirmation screen shown before payment. intentFor packs a source tag ("come") and the ids
 * that source needs into string extras. getRemoteData, which onStateRefresh and onRefresh call,
 * uses the tag to pick one of five loaders. Each loader sends one request through HttpHelper,
 * fills the address block, service-station name, product rows and price fields, and stores
 * addressId and totalPrice in fields. onClick reads those two fields when submit is tapped and
 * forwards them, with the source's ids, to PayActivity. onActivityResult can replace the address,
 * and a PageChangeEvent payment event from EventBus closes the screen.
 */
package com.zenrotec.xumutongapp.ui.goods.view;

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
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityConfirmOrderBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.model.adapter.ConfirmOrderAdapter;
import com.zenrotec.xumutongapp.ui.goods.model.bean.ConfirmOrderCartBean;
import com.zenrotec.xumutongapp.ui.goods.model.bean.ConfirmOrderLjgmBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.view.address.AddressEditActivity;
import com.zenrotec.xumutongapp.ui.my.view.address.AddressListActivity;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The confirm-order screen, built on BaseModelActivity with a data-bound layout. addressId and
 * totalPrice hold the values from the latest successful load or the latest address pick. They are
 * written by the loader callbacks and onActivityResult, and read by onClick when the order is
 * submitted.
 */
public class ConfirmOrderActivity extends BaseModelActivity<LoginViewModel, ActivityConfirmOrderBinding> {

    /**
     * An empty string means no address is held. In that case the address click opens the
     * add-address screen instead of the list, and submit shows an error toast instead of opening
     * PayActivity. Every loader resets it to "" when the response has no default address.
     */
    private String addressId = "";//收货地址id
    /**
     * Created once in initRecyclerView over mList. Each loader calls notifyDataSetChanged on it
     * after changing mList.
     */
    private ConfirmOrderAdapter mAdapter;
    /**
     * The one list instance handed to the adapter. Every loader clears it and adds the new rows in
     * place before notifying, so it always matches the rows on screen. Buy-now and flash-sale
     * responses are turned into one hand-built ProductListDTO. Cart, buy-again and diagnosis
     * responses supply the product list directly.
     */
    private List<ConfirmOrderCartBean.DataDTO.ProductListDTO> mList = new ArrayList<>();
    /**
     * The amount string passed to PayActivity on submit. It starts at "0". Each successful load
     * replaces it with the response total at scale 2, passed through DataUtil.replaceZero, or with
     * "0" when the total is empty.
     */
    private String totalPrice = "0";//总金额

    /**
     * Starts this screen. come selects both the loader and the PayActivity call. The other
     * arguments are read only by the sources that use them: modelId and count for goodsDetail and
     * seckillGoodsDetail, orderId for again, infoId for DiagnoseRecordDetailActivity, and
     * seckillId for seckillGoodsDetail. shoppingCart uses none of them. come must be non-null,
     * because getRemoteData and onClick call equals on it directly.
     */
    public static void intentFor(Context context,String come,String modelId,String count,String orderId,String infoId,String seckillId) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("modelId",modelId);//商品型号id
        intent.putExtra("count",count);//商品数量
        intent.putExtra("orderId",orderId);//订单id
        intent.putExtra("infoId",infoId);//一键诊断信息id
        intent.putExtra("seckillId",seckillId);//限时秒杀id
        intent.putExtra("come",come);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Paired with the unregister in onDestroy. While registered, onMessageEvent receives
        // PageChangeEvent posts, which is how a payment result reported elsewhere closes this
        // screen.
        EventBus.getDefault().register(this);//加入订阅者
        // The loaders call mAdapter.notifyDataSetChanged from their success callbacks, so the
        // adapter must exist before any of them delivers a result.
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Nested scrolling and focus are switched off so the list sits inside the page's own
        // scrolling layout without handling scroll itself or taking initial focus. setHasFixedSize
        // tells RecyclerView that changes to the items do not change its own size.
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);

        // Both pull-to-refresh and load-more are switched off on the refresh layout, so the list
        // is filled only by the loaders dispatched from getRemoteData.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);

        //适配器
        mAdapter = new ConfirmOrderAdapter(this, mList);
        // The WrapContentLinearLayoutManager is vertical and not reversed, so rows appear in mList
        // order from top to bottom.
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
    }

    @Override
    protected void onStateRefresh() {
        // After the base state refresh, the same source-specific load runs again through
        // getRemoteData, keyed on the unchanged come extra.
        super.onStateRefresh();
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        // A refresh also reloads through getRemoteData, even though refresh gestures are switched
        // off in initRecyclerView.
        super.onRefresh(isRefresh);
        //刷新加载数据
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isRefresh, int pageStart) {
        // There is nothing to page. Each loader replaces the whole list, so load-more only defers
        // to the base class.
        super.onLoadMore(isRefresh, pageStart);
    }

    @Override
    protected void getRemoteData() {
        // The come extra is compared exactly against five literals. Each branch hides the bottom
        // bar before its request, so the bar stays hidden while data loads and after a failure;
        // only a loader's success path shows it again. A value matching none of the literals
        // issues no request and leaves the page as it is.
        if (getIntent().getStringExtra("come").equals("goodsDetail")){//商品详情立即购买
            //隐藏底部
            dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
            // "goodsDetail" loads a single product model by the modelId and count extras.
            getConfirmOrderLjgmDetail();
        }else if (getIntent().getStringExtra("come").equals("shoppingCart")){//购物车结算
            //隐藏底部
            dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
            // Cart checkout sends no item ids. Its request carries only the user id and selected
            // user type from UserUtil.
            getConfirmOrderCartDetail();
        }else if (getIntent().getStringExtra("come").equals("again")){//再次购买
            //隐藏底部
            dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
            // Buy-again needs the orderId extra. Its response has the same ConfirmOrderCartBean
            // shape as cart checkout and is handled the same way.
            getOrderBuyAgainDetail();
        }else if (getIntent().getStringExtra("come").equals("DiagnoseRecordDetailActivity")){//一键诊断再次购买
            //隐藏底部
            dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
            // Diagnosis repurchase sends the user id and the infoId extra, without the user type
            // the cart and buy-again requests send.
            getOneKeyDiagnosisInfo();
        }else if (getIntent().getStringExtra("come").equals("seckillGoodsDetail")){//限时秒杀确认下单
            //隐藏底部
            dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
            // Flash sale sends the seckillId, modelId and count extras, and reads one product from
            // flat response fields, as buy-now does.
            getSeckillConfirmOrderDetail();
        }
    }

    //设置点击事件监听
    @Override
    protected void setListener() {
        // This activity is the click listener for back, both address layouts and the submit view.
        // onClick tells them apart by view id.
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.confirmOrderRlAddressNone.setOnClickListener(this);
        dataBinding.confirmOrderRlAddress.setOnClickListener(this);
        dataBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        // Ids not listed in a case are ignored.
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            // Both address layouts share one branch. The route depends on addressId, not on which
            // layout was tapped.
            case R.id.confirm_order_rl_address://地址列表
            case R.id.confirm_order_rl_address_none:
                // With no address held, the add-address screen opens with "confirmOrder" passed
                // both as the come argument and inside the bundle. Otherwise the address list
                // opens. A choice that comes back through onActivityResult with requestCode 1 and
                // resultCode 2 then overwrites the displayed address and addressId.
                if (addressId.equals("")){//添加地址
                    bundle = new Bundle();
                    bundle.putString("come", "confirmOrder");
                    AddressEditActivity.intentFor(this, "confirmOrder", bundle);
                }else {
                    AddressListActivity.intentFor(this, "confirmOrder");//地址列表
                }
                break;
            case R.id.tv_submit://提交订单
                // Submit goes ahead only when DataUtil.isFastDoubleClick returns false.
                if (!DataUtil.isFastDoubleClick()) {
                    // The address check comes before the source dispatch, so no source reaches
                    // PayActivity while DataUtil.isEmpty reports addressId as empty.
                    if (DataUtil.isEmpty(addressId)){
                        BToast.error(this).text("请选择收货地址！").show();
                    } else {
                        // Each call to PayActivity.intentFor passes, in order: come, addressId,
                        // the modelId and count extras, totalPrice, then the orderId, infoId and
                        // seckillId extras. A branch fills only the slots its source uses and
                        // passes "" in the rest. For example, goodsDetail with modelId "m" and
                        // count "2" passes (come, addressId, "m", "2", totalPrice, "", "", "").
                        if (getIntent().getStringExtra("come").equals("goodsDetail")) {//商品详情立即购买
                            PayActivity.intentFor(this,getIntent().getStringExtra("come"), addressId,getIntent().getStringExtra("modelId"),getIntent().getStringExtra("count"),totalPrice,"","","");
                        }else if (getIntent().getStringExtra("come").equals("shoppingCart")) {//购物车结算
                            // Cart checkout forwards no item ids, only the address and total, just
                            // as its loader sends none.
                            PayActivity.intentFor(this,getIntent().getStringExtra("come"), addressId,"","",totalPrice,"","","");
                        }else if (getIntent().getStringExtra("come").equals("again")) {//再次购买
                            // Buy-again forwards the orderId extra in the sixth slot, the same id
                            // its loader used to fetch the order contents.
                            PayActivity.intentFor(this,getIntent().getStringExtra("come"), addressId,"","",totalPrice,getIntent().getStringExtra("orderId"),"","");
                        }else if (getIntent().getStringExtra("come").equals("DiagnoseRecordDetailActivity")) {//一键诊断再次购买
                            // Diagnosis repurchase forwards the infoId extra in the seventh slot.
                            PayActivity.intentFor(this,getIntent().getStringExtra("come"), addressId,"","",totalPrice,"",getIntent().getStringExtra("infoId"),"");
                        }else if (getIntent().getStringExtra("come").equals("seckillGoodsDetail")) {//限时秒杀确认下单
                            // Flash sale forwards modelId and count like buy-now, plus the
                            // seckillId extra in the last slot.
                            PayActivity.intentFor(this,getIntent().getStringExtra("come"), addressId,getIntent().getStringExtra("modelId"),getIntent().getStringExtra("count"),totalPrice,"","",getIntent().getStringExtra("seckillId"));
                        }
                    }
                }
                break;
        }
    }

    //商品详情立即购买确认订单
    public void getConfirmOrderLjgmDetail(){
        // The buy-now request is a raw HashMap of four entries. The user id and selected user type
        // are turned into strings by concatenating them with "", and modelId and count are taken
        // unchanged from the extras. Unlike the other loaders, this response keeps its data under
        // getRMap rather than getData.
        HashMap map = new HashMap<>();
        map.put("userId", "" + UserUtil.getUserId());
        map.put("userType", "" + UserUtil.getSelectUserType());
        map.put("modelId", getIntent().getStringExtra("modelId"));
        map.put("count", getIntent().getStringExtra("count"));
        // Like every loader here, the request is composed with RxSchedulers.io_main before
        // subscribing, and the callbacks below write to dataBinding views directly.
        HttpHelper.getDefault(1).getConfirmOrderLjgmDetail(map)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<ConfirmOrderLjgmBean>() {

                    // With no network, the bottom bar is hidden and ErrorState is shown with
                    // argument "1". The failure path below passes "2", and the cart-style loaders
                    // pass "0" when the product list is empty.
                    @Override
                    protected void onNoNetWork() {
                        //隐藏底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                        //以下是根据自定义的配置
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    // On success the page is filled in a fixed order: address block,
                    // service-station name, the single product row, delivery text, fee texts and
                    // totals. Last, the bottom bar is shown and the load manager switches to its
                    // success state.
                    @Override
                    public void onSuccess(ConfirmOrderLjgmBean bean) {
                        //收货地址
                        if (DataUtil.isEmpty(bean.getRMap().getIsDefault())){
                            // An empty isDefault and the value "0" both take the add-address
                            // layout and clear addressId. This way an id from an earlier load or
                            // pick does not outlive a response without a default address.
                            addressId = "";
                            //隐藏地址
                            dataBinding.confirmOrderRlAddress.setVisibility(View.GONE);
                            //添加地址布局显示
                            dataBinding.confirmOrderRlAddressNone.setVisibility(View.VISIBLE);
                        }else if (bean.getRMap().getIsDefault().equals("0")){
                            addressId = "";
                            //隐藏地址
                            dataBinding.confirmOrderRlAddress.setVisibility(View.GONE);
                            //添加地址布局显示
                            dataBinding.confirmOrderRlAddressNone.setVisibility(View.VISIBLE);
                        }else {
                            //收货地址布局显示
                            dataBinding.confirmOrderRlAddress.setVisibility(View.VISIBLE);
                            //添加地址布局隐藏
                            dataBinding.confirmOrderRlAddressNone.setVisibility(View.GONE);
                            //收货人
                            if (!DataUtil.isEmpty(bean.getRMap().getLinkman())){
                                // A missing contact name or phone is written as "" rather than
                                // skipped, so text left from an earlier load or address pick is
                                // overwritten.
                                dataBinding.confirmOrderTvName.setText(bean.getRMap().getLinkman());
                            }else {
                                dataBinding.confirmOrderTvName.setText("");
                            }
                            //手机号
                            if (!DataUtil.isEmpty(bean.getRMap().getMobile())){
                                dataBinding.confirmOrderTvPhone.setText(bean.getRMap().getMobile());
                            }else {
                                dataBinding.confirmOrderTvPhone.setText("");
                            }
                            //收货地址
                            String provinceName = "";
                            // The address parts default to "" and are joined without separators in
                            // province, city, area, street order. For example, province "A", empty
                            // city, area "C" and street "D" give "ACD".
                            String cityName = "";
                            String areaName = "";
                            String address = "";

                            if (!DataUtil.isEmpty(bean.getRMap().getProvinceName())){
                                provinceName = bean.getRMap().getProvinceName();
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getCityName())){
                                cityName = bean.getRMap().getCityName();
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getAreaName())){
                                areaName = bean.getRMap().getAreaName();
                            }
                            if (!DataUtil.isEmpty(bean.getRMap().getAddress())){
                                address = bean.getRMap().getAddress();
                            }
                            dataBinding.confirmOrderTvAddress.setText(provinceName + cityName + areaName + address);
                            // addressId is taken from the response only on this branch, where the
                            // address layout is visible, so the id held matches the address
                            // displayed.
                            addressId = bean.getRMap().getAddressId();
                        }
                        //服务站名称
                        if (!DataUtil.isEmpty(bean.getRMap().getAgentName())){
                            // The station-name view is shown only when the response has a
                            // non-empty name. Otherwise it is hidden and its text cleared.
                            dataBinding.confirmOrderTvFwzName.setVisibility(View.VISIBLE);
                            dataBinding.confirmOrderTvFwzName.setText(bean.getRMap().getAgentName());
                        }else {
                            dataBinding.confirmOrderTvFwzName.setVisibility(View.GONE);
                            dataBinding.confirmOrderTvFwzName.setText("");
                        }
                        //数据展示
                        ConfirmOrderCartBean.DataDTO.ProductListDTO productListDTO = new ConfirmOrderCartBean.DataDTO.ProductListDTO();
                        // The buy-now fields are flat, so one ProductListDTO is built by hand.
                        // Concatenating with "" turns the image URL, product name and model name
                        // into strings before they are set. Price and count are copied as
                        // returned.
                        productListDTO.setModelImagesUrl(bean.getRMap().getModelImagesUrl()+"");
                        productListDTO.setProductName(bean.getRMap().getProductName()+"");
                        productListDTO.setModelName(bean.getRMap().getModelName()+"");
                        productListDTO.setPrice(bean.getRMap().getPrice());
                        productListDTO.setCount(bean.getRMap().getCount());
                        // Clearing before adding keeps exactly one row for this source, however
                        // many times the page reloads.
                        mList.clear();
                        mList.add(productListDTO);
                        mAdapter.notifyDataSetChanged();
                        //配送方式
                        if (!DataUtil.isEmpty(bean.getRMap().getDeliverWay())){
                            // When the response gives no delivery method, a fixed default label is
                            // shown instead.
                            dataBinding.confirmOrderTvPeisongfangshi.setText(bean.getRMap().getDeliverWay());
                        }else {
                            dataBinding.confirmOrderTvPeisongfangshi.setText("由总仓快递发货");
                        }
                        //配送费
                        dataBinding.confirmOrderTvPeisongfei.setText("￥ 0");
                        //运费险
                        dataBinding.confirmOrderTvYunfei.setText("");
                        //金额
                        if (!DataUtil.isEmpty(bean.getRMap().getTotalPrice()+"")){
                            // The total becomes a BigDecimal, is multiplied by 1 (which leaves the
                            // value unchanged) and is set to scale 2 with HALF_UP. For example,
                            // 2.125 becomes 2.13, and 12.5 becomes "12.50" before
                            // DataUtil.replaceZero. The same expression is evaluated for
                            // totalPrice and for both price views, so all three get the same text.
                            totalPrice = "" + DataUtil.replaceZero(new BigDecimal(bean.getRMap().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                            dataBinding.confirmOrderTvXufukuan.setText(DataUtil.replaceZero(new BigDecimal(bean.getRMap().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                            dataBinding.confirmOrderTvPrice.setText(DataUtil.replaceZero(new BigDecimal(bean.getRMap().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                        }else {
                            // With no total, totalPrice and both price views all get "0", so the
                            // submitted amount matches what is shown.
                            totalPrice = "0";
                            dataBinding.confirmOrderTvXufukuan.setText("0");
                            dataBinding.confirmOrderTvPrice.setText("0");
                        }
                        //显示底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.VISIBLE);
                        // showSuccess is called last, after every view and field has been filled.
                        loadManager.showSuccess();
                    }

                    // On failure, addressId, totalPrice and mList keep their earlier values. Only
                    // the bottom bar and the state view change, with ErrorState argument "2".
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        //隐藏底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                        //以下是根据自定义的配置
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    //购物车结算确认订单
    public void getConfirmOrderCartDetail() {
        // The cart request passes the user id and selected user type as direct arguments, with no
        // item ids. The ConfirmOrderCartBean response carries the whole product list and the
        // address under getData.
        HttpHelper.getDefault(1).getConfirmOrderCartDetail(UserUtil.getUserId(), UserUtil.getSelectUserType())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<ConfirmOrderCartBean>() {

                    // Same no-network handling as the buy-now loader: the bottom bar is hidden and
                    // ErrorState gets "1".
                    @Override
                    protected void onNoNetWork() {
                        //隐藏底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                        //以下是根据自定义的配置
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    // The page is filled only when the product list has rows. With an empty list,
                    // the bottom bar stays hidden and ErrorState gets "0", while addressId,
                    // totalPrice and mList keep their earlier values.
                    @Override
                    public void onSuccess(ConfirmOrderCartBean bean) {
                        // getProductList is dereferenced directly, so the response must carry a
                        // list here, even an empty one.
                        if (!bean.getData().getProductList().isEmpty() && bean.getData().getProductList().size() != 0) {
                            //收货地址
                            if (DataUtil.isEmpty(bean.getData().getIsDefault())){
                                // Same address rule as buy-now: an empty isDefault or "0" clears
                                // addressId and shows the add-address layout in place of the
                                // address.
                                addressId = "";
                                //隐藏地址
                                dataBinding.confirmOrderRlAddress.setVisibility(View.GONE);
                                //添加地址布局显示
                                dataBinding.confirmOrderRlAddressNone.setVisibility(View.VISIBLE);
                            }else if (bean.getData().getIsDefault().equals("0")){
                                addressId = "";
                                //隐藏地址
                                dataBinding.confirmOrderRlAddress.setVisibility(View.GONE);
                                //添加地址布局显示
                                dataBinding.confirmOrderRlAddressNone.setVisibility(View.VISIBLE);
                            }else {
                                //收货地址布局显示
                                dataBinding.confirmOrderRlAddress.setVisibility(View.VISIBLE);
                                //添加地址布局隐藏
                                dataBinding.confirmOrderRlAddressNone.setVisibility(View.GONE);
                                //收货人
                                if (!DataUtil.isEmpty(bean.getData().getLinkman())){
                                    dataBinding.confirmOrderTvName.setText(bean.getData().getLinkman());
                                }else {
                                    dataBinding.confirmOrderTvName.setText("");
                                }
                                //手机号
                                if (!DataUtil.isEmpty(bean.getData().getMobile())){
                                    dataBinding.confirmOrderTvPhone.setText(bean.getData().getMobile());
                                }else {
                                    dataBinding.confirmOrderTvPhone.setText("");
                                }
                                //收货地址
                                String provinceName = "";
                                // The same province, city, area and street join as buy-now, with
                                // no separators and "" for missing parts.
                                String cityName = "";
                                String areaName = "";
                                String address = "";

                                if (!DataUtil.isEmpty(bean.getData().getProvinceName())){
                                    provinceName = bean.getData().getProvinceName();
                                }
                                if (!DataUtil.isEmpty(bean.getData().getCityName())){
                                    cityName = bean.getData().getCityName();
                                }
                                if (!DataUtil.isEmpty(bean.getData().getAreaName())){
                                    areaName = bean.getData().getAreaName();
                                }
                                if (!DataUtil.isEmpty(bean.getData().getAddress())){
                                    address = bean.getData().getAddress();
                                }
                                dataBinding.confirmOrderTvAddress.setText(provinceName + cityName + areaName + address);
                                // As in buy-now, addressId is set from the response only where the
                                // address layout is made visible.
                                addressId = bean.getData().getAddressId();
                            }
                            //服务站名称
                            if (!DataUtil.isEmpty(bean.getData().getAgentName())){
                                dataBinding.confirmOrderTvFwzName.setVisibility(View.VISIBLE);
                                dataBinding.confirmOrderTvFwzName.setText(bean.getData().getAgentName());
                            }else {
                                dataBinding.confirmOrderTvFwzName.setVisibility(View.GONE);
                                dataBinding.confirmOrderTvFwzName.setText("");
                            }
                            //数据展示
                            mList.clear();
                            // The server's rows are added in the order received, so the on-screen
                            // order matches the response.
                            mList.addAll(bean.getData().getProductList());
                            mAdapter.notifyDataSetChanged();
                            //配送方式
                            if (!DataUtil.isEmpty(bean.getData().getDeliverWay())){
                                dataBinding.confirmOrderTvPeisongfangshi.setText(bean.getData().getDeliverWay());
                            }else {
                                dataBinding.confirmOrderTvPeisongfangshi.setText("由总仓快递发货");
                            }
                            //配送费
                            dataBinding.confirmOrderTvPeisongfei.setText("￥ 0");
                            //运费险
                            dataBinding.confirmOrderTvYunfei.setText("");
                            //金额
                            if (!DataUtil.isEmpty(bean.getData().getTotalPrice()+"")){
                                // Same scale-2 HALF_UP rounding as buy-now, without the leading ""
                                // concatenation. For example, 0.5 becomes "0.50" before
                                // DataUtil.replaceZero, and the two price views get the same
                                // string.
                                totalPrice = DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                                dataBinding.confirmOrderTvXufukuan.setText(DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                                dataBinding.confirmOrderTvPrice.setText(DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                            }else {
                                totalPrice = "0";
                                dataBinding.confirmOrderTvXufukuan.setText("0");
                                dataBinding.confirmOrderTvPrice.setText("0");
                            }
                            //显示底部
                            dataBinding.confirmOrderLlBottom.setVisibility(View.VISIBLE);
                            // The success state is reached only on the non-empty branch. The empty
                            // branch shows ErrorState with "0" instead.
                            loadManager.showSuccess();
                        } else {
                            //隐藏底部
                            dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                            // 没有数据
                            loadManager.showStateView(ErrorState.class, "0");
                        }
                    }

                    // Failure leaves the earlier page data in place, hides the bottom bar and
                    // shows ErrorState with "2".
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        //隐藏底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                        //以下是根据自定义的配置
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    //再次购买确认订单
    public void getOrderBuyAgainDetail() {
        // Buy-again sends the cart request's arguments plus the orderId extra. The success
        // handling below is the same code as getConfirmOrderCartDetail and getOneKeyDiagnosisInfo,
        // so a change to how the page is filled has to be made in each copy.
        HttpHelper.getDefault(1).getOrderBuyAgainDetail(UserUtil.getUserId(), UserUtil.getSelectUserType(),getIntent().getStringExtra("orderId"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<ConfirmOrderCartBean>() {

                    // No network: the bottom bar is hidden and ErrorState gets "1", as in the
                    // other loaders.
                    @Override
                    protected void onNoNetWork() {
                        //隐藏底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                        //以下是根据自定义的配置
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    // Same flow as the cart loader. Rows from the previous order are shown only
                    // when the list is non-empty; otherwise ErrorState gets "0".
                    @Override
                    public void onSuccess(ConfirmOrderCartBean bean) {
                        if (!bean.getData().getProductList().isEmpty() && bean.getData().getProductList().size() != 0) {
                            //收货地址
                            if (DataUtil.isEmpty(bean.getData().getIsDefault())){
                                // Without a default address in the response, addressId is cleared
                                // and submit stays blocked until the user picks or adds one.
                                addressId = "";
                                //隐藏地址
                                dataBinding.confirmOrderRlAddress.setVisibility(View.GONE);
                                //添加地址布局显示
                                dataBinding.confirmOrderRlAddressNone.setVisibility(View.VISIBLE);
                            }else if (bean.getData().getIsDefault().equals("0")){
                                addressId = "";
                                //隐藏地址
                                dataBinding.confirmOrderRlAddress.setVisibility(View.GONE);
                                //添加地址布局显示
                                dataBinding.confirmOrderRlAddressNone.setVisibility(View.VISIBLE);
                            }else {
                                //收货地址布局显示
                                dataBinding.confirmOrderRlAddress.setVisibility(View.VISIBLE);
                                //添加地址布局隐藏
                                dataBinding.confirmOrderRlAddressNone.setVisibility(View.GONE);
                                //收货人
                                if (!DataUtil.isEmpty(bean.getData().getLinkman())){
                                    dataBinding.confirmOrderTvName.setText(bean.getData().getLinkman());
                                }else {
                                    dataBinding.confirmOrderTvName.setText("");
                                }
                                //手机号
                                if (!DataUtil.isEmpty(bean.getData().getMobile())){
                                    dataBinding.confirmOrderTvPhone.setText(bean.getData().getMobile());
                                }else {
                                    dataBinding.confirmOrderTvPhone.setText("");
                                }
                                //收货地址
                                String provinceName = "";
                                String cityName = "";
                                String areaName = "";
                                String address = "";

                                if (!DataUtil.isEmpty(bean.getData().getProvinceName())){
                                    provinceName = bean.getData().getProvinceName();
                                }
                                if (!DataUtil.isEmpty(bean.getData().getCityName())){
                                    cityName = bean.getData().getCityName();
                                }
                                if (!DataUtil.isEmpty(bean.getData().getAreaName())){
                                    areaName = bean.getData().getAreaName();
                                }
                                if (!DataUtil.isEmpty(bean.getData().getAddress())){
                                    address = bean.getData().getAddress();
                                }
                                dataBinding.confirmOrderTvAddress.setText(provinceName + cityName + areaName + address);
                                // The default address from the response becomes the address that
                                // submit forwards to PayActivity.
                                addressId = bean.getData().getAddressId();
                            }
                            //服务站名称
                            if (!DataUtil.isEmpty(bean.getData().getAgentName())){
                                dataBinding.confirmOrderTvFwzName.setVisibility(View.VISIBLE);
                                dataBinding.confirmOrderTvFwzName.setText(bean.getData().getAgentName());
                            }else {
                                dataBinding.confirmOrderTvFwzName.setVisibility(View.GONE);
                                dataBinding.confirmOrderTvFwzName.setText("");
                            }
                            //数据展示
                            mList.clear();
                            // The rows come from the response for the earlier order, added in
                            // response order.
                            mList.addAll(bean.getData().getProductList());
                            mAdapter.notifyDataSetChanged();
                            //配送方式
                            if (!DataUtil.isEmpty(bean.getData().getDeliverWay())){
                                dataBinding.confirmOrderTvPeisongfangshi.setText(bean.getData().getDeliverWay());
                            }else {
                                dataBinding.confirmOrderTvPeisongfangshi.setText("由总仓快递发货");
                            }
                            //配送费
                            dataBinding.confirmOrderTvPeisongfei.setText("￥ 0");
                            //运费险
                            dataBinding.confirmOrderTvYunfei.setText("");
                            //金额
                            if (!DataUtil.isEmpty(bean.getData().getTotalPrice()+"")){
                                // totalPrice comes from the response total, rounded to two
                                // decimals with HALF_UP, not summed from the rows on the client.
                                totalPrice = DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                                dataBinding.confirmOrderTvXufukuan.setText(DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                                dataBinding.confirmOrderTvPrice.setText(DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                            }else {
                                totalPrice = "0";
                                dataBinding.confirmOrderTvXufukuan.setText("0");
                                dataBinding.confirmOrderTvPrice.setText("0");
                            }
                            //显示底部
                            dataBinding.confirmOrderLlBottom.setVisibility(View.VISIBLE);
                            // Shown only after the non-empty branch has filled every view.
                            loadManager.showSuccess();
                        } else {
                            //隐藏底部
                            dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                            // 没有数据
                            loadManager.showStateView(ErrorState.class, "0");
                        }
                    }

                    // Failure hides the bottom bar and shows ErrorState with "2", leaving fields
                    // unchanged.
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        //隐藏底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                        //以下是根据自定义的配置
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    //一键诊断再次购买
    public void getOneKeyDiagnosisInfo() {
        // The diagnosis loader sends only the user id and the infoId extra. The response uses
        // ConfirmOrderCartBean and is read exactly as in the cart loader.
        HttpHelper.getDefault(1).getOneKeyDiagnosisInfo(UserUtil.getUserId(), getIntent().getStringExtra("infoId"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<ConfirmOrderCartBean>() {

                    // No network: the bottom bar is hidden and ErrorState gets "1".
                    @Override
                    protected void onNoNetWork() {
                        //隐藏底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                        //以下是根据自定义的配置
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    // Same filling steps as the cart loader, gated on a non-empty product list.
                    @Override
                    public void onSuccess(ConfirmOrderCartBean bean) {
                        // An empty list shows ErrorState with "0" and leaves the bottom bar
                        // hidden.
                        if (!bean.getData().getProductList().isEmpty() && bean.getData().getProductList().size() != 0) {
                            //收货地址
                            if (DataUtil.isEmpty(bean.getData().getIsDefault())){
                                addressId = "";
                                //隐藏地址
                                dataBinding.confirmOrderRlAddress.setVisibility(View.GONE);
                                //添加地址布局显示
                                dataBinding.confirmOrderRlAddressNone.setVisibility(View.VISIBLE);
                            }else if (bean.getData().getIsDefault().equals("0")){
                                addressId = "";
                                //隐藏地址
                                dataBinding.confirmOrderRlAddress.setVisibility(View.GONE);
                                //添加地址布局显示
                                dataBinding.confirmOrderRlAddressNone.setVisibility(View.VISIBLE);
                            }else {
                                //收货地址布局显示
                                dataBinding.confirmOrderRlAddress.setVisibility(View.VISIBLE);
                                //添加地址布局隐藏
                                dataBinding.confirmOrderRlAddressNone.setVisibility(View.GONE);
                                //收货人
                                if (!DataUtil.isEmpty(bean.getData().getLinkman())){
                                    dataBinding.confirmOrderTvName.setText(bean.getData().getLinkman());
                                }else {
                                    dataBinding.confirmOrderTvName.setText("");
                                }
                                //手机号
                                if (!DataUtil.isEmpty(bean.getData().getMobile())){
                                    dataBinding.confirmOrderTvPhone.setText(bean.getData().getMobile());
                                }else {
                                    dataBinding.confirmOrderTvPhone.setText("");
                                }
                                //收货地址
                                String provinceName = "";
                                String cityName = "";
                                String areaName = "";
                                String address = "";

                                if (!DataUtil.isEmpty(bean.getData().getProvinceName())){
                                    provinceName = bean.getData().getProvinceName();
                                }
                                if (!DataUtil.isEmpty(bean.getData().getCityName())){
                                    cityName = bean.getData().getCityName();
                                }
                                if (!DataUtil.isEmpty(bean.getData().getAreaName())){
                                    areaName = bean.getData().getAreaName();
                                }
                                if (!DataUtil.isEmpty(bean.getData().getAddress())){
                                    address = bean.getData().getAddress();
                                }
                                dataBinding.confirmOrderTvAddress.setText(provinceName + cityName + areaName + address);
                                // The response's default address id is what submit passes on,
                                // unless onActivityResult later replaces it.
                                addressId = bean.getData().getAddressId();
                            }
                            //服务站名称
                            if (!DataUtil.isEmpty(bean.getData().getAgentName())){
                                dataBinding.confirmOrderTvFwzName.setVisibility(View.VISIBLE);
                                dataBinding.confirmOrderTvFwzName.setText(bean.getData().getAgentName());
                            }else {
                                dataBinding.confirmOrderTvFwzName.setVisibility(View.GONE);
                                dataBinding.confirmOrderTvFwzName.setText("");
                            }
                            //数据展示
                            mList.clear();
                            // The products come from the response as a ready-made list, in
                            // response order.
                            mList.addAll(bean.getData().getProductList());
                            mAdapter.notifyDataSetChanged();
                            //配送方式
                            if (!DataUtil.isEmpty(bean.getData().getDeliverWay())){
                                dataBinding.confirmOrderTvPeisongfangshi.setText(bean.getData().getDeliverWay());
                            }else {
                                dataBinding.confirmOrderTvPeisongfangshi.setText("由总仓快递发货");
                            }
                            //配送费
                            dataBinding.confirmOrderTvPeisongfei.setText("￥ 0");
                            //运费险
                            dataBinding.confirmOrderTvYunfei.setText("");
                            //金额
                            if (!DataUtil.isEmpty(bean.getData().getTotalPrice()+"")){
                                // Same rounding rule as the other loaders, so totalPrice and both
                                // price views match.
                                totalPrice = DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                                dataBinding.confirmOrderTvXufukuan.setText(DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                                dataBinding.confirmOrderTvPrice.setText(DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                            }else {
                                totalPrice = "0";
                                dataBinding.confirmOrderTvXufukuan.setText("0");
                                dataBinding.confirmOrderTvPrice.setText("0");
                            }
                            //显示底部
                            dataBinding.confirmOrderLlBottom.setVisibility(View.VISIBLE);
                            // Called only after the non-empty branch has filled every view.
                            loadManager.showSuccess();
                        } else {
                            //隐藏底部
                            dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                            // 没有数据
                            loadManager.showStateView(ErrorState.class, "0");
                        }
                    }

                    // Failure: the bottom bar is hidden and ErrorState gets "2".
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        //隐藏底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                        //以下是根据自定义的配置
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    //限时秒杀确认下单
    public void getSeckillConfirmOrderDetail(){
        // The flash-sale request sends the user id and the seckillId, modelId and count extras.
        // Its response uses the cart bean type but carries a single product as flat fields under
        // getData, not as a product list.
        HttpHelper.getDefault(1).getSeckillConfirmOrderDetail(UserUtil.getUserId(), getIntent().getStringExtra("seckillId"),getIntent().getStringExtra("modelId"),getIntent().getStringExtra("count"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<ConfirmOrderCartBean>() {

                    // No network: the bottom bar is hidden and ErrorState gets "1".
                    @Override
                    protected void onNoNetWork() {
                        //隐藏底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                        //以下是根据自定义的配置
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    // Unlike the cart-style loaders, there is no empty-list check. Every success
                    // fills the page, builds one row and shows the bottom bar.
                    @Override
                    public void onSuccess(ConfirmOrderCartBean bean) {
                        //收货地址
                        if (DataUtil.isEmpty(bean.getData().getIsDefault())){
                            // An empty isDefault or "0" clears addressId and shows the add-address
                            // layout, as in the other loaders.
                            addressId = "";
                            //隐藏地址
                            dataBinding.confirmOrderRlAddress.setVisibility(View.GONE);
                            //添加地址布局显示
                            dataBinding.confirmOrderRlAddressNone.setVisibility(View.VISIBLE);
                        }else if (bean.getData().getIsDefault().equals("0")){
                            addressId = "";
                            //隐藏地址
                            dataBinding.confirmOrderRlAddress.setVisibility(View.GONE);
                            //添加地址布局显示
                            dataBinding.confirmOrderRlAddressNone.setVisibility(View.VISIBLE);
                        }else {
                            //收货地址布局显示
                            dataBinding.confirmOrderRlAddress.setVisibility(View.VISIBLE);
                            //添加地址布局隐藏
                            dataBinding.confirmOrderRlAddressNone.setVisibility(View.GONE);
                            //收货人
                            if (!DataUtil.isEmpty(bean.getData().getLinkman())){
                                dataBinding.confirmOrderTvName.setText(bean.getData().getLinkman());
                            }else {
                                dataBinding.confirmOrderTvName.setText("");
                            }
                            //手机号
                            if (!DataUtil.isEmpty(bean.getData().getMobile())){
                                dataBinding.confirmOrderTvPhone.setText(bean.getData().getMobile());
                            }else {
                                dataBinding.confirmOrderTvPhone.setText("");
                            }
                            //收货地址
                            String provinceName = "";
                            String cityName = "";
                            String areaName = "";
                            String address = "";

                            if (!DataUtil.isEmpty(bean.getData().getProvinceName())){
                                provinceName = bean.getData().getProvinceName();
                            }
                            if (!DataUtil.isEmpty(bean.getData().getCityName())){
                                cityName = bean.getData().getCityName();
                            }
                            if (!DataUtil.isEmpty(bean.getData().getAreaName())){
                                areaName = bean.getData().getAreaName();
                            }
                            if (!DataUtil.isEmpty(bean.getData().getAddress())){
                                address = bean.getData().getAddress();
                            }
                            dataBinding.confirmOrderTvAddress.setText(provinceName + cityName + areaName + address);
                            // addressId is taken from the response only on this branch, where the
                            // address is displayed.
                            addressId = bean.getData().getAddressId();
                        }
                        //服务站名称
                        if (!DataUtil.isEmpty(bean.getData().getAgentName())){
                            dataBinding.confirmOrderTvFwzName.setVisibility(View.VISIBLE);
                            dataBinding.confirmOrderTvFwzName.setText(bean.getData().getAgentName());
                        }else {
                            dataBinding.confirmOrderTvFwzName.setVisibility(View.GONE);
                            dataBinding.confirmOrderTvFwzName.setText("");
                        }
                        //数据展示
                        mList.clear();
                        // One row is built from the flat fields, as in buy-now, but modelId is
                        // also set and no "" concatenation is applied.
                        ConfirmOrderCartBean.DataDTO.ProductListDTO productListDTO = new ConfirmOrderCartBean.DataDTO.ProductListDTO();
                        productListDTO.setProductName(bean.getData().getProductName());
                        productListDTO.setModelName(bean.getData().getModelName());
                        productListDTO.setModelImagesUrl(bean.getData().getModelImages());
                        productListDTO.setCount(bean.getData().getCount());
                        productListDTO.setModelId(bean.getData().getModelId());
                        // The row price comes from getSeckillPrice, while the totals below come
                        // from getTotalPrice.
                        productListDTO.setPrice(bean.getData().getSeckillPrice());
                        // After the clear above, the list holds exactly this one row.
                        mList.add(productListDTO);
                        mAdapter.notifyDataSetChanged();
                        //配送方式
                        if (!DataUtil.isEmpty(bean.getData().getDeliverWay())){
                            dataBinding.confirmOrderTvPeisongfangshi.setText(bean.getData().getDeliverWay());
                        }else {
                            dataBinding.confirmOrderTvPeisongfangshi.setText("由总仓快递发货");
                        }
                        //配送费
                        dataBinding.confirmOrderTvPeisongfei.setText("￥ 0");
                        //运费险
                        dataBinding.confirmOrderTvYunfei.setText("");
                        //金额
                        if (!DataUtil.isEmpty(bean.getData().getTotalPrice()+"")){
                            // The total is rounded to two decimals with HALF_UP, like the other
                            // loaders, and the same string goes to totalPrice and both price
                            // views.
                            totalPrice = DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                            dataBinding.confirmOrderTvXufukuan.setText(DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                            dataBinding.confirmOrderTvPrice.setText(DataUtil.replaceZero(new BigDecimal(bean.getData().getTotalPrice()).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                        }else {
                            totalPrice = "0";
                            dataBinding.confirmOrderTvXufukuan.setText("0");
                            dataBinding.confirmOrderTvPrice.setText("0");
                        }
                        //显示底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.VISIBLE);
                        // The success state is shown after all fields and views have been filled.
                        loadManager.showSuccess();
                    }

                    // Failure: the bottom bar is hidden, ErrorState gets "2", and earlier fields
                    // are kept.
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        //隐藏底部
                        dataBinding.confirmOrderLlBottom.setVisibility(View.GONE);
                        //以下是根据自定义的配置
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    public int getRefreshId() {
        // The refresh-layout id is given to the base class. Refresh and load-more on it are
        // switched off in initRecyclerView.
        return R.id.refresh_layout;
    }

    @Override
    protected int onCreate() {
        // The layout resource for this screen. Its generated binding class is
        // ActivityConfirmOrderBinding, the binding type argument of the base class.
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 2 together with requestCode 1 changes the page; any other result is
        // ignored. The address fields come from the returned extras addressName, addressPhone,
        // address and addressId.
        if (resultCode == 2) {
            switch (requestCode) {
                // The address layout is shown and the add-address layout hidden, whatever the last
                // loader displayed.
                case 1://选择地址
                    //收货地址布局显示
                    dataBinding.confirmOrderRlAddress.setVisibility(View.VISIBLE);
                    //添加地址布局隐藏
                    dataBinding.confirmOrderRlAddressNone.setVisibility(View.GONE);
                    //收货人
                    dataBinding.confirmOrderTvName.setText(data.getStringExtra("addressName"));
                    //手机号
                    dataBinding.confirmOrderTvPhone.setText(data.getStringExtra("addressPhone"));
                    //收货地址
                    dataBinding.confirmOrderTvAddress.setText(data.getStringExtra("address"));
                    // After a pick, submit forwards this returned id rather than the loaded
                    // default. A later reload overwrites it again with the response's address or
                    // "".
                    addressId = data.getStringExtra("addressId");
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread, so finish() can be called directly. Both payment-success and
     * payment-error events end with finish(), and other page types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        if (event.pageTypeEnum == PageTypeEnum.WXPAYSUCCESS){//支付成功
            finish();
        } else if (event.pageTypeEnum == PageTypeEnum.WXPAYERROR){//支付失败
            if (event.param.equals("-2")){
                finish();
            }else if(event.param.equals("-1")){
                finish();
            }else{
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here releases EventBus's reference to this activity. Without it, later
        // PageChangeEvent posts would still be delivered to the finished activity.
        EventBus.getDefault().unregister(this);//取消订阅
    }

}
