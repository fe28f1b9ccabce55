/*
 * Shows one product's detail page. Each remote load runs two independent requests, the product
 * detail and a one-review preview. The detail fills the banner, title, price, sales count, HTML
 * details and cart badge, and it replaces the product's model list. Clicks open GoodsDetailDialog
 * in one of three modes, or open the full review list, the cart tab of MainActivity, or, after a
 * confirmation dialog, a WeChat customer-service chat. Pull-to-refresh and the error view's retry
 * both rerun the same two requests. The shared state is productId, read in init, together with
 * modelList and cartNum.
 */
package com.zenrotec.xumutongapp.ui.goods.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.a863.core.xpopup.XPopup;
import com.bravin.btoast.BToast;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.Constants;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityGoodsDetailBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.model.adapter.GoodsScoringListAdapter;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsDetailBean;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsScoringListBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;
import com.zenrotec.xumutongapp.view.dialog.ConfirmDialog;
import com.zenrotec.xumutongapp.view.dialog.GoodsDetailDialog;
import com.zenrotec.xumutongapp.wxapi.WXApiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情：图片、名称、价格、评价预览和图文详情；选规格、加入购物车、立即购买都由 GoodsDetailDialog 完成
 */
public class GoodsDetailActivity extends BaseModelActivity<LoginViewModel, ActivityGoodsDetailBinding> {

    /**
     * Read from the intent extra in init; it is null if the activity was started without
     * intentFor.
     */
    private String productId;
    /**
     * One list instance handed to every dialog. It is cleared and refilled on each load, so a
     * dialog opened before the first load sees no models.
     */
    private List<GoodsDetailBean.DataDTO.ModelListDTO> modelList = new ArrayList<>();
    /**
     * Owned here but filled by getScoringPreview; the adapter reads the same instance.
     */
    private List<GoodsScoringListBean.PageListDTO> scoringList = new ArrayList<>();
    private GoodsScoringListAdapter scoringAdapter;
    /**
     * Starts from the server value and grows as the dialog reports items added, until the next
     * load resets it.
     */
    private int cartNum;

    /**
     * The extra key here must match the one read in init.
     */
    public static void intentFor(Context context, String productId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        productId = getIntent().getStringExtra("productId");
        // The page has no paging, so only pull-to-refresh is enabled.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        scoringAdapter = new GoodsScoringListAdapter(this, scoringList);
        // Turned off so the review list does not handle scroll gestures separately from the rest
        // of the page.
        dataBinding.goodsScoringRecyclerView.setNestedScrollingEnabled(false);
        dataBinding.goodsScoringRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.goodsScoringRecyclerView.setAdapter(scoringAdapter);
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.goodsLlGuige.setOnClickListener(this);
        dataBinding.tvAddGouwuche.setOnClickListener(this);
        dataBinding.tvGoumai.setOnClickListener(this);
        dataBinding.goodsPingjiaAll.setOnClickListener(this);
        dataBinding.llGouwuche.setOnClickListener(this);
        dataBinding.llKefu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back is handled before the double-click guard, so a quick second tap can still close the
        // screen.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (DataUtil.isFastDoubleClick()) {
            return;
        }
        // The dialog mode is 0 for choosing a spec with both buttons shown, 1 for adding to the
        // cart, and 2 for buying now.
        if (id == R.id.goods_ll_guige) {
            showGoodsDialog(0);
        } else if (id == R.id.tv_add_gouwuche) {
            showGoodsDialog(1);
        } else if (id == R.id.tv_goumai) {
            showGoodsDialog(2);
        } else if (id == R.id.goods_pingjia_all) {
            GoodsScoringListActivity.intentFor(this, productId);
        } else if (id == R.id.ll_gouwuche) {
            MainActivity.intentFor(this, null, 3);//购物车页
        } else if (id == R.id.ll_kefu) {
            showKefuDialog();
        }
    }

    /**
     * type 0 选规格（两个按钮），1 加入购物车，2 立即购买
     */
    private void showGoodsDialog(int type) {
        // The dialog gets the current model list, so its contents depend on whether the detail has
        // loaded.
        GoodsDetailDialog dialog = new GoodsDetailDialog(this, modelList, type);
        dialog.setOnCancelClickListener(view -> {
        });
        // Only the quantity is used; url is ignored. With a badge of 2, adding 3 items makes it 5
        // without another request.
        dialog.setOnSuccessClickListener((view, url, number) -> {
            cartNum += number;
            showCartNum();
        });
        new XPopup.Builder(this).moveUpToKeyboard(false).dismissOnTouchOutside(true)
                .asCustom(dialog).show();
    }

    /**
     * Asks for confirmation first. If WeChat is installed, it then opens a customer-service chat
     * using the customer-service URL and corp id held by UserUtil. If WeChat is missing, an error
     * toast is shown instead.
     */
    private void showKefuDialog() {
        new XPopup.Builder(this).moveUpToKeyboard(false).dismissOnTouchOutside(true)
                .asCustom(new ConfirmDialog(this, getString(R.string.notifyTitle), getString(R.string.kefu_confirm),
                        getString(R.string.cancel), getString(R.string.confirm))
                        .setOnPositiveListener(view -> {
                            if (WXApiHelper.isWeiXinInstalled(this)) {
                                // 没有客服地址或企业ID时不发请求
                                if (!DataUtil.isEmpty(UserUtil.getKfUrl()) && !DataUtil.isEmpty(UserUtil.getCorpId())) {
                                    // Builds a fresh API instance from the app id on every
                                    // confirmation rather than keeping one.
                                    IWXAPI wxapi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
                                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                    req.corpId = UserUtil.getCorpId();
                                    req.url = UserUtil.getKfUrl();
                                    wxapi.sendReq(req);
                                }
                            } else {
                                BToast.error(this).text(getString(R.string.wx_not_installed)).show();
                            }
                        })
                        .setOnCancleListener(view -> {
                        })).show();
    }

    /**
     * Shows the count as text and hides the badge at zero; for example, 0 is hidden and 5 shows
     * "5".
     */
    private void showCartNum() {
        dataBinding.goodsDetailCartNum.setText("" + cartNum);
        dataBinding.goodsDetailCartNum.setVisibility(cartNum > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void getRemoteData() {
        // The two requests run independently, and either may finish first; the review preview
        // never changes the page state view.
        getGoodsDetail();
        getScoringPreview(productId, scoringList, scoringAdapter, dataBinding.goodsTvPingjiaNum,
                dataBinding.tvZanwuPing, dataBinding.goodsPingjiaAll);
    }

    /**
     * The error view's retry reloads both parts, just as pull-to-refresh does.
     */
    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
        getRemoteData();
    }

    public void getGoodsDetail() {
        HttpHelper.getDefault(1).getGoodsDetail(UserUtil.getUserId(), productId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<GoodsDetailBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // Every callback first ends the refresh indicator so it never stays
                        // spinning, whatever the result.
                        refreshHelper.refreshComplete();
                        // Each failure path passes a different string to ErrorState: one for no
                        // network, one for missing data and one for request failure.
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(GoodsDetailBean bean) {
                        refreshHelper.refreshComplete();
                        // With no data, the error view is shown and the fields keep their previous
                        // values.
                        if (bean.getData() == null) {
                            loadManager.showStateView(ErrorState.class, "0");
                            return;
                        }
                        GoodsDetailBean.DataDTO data = bean.getData();
                        if (!DataUtil.isNullOrEmpty(data.getPictureList())) {
                            dataBinding.bannerGoods.setBannerData(data.getPictureList());
                        }
                        String label = getString(R.string.shop_label);
                        dataBinding.tvLabel.setText(label);
                        dataBinding.tvTitle.setText(DataUtil.getSpannableString(activity, label, data.getProductName()));
                        // A missing price leaves the text blank instead of running the formatting
                        // helper on null.
                        dataBinding.tvPrice.setText(DataUtil.isEmpty(data.getUserShowPrice()) ? "" : DataUtil.replaceZero(data.getUserShowPrice()));
                        // A missing sales count is shown as 0.
                        dataBinding.tvNum.setText(getString(R.string.goods_sell_num, DataUtil.isEmpty(data.getSellNum()) ? "0" : data.getSellNum()));
                        // The details are loaded as HTML with a null base URL, so relative links
                        // in the markup are not resolved against any site.
                        dataBinding.goodsDetailWebView.loadDataWithBaseURL(null, DataUtil.isEmpty(data.getDetails()) ? "" : data.getDetails(), "text/html", "utf-8", null);
                        // The list is cleared before refilling, so repeated refreshes never
                        // duplicate models in the list shared with the dialog.
                        modelList.clear();
                        if (!DataUtil.isNullOrEmpty(data.getModelList())) {
                            modelList.addAll(data.getModelList());
                        }
                        // The server count replaces any locally added amount, so the badge is back
                        // in step after each refresh.
                        cartNum = data.getCartNum();
                        showCartNum();
                        // The content is revealed only after every field has been filled.
                        loadManager.showSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        refreshHelper.refreshComplete();
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    /**
     * 评价预览（秒杀详情共用）：每页 1 条只取最新一条，page.total（页数）即评价条数；
     * 没有评价时显示"暂无评价"、隐藏"全部评价"。失败时不提示，详情请求会显示错误
     */
    public static void getScoringPreview(String productId, List<GoodsScoringListBean.PageListDTO> list, GoodsScoringListAdapter adapter,
                                         TextView tvNum, View tvZanwu, View tvAll) {
        // Static, so another screen can reuse it with its own list, adapter and views. Every UI
        // element it touches is passed in rather than taken from this activity.
        HttpHelper.getDefault(1).getGoodsScoringList(UserUtil.getUserId(), productId, 1, 0)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<GoodsScoringListBean>() {
                    // No network and failure are both ignored, leaving the preview as it was.
                    @Override
                    protected void onNoNetWork() {
                    }

                    @Override
                    public void onSuccess(GoodsScoringListBean bean) {
                        // The list is cleared and refilled in place because the adapter holds this
                        // same instance.
                        list.clear();
                        if (!DataUtil.isNullOrEmpty(bean.getPageList())) {
                            list.addAll(bean.getPageList());
                        }
                        // An empty list forces 0 even if total says otherwise; otherwise total is
                        // shown, since with one review per page it counts the reviews.
                        tvNum.setText(tvNum.getResources().getString(R.string.goods_pingjia_num, list.isEmpty() ? 0 : bean.getPage().getTotal()));
                        // Exactly one of the two views is visible: the empty label when there are
                        // no reviews, the "all reviews" entry when there are some.
                        tvZanwu.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        tvAll.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Nothing is observed; every update comes straight from the Rx callbacks above.
     */
    @Override
    protected void dataObserver() {
    }
}
