/*
 * Loads one seckill spec's detail and a preview of the product's reviews, then drives the screen
 * from the session status. getProductDetail fetches the detail using the session and spec ids from
 * the intent. On success showDetail fills the banner, title, HTML details and prices, starts a
 * countdown to the start or end, and sets the sold bar and buy button. When the countdown ends it
 * calls getProductDetail again, so the screen moves from not started to buying on its own. The buy
 * dialog receives modelList, which showDetail fills.
 */
package com.zenrotec.xumutongapp.ui.home.view.seckill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.a863.core.xpopup.XPopup;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.databinding.ActivitySeckillDetailBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.model.adapter.GoodsScoringListAdapter;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsDetailBean;
import com.zenrotec.xumutongapp.ui.goods.model.bean.GoodsScoringListBean;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsDetailActivity;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsScoringListActivity;
import com.zenrotec.xumutongapp.ui.home.model.bean.SeckillDetailBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;
import com.zenrotec.xumutongapp.view.dialog.SeckillGoodsDetailDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀商品详情：某场次下的一个规格。即将开始时倒计时到开场、不能抢购；正在抢购时倒计时到结束，
 * 显示已抢百分比；倒计时结束后重新加载。抢购走 SeckillGoodsDetailDialog
 */
public class SeckillDetailActivity extends BaseModelActivity<LoginViewModel, ActivitySeckillDetailBinding> {

    /**
     * Kept from the intent for the review preview and the all-reviews screen; the detail request
     * reads seckillId and modelId straight from the intent instead.
     */
    private String productId;
    /**
     * Cleared and refilled on each successful load; the buy click checks that it is non-empty, so
     * the dialog does not open before the first successful load.
     */
    private List<GoodsDetailBean.DataDTO.ModelListDTO> modelList = new ArrayList<>();
    /**
     * Filled by GoodsDetailActivity.getScoringPreview, which is given this list and scoringAdapter
     * together.
     */
    private List<GoodsScoringListBean.PageListDTO> scoringList = new ArrayList<>();
    private GoodsScoringListAdapter scoringAdapter;

    /**
     * All three ids travel as extras: seckillId and modelId select the detail, and productId
     * selects the reviews.
     */
    public static void intentFor(Context context, String productId, String seckillId, String modelId) {
        Intent intent = new Intent(context, SeckillDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("seckillId", seckillId);
        intent.putExtra("modelId", modelId);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        productId = getIntent().getStringExtra("productId");
        // Only pull-to-refresh is used; each refresh reloads both the detail and the review
        // preview through getRemoteData.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        scoringAdapter = new GoodsScoringListAdapter(this, scoringList);
        // Disabled so the review list scrolls with its parent instead of on its own.
        dataBinding.goodsScoringRecyclerView.setNestedScrollingEnabled(false);
        dataBinding.goodsScoringRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.goodsScoringRecyclerView.setAdapter(scoringAdapter);
        // 开场或结束时刷新状态
        dataBinding.cvCountdown.setOnCountdownEndListener(cv -> getProductDetail());
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.tvGoumai.setOnClickListener(this);
        dataBinding.goodsPingjiaAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_goumai) {
            // Opens the dialog only once a load has produced at least one spec, and not on a quick
            // second tap.
            if (!DataUtil.isFastDoubleClick() && modelList.size() > 0) {
                new XPopup.Builder(this).moveUpToKeyboard(false).dismissOnTouchOutside(true)
                        .asCustom(new SeckillGoodsDetailDialog(this, modelList)).show();
            }
        } else if (id == R.id.goods_pingjia_all) {
            if (!DataUtil.isFastDoubleClick()) {
                GoodsScoringListActivity.intentFor(this, productId);
            }
        }
    }

    @Override
    protected void getRemoteData() {
        getProductDetail();
        // The review views are passed in so the shared helper fills this screen's count, empty
        // hint and see-all link the same way it does on the goods detail screen.
        GoodsDetailActivity.getScoringPreview(productId, scoringList, scoringAdapter, dataBinding.goodsTvPingjiaNum,
                dataBinding.tvZanwuPing, dataBinding.goodsPingjiaAll);
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Retrying from an error state reloads both requests, not just the detail.
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
        getRemoteData();
    }

    public void getProductDetail() {
        // The ids are read from the intent on every call, including the reload fired when the
        // countdown ends.
        HttpHelper.getDefault(1).getProductDetail(getIntent().getStringExtra("seckillId"), getIntent().getStringExtra("modelId"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<SeckillDetailBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // Every callback ends the refresh first, so the pull-to-refresh spinner
                        // stops whether the load succeeds or not.
                        refreshHelper.refreshComplete();
                        // The string tells the error view which case occurred: "1" for no network,
                        // "0" for missing data, "2" for a failed request.
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(SeckillDetailBean bean) {
                        refreshHelper.refreshComplete();
                        // A response with no spec entries is treated as an error, because
                        // showDetail reads modelList.get(0) and needs at least one entry.
                        if (bean.getData() == null || DataUtil.isNullOrEmpty(bean.getData().getModelList())) {
                            loadManager.showStateView(ErrorState.class, "0");
                            return;
                        }
                        showDetail(bean.getData());
                        loadManager.showSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        refreshHelper.refreshComplete();
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    private void showDetail(SeckillDetailBean.DataDTO data) {
        // A missing or empty picture list leaves the banner as it was instead of clearing it.
        if (!DataUtil.isNullOrEmpty(data.getPictureList())) {
            dataBinding.bannerGoods.setBannerData(data.getPictureList());
        }
        String label = getString(R.string.shop_label);
        dataBinding.tvLabel.setText(label);
        dataBinding.tvTitle.setText(DataUtil.getSpannableString(this, label, data.getProductName()));
        // Missing details load an empty page, which also clears content left from a previous load.
        dataBinding.goodsDetailWebView.loadDataWithBaseURL(null, DataUtil.isEmpty(data.getDetails()) ? "" : data.getDetails(), "text/html", "utf-8", null);

        // Replaced in place so the buy dialog, built from this list, gets the newest spec data.
        modelList.clear();
        modelList.addAll(data.getModelList());
        // Only the first spec is shown; the request names a single modelId.
        GoodsDetailBean.DataDTO.ModelListDTO model = modelList.get(0);
        dataBinding.tvSeckillPrice.setText(DataUtil.isEmpty(model.getSeckillPrice()) ? "" : DataUtil.replaceZero(model.getSeckillPrice()));
        if (!DataUtil.isEmpty(model.getPrice())) {
            dataBinding.tvPrice.setText("￥" + DataUtil.replaceZero(model.getPrice()));
            // The strike-through flag is OR-ed into the paint's existing flags so the others
            // survive; an empty price clears the text but leaves the flag set.
            dataBinding.tvPrice.getPaint().setFlags(dataBinding.tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            dataBinding.tvPrice.setText("");
        }

        // Any status other than the exact text "即将开始", null included, counts as begun, so the
        // countdown targets the end time and buying may be enabled. E.g. before the start,
        // beginTimes 1,000 s and currentTime 940,000 ms give 1,000,000 - 940,000 = 60,000 ms.
        boolean begun = !"即将开始".equals(data.getStatus());
        // 开始、结束时间为秒，currentTime 为服务器毫秒时间；已过时 start 不计时
        dataBinding.cvCountdown.start((begun ? data.getEndTime() : data.getBeginTimes()) * 1000L - data.getCurrentTime());

        // 已抢百分比 = (秒杀数 - 剩余) / 秒杀数，同秒杀列表
        int percent = model.getSckillCount() > 0
                ? Math.round((model.getSckillCount() - model.getShengyuCount()) * 100f / model.getSckillCount()) : 100;
        // The bar uses INVISIBLE rather than GONE, so it keeps its space before the start. For the
        // percent above, a total of 50 with 10 left gives round(40 × 100 / 50) = 80, and a total
        // of 0 gives 100 without dividing.
        dataBinding.rlSeckillPercent.setVisibility(begun ? View.VISIBLE : View.INVISIBLE);
        dataBinding.progressSeckill.setProgress(percent);
        // Checked before the 90% threshold so a sold-out spec shows sold out rather than almost
        // sold out; e.g. a total of 50 with 4 left is 92% and shows the almost-sold-out text.
        if (model.getShengyuCount() <= 0) {
            dataBinding.tvSeckillPercent.setText(R.string.seckill_sold_out);
        } else if (percent >= 90) {
            dataBinding.tvSeckillPercent.setText(R.string.seckill_sold_out_soon);
        } else {
            dataBinding.tvSeckillPercent.setText(percent + "%");
        }

        // The button's text and its enabled state follow the same two conditions: buying works
        // only after the start while stock remains.
        if (!begun) {
            dataBinding.tvGoumai.setText(R.string.seckill_not_begin);
        } else if (model.getShengyuCount() <= 0) {
            dataBinding.tvGoumai.setText(R.string.seckill_sold_out);
        } else {
            dataBinding.tvGoumai.setText(R.string.seckill_buy);
        }
        dataBinding.tvGoumai.setEnabled(begun && model.getShengyuCount() > 0);
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_seckill_detail;
    }

    @Override
    protected void dataObserver() {
    }
}
