/*
 * Shows one diagnosis record, fetched by the id in the "infoId" extra. It fills the text fields
 * and the product list, then picks the label and visibility of the bottom button. intentFor starts
 * the screen. The base class's refresh callbacks call getRemoteData, which runs getDiagnoseRecord,
 * and its onSuccess stores the record in detail and sets every view. onClick then chooses the next
 * screen from the button's current label. The label and detail written in onSuccess are therefore
 * the state that click handling depends on.
 */
package com.zenrotec.xumutongapp.ui.my.view.diagnose;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.databinding.ActivityDiagnoseRecordDetailBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.ui.my.model.adapter.DiagnoseDetailAdapter;
import com.zenrotec.xumutongapp.ui.my.model.bean.DiagnoseDetailBean;
import com.zenrotec.xumutongapp.ui.my.view.scoring.ScoringGoActivity;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊断记录详情
 */
public class DiagnoseRecordDetailActivity extends BaseModelActivity<LoginViewModel, ActivityDiagnoseRecordDetailBinding> {

    /**
     * Built once in initRecyclerView around mList, so later changes to mList only show after a
     * notify call.
     */
    private DiagnoseDetailAdapter mAdapter;
    /**
     * The same list object the adapter was given; onSuccess clears and refills it in place rather
     * than replacing it.
     */
    private List<DiagnoseDetailBean.DataDTO.ProductListDTO> mList = new ArrayList<>();
    /**
     * Holds the last successfully loaded record; it stays null until the first onSuccess, and
     * onClick reads the doctor id and create time from it.
     */
    private DiagnoseDetailBean.DataDTO detail;

    /**
     * Both extras are read later. "infoId" goes into the request and on to the next screens, and
     * "come" is compared with "1" in onSuccess to choose between two sets of button rules.
     */
    public static void intentFor(Context context, String id, String come) {
        Intent intent = new Intent(context, DiagnoseRecordDetailActivity.class);
        intent.putExtra("infoId", id);
        intent.putExtra("come", come);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Runs after super.init so the base class has already set up dataBinding before the list
        // views are configured.
        initRecyclerView();
    }

    private void initRecyclerView(){
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setFocusable(false);

        // The whole record arrives in one response, so only pull-to-refresh is offered; onLoadMore
        // adds nothing beyond the base call.
        dataBinding.refreshLayout.setEnableLoadMore(false);

        // The adapter is handed mList itself, which is why onSuccess refills that list instead of
        // assigning a new one.
        mAdapter = new DiagnoseDetailAdapter(this,mList);
        dataBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        dataBinding.recyclerView.setAdapter(mAdapter);
        dataBinding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });//点击子view监听；
    }

    /**
     * Retrying from a state view and pulling to refresh both end in the same single request, so
     * each reload rewrites every field.
     */
    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isFirst) {
        // Runs both for the first load and for every pull-to-refresh.
        super.onRefresh(isFirst);
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isSilent, int pageNo) {
        super.onLoadMore(isSilent, pageNo);
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    protected void getRemoteData() {
        // Kept as a one-line delegate so the base class's refresh hooks reach the record request.
        getDiagnoseRecord();
    }

    @Override
    protected void setListener() {
        // Both views are handled by this activity's onClick, which tells them apart by id.
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.diagnoseDetailBtnBuy.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.diagnose_detail_btn_buy://一键购买
                // The double-click guard keeps a quick second tap from opening the next screen
                // twice.
                if (!DataUtil.isFastDoubleClick()) {
                    // The branch depends on the text onSuccess last wrote: "去评价" (go review) opens
                    // scoring, and any other label opens the order screen.
                    if ("去评价".equals(dataBinding.diagnoseDetailBtnBuy.getText().toString())) {
                        // detail must already be loaded here. Inside onSuccess, "去评价" is only
                        // written after detail has been assigned.
                        ScoringGoActivity.intentFor(activity, detail.getDoctorUserId(), getIntent().getStringExtra("infoId"), detail.getCreateTime());
                    } else {
                        // The caller tag and infoId are the only values passed on. The remaining
                        // order arguments stay empty.
                        ConfirmOrderActivity.intentFor(activity,"DiagnoseRecordDetailActivity","","","",getIntent().getStringExtra("infoId"),"");
                    }
                }
                break;
            // The back icon just closes this screen.
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void getDiagnoseRecord() {
        // Concatenating with "" always produces a String; if the extra were absent, Java would
        // turn it into the text null.
        HttpHelper.getDefault(1).getDiagnoseRecordDetail(""+getIntent().getStringExtra("infoId"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<DiagnoseDetailBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // Each callback ends both the refresh and load-more spinners before
                        // changing the state view, so the refresh layout never stays busy.
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // No network shows the error state with tag "1", while other failures in
                        // onFailure use "2".
                        loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(DiagnoseDetailBean result) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // Assigned before any view is touched, so onClick can use the record as
                        // soon as a button label is set below.
                        detail = result.getData();
                        // Only the exact string "1" counts as prescribed; any other value shows
                        // the not-prescribed text.
                        if(result.getData().getIsPrescribe().equals("1")){//是否开药: 1已开 0未开
                            dataBinding.diagnoseRecordTvKaiyao.setText("是否开药：已开");
                        }else {
                            dataBinding.diagnoseRecordTvKaiyao.setText("是否开药：未开");
                        }

                        // An empty total clears the field, so a refresh never leaves a price from
                        // an earlier load on screen.
                        if(!DataUtil.isEmpty(result.getData().getTotalPrice())){//总价
                            dataBinding.diagnoseRecordTvPrice.setText(""+result.getData().getTotalPrice());
                        }else {
                            dataBinding.diagnoseRecordTvPrice.setText("");
                        }

                        // Three outcomes: "1" shows paid, any other non-empty value shows unpaid,
                        // and an empty value leaves the field blank.
                        if(!DataUtil.isEmpty(result.getData().getIsPay())){//"是否支付：1是 0否"
                            if(result.getData().getIsPay().equals("1")){
                                dataBinding.diagnoseRecordTvStatus.setText("已付款");
                            }else {
                                dataBinding.diagnoseRecordTvStatus.setText("未付款");
                            }
                        }else {
                            dataBinding.diagnoseRecordTvStatus.setText("");
                        }
                        // This label and the ones after it keep their Chinese prefix even when the
                        // value is empty, so the row stays readable.
                        if(!DataUtil.isEmpty(result.getData().getAnimal())){//诊疗种类
                            dataBinding.guidanceTvZhonglei.setText("诊疗种类："+result.getData().getAnimal());
                        }else {
                            dataBinding.guidanceTvZhonglei.setText("诊疗种类：");
                        }
                        if(!DataUtil.isEmpty(result.getData().getNickname())){//用户名称
                            dataBinding.guidanceTvName.setText("用户名称："+result.getData().getNickname());
                        }else {
                            dataBinding.guidanceTvName.setText("用户名称：");
                        }
                        if(!DataUtil.isEmpty(result.getData().getCreateTime())){//诊疗时间
                            dataBinding.guidanceTvTime.setText("诊疗时间："+result.getData().getCreateTime());
                        }else {
                            dataBinding.guidanceTvTime.setText("诊疗时间：");
                        }
                        if(!DataUtil.isEmpty(result.getData().getDisease())){//诊疗病症
                            dataBinding.guidanceTvBingzheng.setText("诊疗病症："+result.getData().getDisease());
                        }else {
                            dataBinding.guidanceTvBingzheng.setText("诊疗病症：");
                        }
                        if(!DataUtil.isEmpty(result.getData().getAgeDays())){//日龄/体重
                            dataBinding.guidanceTvRiling.setText("日龄/体重："+result.getData().getAgeDays());
                        }else {
                            dataBinding.guidanceTvRiling.setText("日龄/体重：");
                        }
                        if(!DataUtil.isEmpty(result.getData().getScale())){//养殖规模
                            dataBinding.guidanceTvGuimo.setText("养殖规模："+result.getData().getScale());
                        }else {
                            dataBinding.guidanceTvGuimo.setText("养殖规模：");
                        }
                        // Same three-way rule as payment: "1" yes, other non-empty no, empty
                        // blank.
                        if(!DataUtil.isEmpty(result.getData().getIsVisit())){//"是否就诊：1是 0否"
                            if(result.getData().getIsVisit().equals("1")){
                                dataBinding.guidanceTvIsShangmen.setText("是否需要上门就诊：是");
                            }else {
                                dataBinding.guidanceTvIsShangmen.setText("是否需要上门就诊：否");
                            }
                        }else {
                            dataBinding.guidanceTvIsShangmen.setText("");
                        }


                        // The description and usage fields show the bare value without a prefix,
                        // and are cleared when it is empty.
                        if(!DataUtil.isEmpty(result.getData().getDescribe())){//病症描述
                            dataBinding.guidanceTvBingzhengMiaoshu.setText(result.getData().getDescribe()+"");
                        }else {
                            dataBinding.guidanceTvBingzhengMiaoshu.setText("");
                        }

                        if(!DataUtil.isEmpty(result.getData().getUsage())){//服药处方
                            dataBinding.guidanceTvShiyong.setText(result.getData().getUsage());
                        }else {
                            dataBinding.guidanceTvShiyong.setText("");
                        }
                        // A non-empty product list replaces the whole content of mList; the notify
                        // call is needed because the adapter holds the same list.
                        if(!DataUtil.isEmpty(result.getData().getProductList())&&result.getData().getProductList().size()>0){//购物详情
                            mList.clear();
                            mList.addAll(result.getData().getProductList());
                            mAdapter.notifyDataSetChanged();
                            dataBinding.diagnoseDetailBtnBuy.setVisibility(View.VISIBLE);
                        }else {
                            dataBinding.diagnoseDetailBtnBuy.setVisibility(View.GONE);
                        }
                        //判断底部按钮状态：
                        // isComment是否评价: 1是 0否
                        // isPrescribe是否开药: 1已开 0未开
                        if(!getIntent().getStringExtra("come").equals("1")){
                            // When "come" is not "1", a missing review wins: isComment "0" shows
                            // "去评价". Otherwise, isPrescribe "1" shows the usage and product
                            // sections with "一键购买" (one-click buy), and anything else hides both
                            // sections and the button. Every path in this branch and the next sets
                            // the button's visibility, so these blocks decide its final state.
                            if(result.getData().getIsComment().equals("0")){
                                dataBinding.diagnoseDetailBtnBuy.setText("去评价");
                                dataBinding.diagnoseDetailBtnBuy.setVisibility(View.VISIBLE);
                            }else {//1是 0否
                                if(result.getData().getIsPrescribe().equals("1")){//已开
                                    dataBinding.diagnoseDetailBtnBuy.setText("一键购买");
                                    dataBinding.llUsage.setVisibility(View.VISIBLE);
                                    dataBinding.llProductList.setVisibility(View.VISIBLE);
                                    dataBinding.diagnoseDetailBtnBuy.setVisibility(View.VISIBLE);

                                }else {//未开
                                    dataBinding.llUsage.setVisibility(View.GONE);
                                    dataBinding.llProductList.setVisibility(View.GONE);
                                    dataBinding.diagnoseDetailBtnBuy.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            // The label is reset first so a "去评价" from an earlier load is
                            // replaced. Example: come "1", isPrescribe "0", isComment "0" hides
                            // both sections but shows the button as "去评价".
                            dataBinding.diagnoseDetailBtnBuy.setText("一键购买");
                            //是否开药：已开 -> 一键购买，显示购物列表； 未开 ->去评价
                            if(result.getData().getIsPrescribe().equals("1")){//已开
                                dataBinding.llUsage.setVisibility(View.VISIBLE);
                                dataBinding.llProductList.setVisibility(View.VISIBLE);
                                dataBinding.diagnoseDetailBtnBuy.setVisibility(View.VISIBLE);
                            }else {//未开
                                dataBinding.llUsage.setVisibility(View.GONE);
                                dataBinding.llProductList.setVisibility(View.GONE);

                                if(result.getData().getIsComment().equals("0")){
                                    dataBinding.diagnoseDetailBtnBuy.setText("去评价");
                                    dataBinding.diagnoseDetailBtnBuy.setVisibility(View.VISIBLE);
                                }else {//1是 0否
                                    // Not prescribed and already reviewed leaves nothing to do, so
                                    // the button is hidden.
                                    dataBinding.diagnoseDetailBtnBuy.setVisibility(View.GONE);
                                }
                            }
                        }

                        // Called last so the content is revealed only after every field and the
                        // button state have been set.
                        loadManager.showSuccess();
                    }

                    @Override
                    public void onFailure(String error, int errCode) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // Any non-network failure keeps the old field values and shows the error
                        // state with tag "2".
                        loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int onCreate() {
        // This layout must be the one ActivityDiagnoseRecordDetailBinding is generated from,
        // because every dataBinding field used above comes from it.
        return R.layout.activity_diagnose_record_detail;
    }

    @Override
    public int getRefreshId() {
        // Must match the refresh layout in that binding (dataBinding.refreshLayout), which
        // initRecyclerView configures directly.
        return R.id.refresh_layout;
    }
}
