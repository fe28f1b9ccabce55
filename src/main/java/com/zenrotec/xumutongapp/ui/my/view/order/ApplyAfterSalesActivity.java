/*
 * Lets a user request after-sales service for one order: choose which purchased products to return
 * and how many of each, pick a refund type, write a reason, attach photos, and submit. The product
 * rows come from the server for the order id in the launching intent. Each tap that changes a
 * row's selection or quantity rebuilds modelList from the selected rows (deselect-all just clears
 * it) and recomputes the item count and refund total shown at the bottom. Photos chosen in
 * PictureSelector replace selectList in onActivityResult. On submit they are uploaded first as one
 * multipart request, and the returned URLs are joined into the application. The intent's type
 * extra sends the final call to applyAfterSale (value "first") or againApply; on success an
 * order-update event goes out on EventBus and the screen closes.
 */
package com.zenrotec.xumutongapp.ui.my.view.order;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.a863.core.xpopup.XPopup;
import com.a863.core.xpopup.interfaces.OnSelectListener;
import com.alibaba.fastjson.JSON;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityApplyAfterSalesBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.adapter.ApplyAfterSalesListAdapter;
import com.zenrotec.xumutongapp.ui.my.model.bean.ApplyAfterSalesListBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.FileUtils;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;
import com.zenrotec.xumutongapp.view.dialog.EditTextDialog;
import com.zenrotec.xumutongapp.view.pictureselector.GlideEngine;
import com.zenrotec.xumutongapp.view.pictureselector.GridImageAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请售后
 */
public class ApplyAfterSalesActivity extends BaseModelActivity<LoginViewModel, ActivityApplyAfterSalesBinding> {
    //列表的adapter
    private ApplyAfterSalesListAdapter mAdapter;
    //售后图片选择
    private GridImageAdapter mImgAdapter;
    //需要申请的权限
    public String[] needPermissions = {
            WRITE_EXTERNAL_STORAGE, CAMERA,
    };
    //价格计算
    private float mTotalPrice1;
    //列表
    private List<ApplyAfterSalesListBean.RMapDTO.ProductListDTO> mList = new ArrayList<>();
    //订单ID
    private String orderId = "";
    //是否全选标记
    private boolean mSelect = false;
    /**
     * Not read or written by any method shown here.
     */
    private String selectAllId = "";
    //存储售后申请的商品信息
    private List<Map<String, Object>> modelList = new ArrayList<>();

    //最大图片数量
    private int maxSelectNum = 5;
    //上传的图片集合
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 跳转
     *
     * @param context
     * @param orderId
     * @param type
     */
    public static void intentFor(Context context, String orderId, String type) {
        // The "orderId" extra is read again by applyAfterSaleList, applyAfterSale and againApply.
        // The "type" extra is compared with "first" on submit through
        // getStringExtra("type").equals, so callers must pass a non-null type or that call throws.
        Intent intent = new Intent(context, ApplyAfterSalesActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The base init runs first, then both lists are set up. mAdapter and mImgAdapter must
        // exist before any network callback calls notifyDataSetChanged on them.
        super.init(savedInstanceState);
        initRecyclerView();
        initChoosePhoto();
    }

    /**
     * 初始化
     */
    private void initRecyclerView() {
        // Pull-to-refresh and load-more are both off, so the refresh layout only wraps the
        // content; its id is handed to the base class through getRefreshId.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);

        // With nested scrolling and focus turned off, the product list does not scroll on its own
        // or take focus. Combined with the wrap-content layout manager, it sizes itself to its
        // rows.
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);

        ((DefaultItemAnimator) dataBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter holds the same mList instance. Every change below mutates mList in place and
        // then calls notifyDataSetChanged, rather than handing the adapter a new list.
        mAdapter = new ApplyAfterSalesListAdapter(this, mList);
        mAdapter.setHasStableIds(true);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);
        // Child clicks are dispatched by view id, and position indexes straight into mList. That
        // is why each branch first checks mList.size() > position, ignoring taps whose position is
        // beyond the current list.
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //修改购买数量
                    case R.id.et_item_shop_cart_cloth_num:
                        if (mList.size() > position) {
                            // The dialog opens prefilled with the row's current selectCount. The
                            // typed value comes back as an int through the confirm listener
                            // registered below.
                            EditTextDialog editTextDialog = new EditTextDialog(context, "修改购买数量", "" + mList.get(position).getSelectCount(),
                                    context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.confirm));
                            new XPopup.Builder(context)
                                    .moveUpToKeyboard(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(editTextDialog).show();
                            // The listener is attached right after show(). Only an upper bound is
                            // checked: a count above the row's purchased count (for example 3
                            // against 2) shows the error toast and leaves the row untouched.
                            editTextDialog.setOnConfirmClickListener(new EditTextDialog.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(View view, int count) {
                                    if (count <= mList.get(position).getCount()) {
                                        mList.get(position).setSelectCount(count);
                                        mAdapter.notifyDataSetChanged();

                                        // modelList is rebuilt from scratch from every selected
                                        // row, not just the edited one. Editing an unselected row
                                        // changes its selectCount but adds nothing to modelList or
                                        // to the totals.
                                        modelList.clear();
                                        //计算总价，选中总数
                                        float price3 = 0;
                                        int selectNum3 = 0;
                                        for (int i = 0; i < mList.size(); i++) {
                                            if (mList.get(i).isSelect()) {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("productId", mList.get(i).getProductId());
                                                map.put("modelId", mList.get(i).getModelId());
                                                map.put("count", mList.get(i).getSelectCount());
                                                modelList.add(map);
                                                //总价=商品单价*商品数量
                                                float price_3 = Float.parseFloat(mList.get(i).getPrice()) * mList.get(i).getSelectCount();
                                                price3 += price_3;
                                                selectNum3 += 1;
                                            }
                                        }
                                        //商品数量
                                        dataBinding.tvNum.setText("共" + selectNum3 + "件" + "  小计");
                                        //支付总额
                                        dataBinding.tvTotalPrice.setText(
                                                DataUtil.changTVsize(DataUtil.replaceZero(new BigDecimal(price3).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                                        // The float total is widened to BigDecimal and rounded to
                                        // two places with HALF_UP before DataUtil formats it. For
                                        // example, 19.9f is stored as 19.8999996185…, which
                                        // setScale turns back into "19.90". Multiplying by 1
                                        // leaves the value unchanged.
                                        dataBinding.tvAfterSalesPrice.setText("退款金额：￥" + DataUtil.changTVsize(DataUtil.replaceZero(new BigDecimal(price3).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                                    } else {
                                        BToast.error(ApplyAfterSalesActivity.this).text("选中商品数量不能大于购买商品数量！").show();
                                    }
                                }
                            });

                        }
                        break;
                    //商品数量加1
                    case R.id.iv_item_shop_cart_cloth_add:
                        // The plus button raises selectCount by one only while it is below the
                        // purchased count. With count 3 and selectCount 3 the toast appears and
                        // nothing changes.
                        if (mList.size() > position) {
                            //只有数量小于商品总数才可以增加
                            if (mList.get(position).getSelectCount() < mList.get(position).getCount()) {
                                mList.get(position).setSelectCount(mList.get(position).getSelectCount() + 1);
                                mAdapter.notifyDataSetChanged();
                                // The totals are rebuilt the same way as after a typed edit, so a
                                // change to an unselected row again leaves modelList and the
                                // totals unchanged.
                                modelList.clear();
                                //计算总价，选中总数
                                float price = 0;
                                int selectNum = 0;
                                for (int i = 0; i < mList.size(); i++) {
                                    if (mList.get(i).isSelect()) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("productId", mList.get(i).getProductId());
                                        map.put("modelId", mList.get(i).getModelId());
                                        map.put("count", mList.get(i).getSelectCount());
                                        modelList.add(map);

                                        //总价=商品单价*商品数量
                                        float price_ = Float.parseFloat(mList.get(i).getPrice()) * mList.get(i).getSelectCount();
                                        price += price_;
                                        selectNum += 1;
                                    }
                                }
                                //商品数量
                                dataBinding.tvNum.setText("共" + selectNum + "件" + "  小计");
                                //支付总额
                                dataBinding.tvTotalPrice.setText(
                                        DataUtil.changTVsize(DataUtil.replaceZero(new BigDecimal(price).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                                dataBinding.tvAfterSalesPrice.setText("退款金额：￥" + DataUtil.changTVsize(DataUtil.replaceZero(new BigDecimal(price).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                            } else {
                                BToast.error(ApplyAfterSalesActivity.this).text("选中商品数量不能大于购买商品数量！").show();
                            }
                        }
                        break;
                    //商品数量减1
                    case R.id.iv_item_shop_cart_cloth_minus:
                        if (mList.size() > position) {
                            //只有数量大于1才可以减少
                            if (mList.get(position).getSelectCount() > 1) {
                                mList.get(position).setSelectCount(mList.get(position).getSelectCount() - 1);
                                mAdapter.notifyDataSetChanged();
                                modelList.clear();
                                //计算总价，选中总数
                                float price = 0;
                                int selectNum = 0;
                                for (int i = 0; i < mList.size(); i++) {
                                    if (mList.get(i).isSelect()) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("productId", mList.get(i).getProductId());
                                        map.put("modelId", mList.get(i).getModelId());
                                        map.put("count", mList.get(i).getSelectCount());
                                        modelList.add(map);

                                        //总价=商品单价*商品数量
                                        float price_ = Float.parseFloat(mList.get(i).getPrice()) * mList.get(i).getSelectCount();
                                        price += price_;
                                        selectNum += 1;
                                    }
                                }
                                //商品数量
                                dataBinding.tvNum.setText("共" + selectNum + "件" + "  小计");
                                //支付总额
                                dataBinding.tvTotalPrice.setText(
                                        DataUtil.changTVsize(DataUtil.replaceZero(new BigDecimal(price).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                                dataBinding.tvAfterSalesPrice.setText("退款金额：￥" + DataUtil.changTVsize(DataUtil.replaceZero(new BigDecimal(price).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                            } else {
                                BToast.error(ApplyAfterSalesActivity.this).text("选中商品数量不能小于1！").show();
                            }
                        }
                        break;
                    //选中状态修改
                    case R.id.iv_select:
                        if (mList.size() > position) {
                            // Flips only this row's flag, then recomputes modelList, count and
                            // total over all rows.
                            mList.get(position).setSelect(!mList.get(position).isSelect());
                            modelList.clear();
                            //计算总价，选中总数
                            float price = 0;
                            int selectNum = 0;
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).isSelect()) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("productId", mList.get(i).getProductId());
                                    map.put("modelId", mList.get(i).getModelId());
                                    map.put("count", mList.get(i).getSelectCount());
                                    modelList.add(map);
                                    mList.get(i).setSelect(true);
                                    //总价=商品单价*商品数量
                                    price += Float.parseFloat(mList.get(i).getPrice()) * mList.get(i).getSelectCount();
                                    selectNum += 1;
                                }
                            }

                            // Keeps the all-select icon and mSelect in step with the rows. With 3
                            // rows all selected the icon switches to selected and mSelect becomes
                            // true; with 2 of 3 it switches back. The next tap on the all-select
                            // button then selects or clears accordingly.
                            if (selectNum == mList.size()) {
                                //全选按钮修改
                                dataBinding.ivAllSelect.setImageDrawable(getResources().getDrawable(R.mipmap.login_select));
                                mSelect = true;
                            } else {
                                dataBinding.ivAllSelect.setImageDrawable(activity.getResources().getDrawable(R.mipmap.login_unselect));
                                mSelect = false;
                            }
                            //商品数量
                            dataBinding.tvNum.setText("共" + selectNum + "件" + "  小计");
                            //支付总额
                            dataBinding.tvTotalPrice.setText(
                                    DataUtil.changTVsize(DataUtil.replaceZero(new BigDecimal(price).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                            dataBinding.tvAfterSalesPrice.setText("退款金额：￥" + DataUtil.changTVsize(DataUtil.replaceZero(new BigDecimal(price).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                            // Rows redraw once, after all the bottom-bar text has been set.
                            mAdapter.notifyDataSetChanged();
                        }
                        break;

                }
            }
        });

    }

    /**
     * Reloading from the state view goes through getRemoteData, the same path used for the first
     * load.
     */
    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        //详情数据加载
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isEnableLoadMore) {
        // Refresh is disabled on the layout, so this runs only when the base class triggers it; it
        // reloads the product list.
        super.onRefresh(isEnableLoadMore);
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isEnableNoMoreData, int page) {
        // Adds nothing beyond the base class, since the list has no paging and load-more is
        // disabled.
        super.onLoadMore(isEnableNoMoreData, page);
    }

    @Override
    protected void getRemoteData() {
        // The only remote data this screen loads up front is the product list for the order.
        applyAfterSaleList();
    }

    @Override
    protected void setListener() {
        // Back, select-all, refund type and submit are all routed to onClick below, which
        // dispatches on view id.
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.ivAllSelect.setOnClickListener(this);
        dataBinding.tvAfterSalesType.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择售后类型
            case R.id.tv_after_sales_type:
                //底部弹窗
                new XPopup.Builder(this).hasShadowBg(true)
                        .atView(dataBinding.tvAfterSalesType)  // 依附于所点击的View
                        .asBottomList("请选择售后类型", new String[]{"仅退款", "退货退款"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String data) {
                                        // The chosen label becomes the view's text. On submit that
                                        // text is checked for non-emptiness and mapped to
                                        // aftersaleType in applyAfterSale and againApply.
                                        dataBinding.tvAfterSalesType.setText(data);
                                    }
                                })
                        .show();

                break;
            //商品全选
            case R.id.iv_all_select:
                // Cleared before either branch, so after deselect-all modelList stays empty and
                // submit reports that no product is chosen.
                modelList.clear();
                // mSelect decides the toggle direction. The per-row handler also updates it
                // whenever the selected count equals or falls below the row count.
                if (!mSelect) {
                    dataBinding.ivAllSelect.setImageDrawable(getResources().getDrawable(R.mipmap.login_select));
                    mSelect = true;
                    //计算总价，选中总数
                    float price = 0;
                    int selectNum = 0;
                    // Every row is marked selected at its current selectCount. For two rows priced
                    // "10" × 1 and "5.5" × 2 the total is 21.0, shown as "21.00" after rounding.
                    for (int i = 0; i < mList.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("productId", mList.get(i).getProductId());
                        map.put("modelId", mList.get(i).getModelId());
                        map.put("count", mList.get(i).getSelectCount());
                        modelList.add(map);
                        mList.get(i).setSelect(true);
                        //总价=商品单价*商品数量
                        float price_ = Float.parseFloat(mList.get(i).getPrice()) * mList.get(i).getSelectCount();
                        price += price_;
                        selectNum += 1;
                    }
                    //商品数量
                    dataBinding.tvNum.setText("共" + selectNum + "件" + "  小计");
                    //支付总额
                    dataBinding.tvTotalPrice.setText(
                            DataUtil.changTVsize(DataUtil.replaceZero(new BigDecimal(price).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                    dataBinding.tvAfterSalesPrice.setText("退款金额：￥" + DataUtil.changTVsize(DataUtil.replaceZero(new BigDecimal(price).multiply(new BigDecimal(1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                } else {
                    //选中状态修改
                    dataBinding.ivAllSelect.setImageDrawable(activity.getResources().getDrawable(R.mipmap.login_unselect));
                    // Clearing writes literal zeros to the bottom bar instead of running the
                    // BigDecimal formatting used elsewhere.
                    mSelect = false;
                    //将所有选中状态修改为false
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelect(false);
                    }
                    dataBinding.tvNum.setText("共" + 0 + "件" + "  小计");
                    dataBinding.tvTotalPrice.setText("0");
                    dataBinding.tvAfterSalesPrice.setText("退款金额：￥0");
                }
                // One redraw covers both branches, since both changed every row's select flag.
                mAdapter.notifyDataSetChanged();
                break;
            //提交申请
            case R.id.btn_confirm:
                // A tap that DataUtil.isFastDoubleClick flags as a rapid repeat is dropped
                // entirely, so one tap cannot start two uploads or submissions.
                if (!DataUtil.isFastDoubleClick()) {
                    // The checks run in order (reason text, at least one product in modelList, a
                    // non-empty refund type), and the first failure shows its own toast and stops.
                    if (DataUtil.isEmpty(dataBinding.etContent.getText().toString())) {
                        BToast.error(this).text("请详细描述您的售后原因").show();
                        return;
                    }
                    if (modelList.size() > 0) {
                        if (!DataUtil.isEmpty("" + dataBinding.tvAfterSalesType.getText())) {
                            //上传图片
                            if (selectList.size() > 0) {
                                //上传图片请求中弹窗
                                showDialog(this, "请稍等...");
                                // The "please wait" dialog opened just before stays up through the
                                // upload and the application. Every callback of those requests
                                // dismisses it.
                                uploadAllImg();
                            } else {
                                //请求中弹窗
                                showDialog(this, "请稍等...");
                                // The same "first" test is repeated after an upload succeeds, so
                                // both paths choose the endpoint identically; an empty string
                                // means no imagesUrl is sent.
                                if (getIntent().getStringExtra("type").equals("first")) {
                                    applyAfterSale("");
                                } else {
                                    againApply("");
                                }

                            }

                        } else {
                            BToast.error(this).text("请选择售后类型").show();
                        }

                    } else {
                        BToast.error(this).text("请选择商品").show();
                    }

                }
                break;
            case R.id.iv_back:
                // Leaves without submitting; nothing entered on this screen is saved.
                finish();
                break;
        }
    }

    /**
     * 售后商品选择列表数据
     */
    public void applyAfterSaleList() {
        // The order id comes from the intent extra, not from the orderId field, together with the
        // current user id from UserUtil. The request runs on an IO thread and the callbacks run on
        // the main thread.
        HttpHelper.getDefault(1).applyAfterSaleList(UserUtil.getUserId(), getIntent().getStringExtra("orderId"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<ApplyAfterSalesListBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // The three failure outcomes show the same ErrorState with different
                        // strings: "1" for no network, "2" for a request failure, "0" for an order
                        // with no products.
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(ApplyAfterSalesListBean applyAfterSalesListBean) {
                        //基本数据
                        if (!DataUtil.isEmpty(applyAfterSalesListBean.getRMap().getOrderId())) {
                            dataBinding.tvOrderId.setText("订单编号：" + applyAfterSalesListBean.getRMap().getOrderId());
                        } else {
                            dataBinding.tvOrderId.setText("订单编号：");
                        }
                        if (!DataUtil.isEmpty(applyAfterSalesListBean.getRMap().getOrderTime())) {
                            dataBinding.tvCreateTime.setText("下单时间：" + applyAfterSalesListBean.getRMap().getOrderTime());
                        } else {
                            dataBinding.tvCreateTime.setText("下单时间：");
                        }
                        if (!DataUtil.isEmpty(applyAfterSalesListBean.getRMap().getPayTime())) {
                            dataBinding.tvPayTime.setText("付款时间：" + applyAfterSalesListBean.getRMap().getPayTime());
                        } else {
                            dataBinding.tvPayTime.setText("付款时间：");
                        }

                        //判断空数据
                        if (DataUtil.isNullOrEmpty(applyAfterSalesListBean.getRMap().getProductList()) || applyAfterSalesListBean.getRMap().getProductList().size() == 0) {
                            loadManager.showStateView(ErrorState.class, "0");
                        } else {
                            //商品列表
                            mList.clear();
                            mList.addAll(applyAfterSalesListBean.getRMap().getProductList());
                            // Every row starts at its full purchased quantity and unselected, so
                            // the user must tick rows before modelList has anything to submit.
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setSelectCount(mList.get(i).getCount());
                                mList.get(i).setSelect(false);
                            }
                            //显示正常状态
                            loadManager.showSuccess();
                        }
                        // Runs in both branches, so the adapter redraws even when the empty state
                        // is shown.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg, int errCode) {
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    //初始化图片选择
    private void initChoosePhoto() {
        // Photos appear in a three-column vertical grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        dataBinding.recyclerViewImg.setLayoutManager(manager);
        // onAddPicClickListener is an instance field declared further down. Field initializers run
        // during construction, before init, so it is already non-null here.
        mImgAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter is given the selectList instance. onActivityResult later replaces that
        // reference, which is why it calls setList again instead of relying on this one.
        mImgAdapter.setList(selectList);
        // maxSelectNum caps how many photos the grid adapter shows.
        mImgAdapter.setSelectMax(maxSelectNum);
        dataBinding.recyclerViewImg.setAdapter(mImgAdapter);
        // A tap on a thumbnail opens the matching PictureSelector viewer for that media's type:
        // audio player, video player, or image preview at the tapped position. position indexes
        // selectList, and the size check skips the lookup when nothing is chosen.
        mImgAdapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int type = PictureMimeType.getMimeType(mimeType);
                switch (type) {
                    //音频
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(ApplyAfterSalesActivity.this).externalPictureAudio(media.getPath());
                        break;
                    //视频
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(ApplyAfterSalesActivity.this).externalPictureVideo(media.getPath());
                        break;
                    //图片
                    case PictureConfig.TYPE_IMAGE:
                        PictureSelector.create(ApplyAfterSalesActivity.this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, "/app-xmt-images", selectList);
                        break;
                }
            }
        });
    }

    /**
     * 添加图片点击事件
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Tapping the add tile on Android 6.0+ with a target SDK of 6.0+ first runs the base class
        // permission check for storage and camera. getPermissionsSuccess then opens the picker,
        // and getPermissionsFail shows the missing-permission dialog. Older setups open the picker
        // directly.
        @Override
        public void onAddPicClick() {
            //判断是否有权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ApplyAfterSalesActivity.this.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                checkPermissions(needPermissions);
            } else {
                try {
                    // This builder chain matches the one in getPermissionsSuccess option for
                    // option, so a change to picker behavior has to be made in both. Passing
                    // selectList through selectionMedia opens the picker with the current photos
                    // preselected.
                    PictureSelector.create(ApplyAfterSalesActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_default_style)
                            .isWeChatStyle(true)// 是否使用微信样式
                            .maxSelectNum(3)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置屏幕方向
                            .isOriginalImageControl(false)// 是否显示原图控制按钮
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                            .isSingleDirectReturn(true)// 单选模式下是否直接返回
                            .previewImage(true)// 是否可预览图片
                            .previewVideo(true)// 是否可预览视频
                            .enablePreviewAudio(true) // 是否可播放音频
                            .isCamera(true)// 是否显示拍照按钮
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .enableCrop(false)// 是否裁剪
                            .compress(true)// 是否压缩
                            .compressQuality(80)// 图片压缩后输出质量 0~ 100
                            .synOrAsy(true)//同步false或异步true 压缩
                            .withAspectRatio(110, 99)//裁剪比例
                            .hideBottomControls(false)// 是否显示uCrop工具栏
                            .isGif(false)// 是否显示gif图片
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .openClickSound(false)// 是否开启点击声音
                            .selectionMedia(selectList)// 是否传入已选图片
                            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .cutOutQuality(90)// 裁剪输出质量
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } catch (Exception e) {
                    // Any exception thrown while building or launching the picker ends in an error
                    // toast instead of crashing the screen.
                    BToast.error(ApplyAfterSalesActivity.this).text("图片上传异常").show();
                }
            }
        }
    };

    /**
     * 图片选择后的回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees the result first, so results it handles are not lost when this
        // override takes the CHOOSE_REQUEST branch.
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed picks are handled. Cancelling the picker leaves selectList and the grid
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST is the request code that both picker launches pass to forResult.
                case PictureConfig.CHOOSE_REQUEST:
                    try {
                        // An empty result shows the failure toast and returns before selectList is
                        // touched, so the previous photos remain.
                        if (DataUtil.isEmpty(PictureSelector.obtainMultipleResult(data)) || PictureSelector.obtainMultipleResult(data).size() <= 0) {
                            BToast.error(this).text("图片上传失败").show();
                            return;
                        }
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // Logs every path variant of each chosen item. uploadAllImg later picks
                        // among these same paths in order.
                        for (LocalMedia media : selectList) {
                            Log.i("OrderPublishedActivity", "压缩::" + media.getCompressPath());
                            Log.i("OrderPublishedActivity", "原图::" + media.getPath());
                            Log.i("OrderPublishedActivity", "裁剪::" + media.getCutPath());
                            Log.i("OrderPublishedActivity", "是否开启原图::" + media.isOriginal());
                            Log.i("OrderPublishedActivity", "原图路径::" + media.getOriginalPath());
                            Log.i("OrderPublishedActivity", "Android Q 特有Path::" + media.getAndroidQToPath());
                        }
                        // selectList now points to a new list, so the adapter must be re-pointed
                        // to it before redrawing or it would keep showing the old photos.
                        mImgAdapter.setList(selectList);
                        mImgAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // An exception while reading the picker result dismisses the loading
                        // dialog and shows the failure toast instead of crashing.
                        cancleDialog(ApplyAfterSalesActivity.this);
                        BToast.error(ApplyAfterSalesActivity.this).text("图片上传失败").show();
                    }
                    break;
            }
        }

    }


    /**
     * 图片上传
     */
    private void uploadAllImg() {
        // Builds one form request: a "prefix" field followed by one "files" part per chosen image,
        // all sent in a single upload.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("prefix", "app-xmt-images");
        // For each image the first usable source wins: an already-compressed path as is, otherwise
        // the Android Q path or the original path run through Compressor. If none is set, a toast
        // is shown.
        for (int i = 0; i < selectList.size(); i++) {
            File filea = null;
            try {
                //优先使用压缩后的图片，否则压缩后再上传
                if (!(selectList.get(i).getCompressPath() == null || DataUtil.isEmpty(selectList.get(i).getCompressPath()))) {
                    filea = new File(selectList.get(i).getCompressPath());
                    Log.d("压缩后->getCompressPath", selectList.get(i).getCompressPath() + "compress");
                } else if (!(selectList.get(i).getAndroidQToPath() == null || DataUtil.isEmpty(selectList.get(i).getAndroidQToPath()))) {
                    filea = new Compressor(this).compressToFile(new File(selectList.get(i).getAndroidQToPath()));
                    Log.d("压缩后->getAndroidQToPath", selectList.get(i).getAndroidQToPath() + "compress");
                } else if (!(selectList.get(i).getPath() == null || DataUtil.isEmpty(selectList.get(i).getPath()))) {
                    filea = new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                    Log.d("压缩后->getPath", selectList.get(i).getPath() + "compress");
                } else {
                    BToast.error(this).text("图片上传失败").show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // When the steps above yielded no file, the image is decoded from its original path
            // with FileUtils and saved to a new file, which is then attached instead.
            if (!DataUtil.isEmpty(filea)) {
                builder.addFormDataPart("files", filea.getName(), RequestBody.create(MediaType.parse("image/*"), filea));
                Log.d("压缩后大小------>files", FileUtils.getDataSize(filea.length()));

            } else {
                Bitmap d = FileUtils.getImage(selectList.get(i).getPath());
                File file = FileUtils.savaBitmap2File(d);
                Log.d("压缩后大小------>", FileUtils.getDataSize(file.length()));
                builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }

        // The upload runs on an IO thread and its callbacks run on the main thread. The
        // application request starts only from onSuccess, so no application is sent unless the
        // upload succeeds.
        HttpHelper.getDefault(1).uploadAllImgs(builder.build())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        //隐藏图片上传中dialog
                        cancleDialog(ApplyAfterSalesActivity.this);
                        BToast.error(ApplyAfterSalesActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        //图片上传成功后即提交申请
                        String imagesUrl = "";
                        //将图片拼接为字符串，之间用，隔开
                        for (int i = 0; i < baseBean.getPaths().size(); i++) {
                            if (i == baseBean.getPaths().size() - 1) {
                                imagesUrl = imagesUrl + baseBean.getPaths().get(i).getUrl();
                            } else {
                                imagesUrl = imagesUrl + baseBean.getPaths().get(i).getUrl() + ",";
                            }
                        }
                        // Picks the same endpoint as the no-photo path, now passing the joined URL
                        // string.
                        if (getIntent().getStringExtra("type").equals("first")) {
                            applyAfterSale(imagesUrl);
                        } else {
                            againApply(imagesUrl);
                        }

                    }

                    @Override
                    public void onFailure(String msg, int errCode) {
                        //隐藏图片上传中dialog
                        cancleDialog(ApplyAfterSalesActivity.this);
                        BToast.error(ApplyAfterSalesActivity.this).text(msg).show();
                    }
                });

    }

    /**
     * 申请售后
     */
    public void applyAfterSale(String urllist) {
        // Builds the form map sent to the server. imagesUrl is added only when urllist is
        // non-empty.
        HashMap<String, Object> map = new HashMap<>();
        if (!DataUtil.isEmpty(urllist)) {
            map.put("imagesUrl", "" + urllist);
        }
        Log.d("dadasda", JSON.toJSONString(modelList) + "");
        // The exact label "仅退款" maps to aftersaleType "1". Any other text, including the other
        // menu choice, maps to "2".
        if ("仅退款".equals("" + dataBinding.tvAfterSalesType.getText())) {
            map.put("aftersaleType", "1");

        } else {
            map.put("aftersaleType", "2");
        }
        map.put("orderId", "" + getIntent().getStringExtra("orderId"));
        map.put("reason", "" + dataBinding.etContent.getText());
        // modelList goes into the map as one JSON string, a list of objects with productId,
        // modelId and count, not as a nested structure.
        map.put("modelList", JSON.toJSONString(modelList));
        map.put("userId", "" + UserUtil.getUserId());

        // On success the dialog closes, the server message is shown, a PageChangeEvent of type
        // UPDATADORDER is posted so EventBus subscribers can refresh their orders, and the screen
        // finishes. Both failure paths only close the dialog and show a toast, leaving the form as
        // entered.
        HttpHelper.getDefault(1).applyAfterSale(map)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(ApplyAfterSalesActivity.this);
                        BToast.error(ApplyAfterSalesActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        cancleDialog(ApplyAfterSalesActivity.this);
                        BToast.success(ApplyAfterSalesActivity.this).text(baseBean.msg).show();
                        PageChangeEvent event = new PageChangeEvent();
                        event.pageTypeEnum = PageTypeEnum.UPDATADORDER;
                        EventBus.getDefault().post(event);
                        finish();
                    }

                    @Override
                    public void onFailure(String msg, int errCode) {
                        cancleDialog(ApplyAfterSalesActivity.this);
                        BToast.error(ApplyAfterSalesActivity.this).text("" + msg).show();
                    }
                });
    }

    /**
     * 再次申请
     */
    public void againApply(String urllist) {
        // Builds exactly the same map as applyAfterSale. Only the endpoint called below differs,
        // so changes to the submitted fields must be made in both methods.
        HashMap<String, Object> map = new HashMap<>();
        if (!DataUtil.isEmpty(urllist)) {
            map.put("imagesUrl", "" + urllist);
        }
        Log.d("dadasda", JSON.toJSONString(modelList) + "");
        if ("仅退款".equals("" + dataBinding.tvAfterSalesType.getText())) {
            map.put("aftersaleType", "1");

        } else {
            map.put("aftersaleType", "2");
        }
        map.put("orderId", "" + getIntent().getStringExtra("orderId"));
        map.put("reason", "" + dataBinding.etContent.getText());
        map.put("modelList", JSON.toJSONString(modelList));
        map.put("userId", "" + UserUtil.getUserId());

        // Success and failure are handled just as in applyAfterSale: close the dialog, toast, and
        // on success post the order-update event and finish.
        HttpHelper.getDefault(1).againApply(map)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(ApplyAfterSalesActivity.this);
                        BToast.error(ApplyAfterSalesActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        cancleDialog(ApplyAfterSalesActivity.this);
                        BToast.success(ApplyAfterSalesActivity.this).text(baseBean.msg).show();
                        PageChangeEvent event = new PageChangeEvent();
                        event.pageTypeEnum = PageTypeEnum.UPDATADORDER;
                        EventBus.getDefault().post(event);
                        finish();
                    }

                    @Override
                    public void onFailure(String msg, int errCode) {
                        cancleDialog(ApplyAfterSalesActivity.this);
                        BToast.error(ApplyAfterSalesActivity.this).text("" + msg).show();
                    }
                });
    }

    //获取到权限
    @Override
    protected void getPermissionsSuccess() {
        // Reached once the base class permission check passes. It opens the same picker
        // configuration as the direct path in onAddPicClickListener, and its result also arrives
        // as CHOOSE_REQUEST.
        try {
            PictureSelector.create(ApplyAfterSalesActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .isWeChatStyle(true)// 是否使用微信样式
                    .maxSelectNum(3)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置屏幕方向
                    .isOriginalImageControl(false)// 是否显示原图控制按钮
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步false或异步true 压缩
                    .withAspectRatio(110, 99)//裁剪比例
                    .hideBottomControls(false)// 是否显示uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } catch (Exception e) {
            BToast.error(this).text("图片上传异常").show();
        }
    }

    @Override
    protected void getPermissionsFail() {
        // A refused permission shows the base class dialog and does not open the picker.
        showMissingPermissionDialog(this);
    }

    @Override
    public int getRefreshId() {
        // Tells the base class which view in the layout is the refresh container.
        return R.id.refresh_layout;
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource this screen uses; ActivityApplyAfterSalesBinding is the
        // binding class generated for that layout.
        return R.layout.activity_apply_after_sales;
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base class teardown.
        super.onDestroy();

    }
}
