/*
 * Shows the signed-in user's shopping cart as a list and keeps selection, quantities and the
 * checkout bar in step with the server. Server cart items are turned into the list shared with the
 * adapter. Each user action (select one, select all, change count, delete) sends a request first
 * and changes the local list only in its success callback; deletes reload the whole cart instead.
 * The adapter's refresh callback recomputes the total price and selected-line count from that
 * list, and those labels then gate the delete and checkout buttons. Reloads also come from
 * pull-to-refresh, the error state view and a page-change event.
 */
package com.zenrotec.xumutongapp.ui.shoppingCart.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bravin.btoast.BToast;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.FragmentShoppingCartBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelFragment;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.shoppingCart.model.adapter.ShoppingCartAdapter;
import com.zenrotec.xumutongapp.ui.shoppingCart.model.bean.ShopCartBean;
import com.zenrotec.xumutongapp.ui.shoppingCart.model.bean.ShoppingCartBean;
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
 * Uses LoginViewModel only as the base type argument; every request here goes straight through
 * HttpHelper with the user id from UserUtil.
 */
public class ShoppingCartFragment extends BaseModelFragment<LoginViewModel, FragmentShoppingCartBinding> {


    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * never reassigned; each change is followed by notifyDataSetChanged.
     */
    private List<ShopCartBean.CartListBean> mAllOrderList = new ArrayList<>();
    private ShoppingCartAdapter mShopCartAdapter;
    /**
     * Whether everything is selected. The adapter's refresh callback sets it, and so does a
     * successful select-all request; the select-all button reads it to decide which request to
     * send.
     */
    private boolean mSelect;
    private String selectAllId ="";
    /**
     * Total of the selected lines from the last adapter refresh, kept as a float before
     * formatting.
     */
    private float mTotalPrice;




    @Override
    protected int onCreate() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registers for PageChangeEvent; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Load-more is turned off both on the refresh helper and on the layout, since the cart is
        // fetched whole in one request.
        refreshHelper.setEnableLoadMore(false);
        // Nested scrolling is turned off so the list scrolls with its parent rather than on its
        // own.
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);

        dataBinding.refreshLayout.setEnableLoadMore(false);//禁止上拉加载
        mShopCartAdapter = new ShoppingCartAdapter(activity, mAllOrderList);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mShopCartAdapter);
        // Without a network the request is skipped, the refresh spinner is stopped and state view
        // "1" is shown. The same branch is repeated in onStateRefresh, onRefresh and the event
        // handler.
        if (DataUtil.isNetworkAvailable(activity)) {
            getShoppingCart();
        } else {
            dataBinding.refreshLayout.finishRefresh();
            loadManager.showStateView(ErrorState.class, "1");
        }
    }

    @Override
    public void setListener() {
        dataBinding.shoppingCartTvGuanli.setOnClickListener(this);

        // Count edits are sent to the server; the local count changes only after the server
        // accepts.
        mShopCartAdapter.setOnEditClickListener(new ShoppingCartAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position, String cartId, int count) {
                updateCartCount(position, cartId, count);
            }
        });
        // A single-item delete passes that line's cart id straight to the delete request.
        mShopCartAdapter.setOnDeleteClickListener((view, position, cartId) -> setDeleteCart(cartId));
        mShopCartAdapter.setOneGoodsClickListener(new ShoppingCartAdapter.OnOneGoodsClickListener() {
            @Override
            public void onOneGoodsClick(int position, String cartId, String type) {
                setOneCartChoice(position,cartId,type);
            }
        });
        // Shop-level check clicks are received but ignored; shop selection is derived in
        // isSelectFirst and setOneCartChoice instead.
        mShopCartAdapter.setOnAllTypeCheckedClickListener(new ShoppingCartAdapter.OnOnAllTypeCheckedClickListener() {
            @Override
            public void onOnAllTypeCheckedClick(int position, String shopType, String isSelected, String prescriptionId) {

            }
        });

        // The adapter calls this after a selection change and says whether all lines are selected.
        // The icon follows that flag, and the total and count are rebuilt from the list rather
        // than adjusted step by step.
        mShopCartAdapter.setResfreshListener(new ShoppingCartAdapter.OnResfreshListener() {
            @Override
            public void onResfresh(boolean isSelect) {
                mSelect = isSelect;
                if (isSelect) {
                    dataBinding.tvShopcartAddselect.setImageDrawable(activity.getResources().getDrawable(R.mipmap.login_select));
                } else {
                    dataBinding.tvShopcartAddselect.setImageDrawable(activity.getResources().getDrawable(R.mipmap.login_unselect));
                }
                mTotalPrice = 0.00f;
                int count = 0;
                float totalPrice = 0.00f;

                // Sums price times quantity over the selected lines and counts lines, not units.
                // Example: lines at "12.50" x2 and "3" x1, both selected, give 28.0 and a count of
                // 2.
                for (int i = 0; i < mAllOrderList.size(); i++) {
                    if (mAllOrderList.get(i).getIsSelect()) {
                        totalPrice += Float.parseFloat(mAllOrderList.get(i).getPrice()) * (mAllOrderList.get(i).getCount());
                        count += 1;
                    }
                }
                mTotalPrice = totalPrice;
                Log.d("mTotalPrice==", mTotalPrice + "");
                // The float goes into a BigDecimal and is rounded half-up to two places, so 28.0
                // becomes "28.00" before DataUtil.replaceZero gets it. The delete and checkout
                // checks later compare this text.
                dataBinding.tvShopcartTotalprice.setText(DataUtil.replaceZero(new BigDecimal(mTotalPrice).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
                // With nothing selected the button shows only the label; otherwise the count is
                // appended, e.g. "结算(2)".
                if (count == 0) {
                    dataBinding.tvShopcartSubmit.setText("结算");
                } else {
                    dataBinding.tvShopcartSubmit.setText("结算(" + count + ")");
                }
            }
        });
        dataBinding.tvShopcartAddselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends "0" to clear all when everything is selected and "1" to select all
                // otherwise; the list and icon change only in the success callback.
                if (mSelect) {
                    //点击取消全选

                    setCartAllChoice("0");
                } else {
                    //点击全选
                    setCartAllChoice("1");
                }
            }
        });
        dataBinding.tvShopcartDelete.setOnClickListener(this);
        dataBinding.tvShopcartSubmit.setOnClickListener(this);

    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        if (DataUtil.isNetworkAvailable(activity)) {
            getShoppingCart();
        } else {
            dataBinding.refreshLayout.finishRefresh();
            loadManager.showStateView(ErrorState.class, "1");
        }
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
        if (DataUtil.isNetworkAvailable(activity)) {
            getShoppingCart();
        } else {
            dataBinding.refreshLayout.finishRefresh();
            loadManager.showStateView(ErrorState.class, "1");
        }
    }

    @Override
    public void onClick(View v) {
        // Also handles the back button id, though setListener here attaches this listener only to
        // the manage, delete and submit views.
        switch (v.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.shopping_cart_tv_guanli:
                // The button's text is the mode flag: "管理" means normal mode and switches to edit
                // mode, where the checkout bar is hidden and delete is shown; any other text
                // switches back.
                if (dataBinding.shoppingCartTvGuanli.getText().toString().equals("管理")) {
                    dataBinding.shoppingCartTvGuanli.setText("完成");
                    dataBinding.shoppingBottomGuanli.setVisibility(View.GONE);
                    dataBinding.tvShopcartSubmit.setVisibility(View.GONE);
                    dataBinding.tvShopcartDelete.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.shoppingCartTvGuanli.setText("管理");
                    dataBinding.tvShopcartSubmit.setVisibility(View.VISIBLE);
                    dataBinding.shoppingBottomGuanli.setVisibility(View.VISIBLE);
                    dataBinding.tvShopcartDelete.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_shopcart_delete:
                //删除
                if (!DataUtil.isFastDoubleClick()) {

                    // Nothing counts as selected when the total label is empty or reads "0", "0.0"
                    // or "0.00"; then a toast is shown and no request is sent.
                    if ((""+dataBinding.tvShopcartTotalprice.getText().toString()).equals("")|| dataBinding.tvShopcartTotalprice.getText().toString().equals("0.0")||dataBinding.tvShopcartTotalprice.getText().toString().equals("0")||dataBinding.tvShopcartTotalprice.getText().toString().equals("0.00")) {
                        BToast.error(activity).text("请选择需要删除的商品！").show();
                    } else {
                        for (int i=0;i<mAllOrderList.size();i++){
                            if (mAllOrderList.get(i).getIsSelect()){
                                selectAllId = mAllOrderList.get(i).getId();
                            }
                        }
                        setDeleteCart("");
                    }
                }
                break;
            case R.id.tv_shopcart_submit:
                //结算
                if (!DataUtil.isFastDoubleClick()) {

                    // Checkout uses the same empty-total test as delete.
                    if ((""+dataBinding.tvShopcartTotalprice.getText().toString()).equals("")|| dataBinding.tvShopcartTotalprice.getText().toString().equals("0.0")||dataBinding.tvShopcartTotalprice.getText().toString().equals("0")||dataBinding.tvShopcartTotalprice.getText().toString().equals("0.00")) {
                        BToast.error(activity).text("请选择需要购买的商品！").show();
                    } else {
                        // Opens order confirmation with the source tag "shoppingCart" and empty
                        // strings for the other arguments; no cart lines are passed from here.
                        ConfirmOrderActivity.intentFor(activity, "shoppingCart", "", "", "", "", "");
                    }
                }
                break;
        }
    }


    /**
     * 获取购物车列表
     */
    private void getShoppingCart() {
        // Loads the cart for the current user id on an IO thread and handles the result on the
        // main thread via RxSchedulers.io_main.
        HttpHelper.getDefault(1).getShoppingCart(UserUtil.getUserId())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<ShoppingCartBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // Every outcome ends the refresh first so the pull-to-refresh spinner
                        // never stays open.
                        refreshHelper.refreshComplete();
                        dataBinding.shoppingCartRlBottom.setVisibility(View.GONE);
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(ShoppingCartBean shoppingCartBean) {
                        refreshHelper.refreshComplete();
                        // Assumes the response and its product list are present; an empty list
                        // clears local state, hides the bottom bar, resets the labels and disables
                        // select-all.
                        if (shoppingCartBean.getData().getUserProductList().isEmpty()){
                            dataBinding.shoppingCartRlBottom.setVisibility(View.GONE);
                            loadManager.showStateView(ErrorState.class, "0");
                            mAllOrderList.clear();
                            mShopCartAdapter.notifyDataSetChanged();
                            dataBinding.tvShopcartSubmit.setText("结算");
                            dataBinding.tvShopcartTotalprice.setText("0");
                            dataBinding.tvShopcartAddselect.setEnabled(false);

                        }else{
                            // The list is cleared before initData so a reload replaces the rows
                            // instead of adding to them.
                            mAllOrderList.clear();
                            initData(shoppingCartBean);
                            //更新列表
                            mShopCartAdapter.notifyDataSetChanged();
                            dataBinding.tvShopcartAddselect.setEnabled(true);
                            //显示底部结算条
                            dataBinding.shoppingCartRlBottom.setVisibility(View.VISIBLE);
                            loadManager.showSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        refreshHelper.refreshComplete();
                        dataBinding.shoppingCartRlBottom.setVisibility(View.GONE);
                        // Request failures show state view "2", apart from no-network ("1") and
                        // empty cart ("0").
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }


    /**
     * Maps each server product to a cart line with fixed prescription id, shop type "2" and a
     * fixed shop name. The product id is used as the shop id, so grouping groups by product.
     */
    private void initData(ShoppingCartBean shoppingCartBean) {
        for (int i = 0; i < shoppingCartBean.getData().getUserProductList().size(); i++) {

            ShopCartBean.CartListBean cartListBean = new ShopCartBean.CartListBean();

            cartListBean.setPrescriptionId("");
            cartListBean.setShopType("2");
            cartListBean.setShopName("自选药品");
            cartListBean.setShopId(shoppingCartBean.getData().getUserProductList().get(i).getProductId());
            cartListBean.setDefaultPic(shoppingCartBean.getData().getUserProductList().get(i).getModelImagesUrl());
            cartListBean.setProductName(shoppingCartBean.getData().getUserProductList().get(i).getProductName());
            cartListBean.setPrice(shoppingCartBean.getData().getUserProductList().get(i).getPrice());
            // The market price is filled from the same price field as the sale price.
            cartListBean.setMarket_price(shoppingCartBean.getData().getUserProductList().get(i).getPrice());
            // The model name is copied only when non-empty, so an empty one leaves the colour
            // field as the line bean sets it.
            if (!DataUtil.isEmpty(shoppingCartBean.getData().getUserProductList().get(i).getModelName())) {
                cartListBean.setColor(shoppingCartBean.getData().getUserProductList().get(i).getModelName());
            }
            cartListBean.setCount(shoppingCartBean.getData().getUserProductList().get(i).getCount());
            // The cart id is stored as a string by concatenation; it is what later requests send
            // back as cartId.
            cartListBean.setId(shoppingCartBean.getData().getUserProductList().get(i).getCartId() + "");
            // A checked value of 0 maps to unselected and any other value to selected.
            if (shoppingCartBean.getData().getUserProductList().get(i).getIsChecked()==0) {
                cartListBean.setSelect(false);
            } else {
                cartListBean.setSelect(true);
            }
            mAllOrderList.add(cartListBean);
        }
        // Runs after the whole list is built because it compares each line with the one before it.
        isSelectFirst(mAllOrderList);
    }


    /**
     * Works in place on the given list. Pass one sets isFirst to 1 on the first line of each run
     * of equal shop ids and to 2 on the rest of the run. Pass two gives each run head shopSelect
     * true only if every line with that shop id anywhere in the list is selected. Example: shop
     * ids A, A, B with the second unselected give isFirst 1, 2, 1 and shopSelect false on A and
     * true on B. A null shop id makes equals throw.
     */
    public static void isSelectFirst(List<ShopCartBean.CartListBean> allOrderList) {
        if (allOrderList.size() > 0) {
            allOrderList.get(0).setIsFirst(1);
            for (int i = 1; i < allOrderList.size(); i++) {
                if (allOrderList.get(i).getShopId().equals(allOrderList.get(i - 1).getShopId())) {
                    allOrderList.get(i).setIsFirst(2);
                } else {
                    allOrderList.get(i).setIsFirst(1);
                }
            }
        }
        for (int j = 0; j < allOrderList.size(); j++) {
            //处理展示店铺选项
            if (allOrderList.get(j).getIsFirst() == 1) {
                for (int x = 0; x < allOrderList.size(); x++) {
                    // Any unselected line of the same shop stops the scan with false; otherwise
                    // the last pass through the loop leaves true.
                    if (allOrderList.get(x).getShopId().equals(allOrderList.get(j).getShopId()) && !allOrderList.get(x).getIsSelect()) {
                        allOrderList.get(j).setShopSelect(false);
                        break;
                    } else {
                        allOrderList.get(j).setShopSelect(true);
                    }
                }
            }
        }
    }


    /**
     * 单个商品点击选择
     */
    private void setOneCartChoice(int position, String cartId, String type) {
        // Sends the cart id and the type string from the adapter; the local toggle happens only on
        // success.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cartId",cartId);
        hashMap.put("type",type);

        HttpHelper.getDefault(1).setOneCartChoice(hashMap)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        //组装修改后的数据
                        mAllOrderList.get(position).setSelect(!mAllOrderList.get(position).getIsSelect());
                        for (int i = 0; i < mAllOrderList.size(); i++) {
                            // Lines from another shop are cleared only when neither the clicked
                            // line nor that line has shop type "2", which keeps non-type-2
                            // selections within one shop.
                            if (!mAllOrderList.get(i).getShopId().equals(mAllOrderList.get(position).getShopId()) && !mAllOrderList.get(position).getShopType().equals("2") && !mAllOrderList.get(i).getShopType().equals("2")) {
                                //和当前选择的mall_id不等
                                mAllOrderList.get(i).setShopSelect(false);
                                //保证互斥
                                mAllOrderList.get(i).setSelect(false);
                            }
                            //这里由于要处理 第一条数据选择后展示全选的问题
                            if (mAllOrderList.get(i).getIsFirst() == 1) {
                                // Recomputes shopSelect for each run head the same way as the
                                // second pass of isSelectFirst.
                                for (int x = 0; x < mAllOrderList.size(); x++) {
                                    if (mAllOrderList.get(x).getShopId().equals(mAllOrderList.get(i).getShopId()) && !mAllOrderList.get(x).getIsSelect()) {
                                        mAllOrderList.get(i).setShopSelect(false);
                                        break;
                                    } else {
                                        mAllOrderList.get(i).setShopSelect(true);
                                    }
                                }
                            }
                        }
                        //刷新列表
                        mShopCartAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        BToast.error(activity).text(message).show();
                    }
                });
    }

    /**
     * 修改购物车商品数量
     */
    private void updateCartCount(int position, String cartId, int count) {
        // The count is sent as a string.
        HashMap hashMap = new HashMap<>();
        hashMap.put("cartId",cartId);
        hashMap.put("count",count+"");



        HttpHelper.getDefault(1).updateCartCount(hashMap)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The new count is stored only after the server accepts it, so a failed
                        // update leaves the old count showing.
                        mAllOrderList.get(position).setCount(count);
                        mShopCartAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        BToast.error(activity).text(message).show();
                    }
                });
    }

    /**
     * 购物车全选/取消全选
     */
    private void setCartAllChoice(String type) {

        // Sends the user id with "1" to select all or "0" to clear all.
        HttpHelper.getDefault(1).setCartAllChoice(UserUtil.getUserId(),type)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Follows the type that was sent ("1" selects all), so two quick taps
                        // leave the same state as the server.
                        mSelect = "1".equals(type);
                        if (mSelect) {
                            dataBinding.tvShopcartAddselect.setImageDrawable(activity.getResources().getDrawable(R.mipmap.login_select));
                            // Select-all sets both the line flag and the shop flag on every line,
                            // so shop checks match without running isSelectFirst.
                            for (int i = 0; i < mAllOrderList.size(); i++) {
                                mAllOrderList.get(i).setSelect(true);
                                mAllOrderList.get(i).setShopSelect(true);
                            }
                        } else {
                            dataBinding.tvShopcartAddselect.setImageDrawable(activity.getResources().getDrawable(R.mipmap.login_unselect));
                            for (int i = 0; i < mAllOrderList.size(); i++) {
                                mAllOrderList.get(i).setSelect(false);
                                mAllOrderList.get(i).setShopSelect(false);
                            }
                        }
                        //刷新列表
                        mShopCartAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        BToast.error(activity).text(message).show();

                    }
                });
    }

    /**
     * 删除商品
     */
    private void setDeleteCart(String selectAllId) {

        // Sends the user id and the given id string. Success does not edit the list locally; it
        // reloads the cart so rows, totals and bottom bar come from the server.
        HttpHelper.getDefault(1).setDeleteCart(UserUtil.getUserId(), selectAllId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        BToast.error(activity).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Checks the network again before reloading, since the reload is a second
                        // request.
                        if (DataUtil.isNetworkAvailable(activity)){
                            getShoppingCart();
                        }else {
                            dataBinding.refreshLayout.finishRefresh();
                            dataBinding.shoppingCartRlBottom.setVisibility(View.GONE);
                            loadManager.showStateView(ErrorState.class, "1");
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        BToast.error(activity).text(message).show();

                    }
                });

    }

    /**
     * Delivered on the main thread, so it can touch views directly; only UPDATEGOUWUCHE triggers a
     * reload and other page types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        if (event.pageTypeEnum == PageTypeEnum.UPDATEGOUWUCHE) {
            if (DataUtil.isNetworkAvailable(activity)) {
                getShoppingCart();
            } else {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.shoppingCartRlBottom.setVisibility(View.GONE);
                loadManager.showStateView(ErrorState.class, "1");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base class's destroy so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void dataObserver() {
    }

    @Override
    protected int getContentResId() {
        // The refresh layout id is returned both as the content id and as the refresh id.
        return R.id.refresh_layout;
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected void getRemoteData() {
    }

}
