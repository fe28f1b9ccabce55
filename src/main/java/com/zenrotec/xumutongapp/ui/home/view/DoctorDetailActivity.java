/*
 * Shows one expert's profile and lets the user start a video call or open the phone dialer to that
 * expert. The profile is fetched with the userId extra that intentFor puts on the Intent.
 * getRemoteData runs getMyInfo, whose success callback fills the views and saves phone and both
 * certificate URLs in fields that onClick reads later. When the device and the target SDK are both
 * at M or above, a call or video click only records needType and calls checkPermissions, and
 * getPermissionsSuccess then runs the action chosen by that recorded type. A video call needs
 * TUILogin to be logged in as this user's IM id; otherwise login runs first and places the call
 * from its success callback, and each placed call is followed by pushClinicalRemind.
 */
package com.zenrotec.xumutongapp.ui.home.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.MyApp;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityDoctorDetailBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.home.model.adapter.DoctorExampleListAdapter;
import com.zenrotec.xumutongapp.ui.home.model.bean.DoctorDetailBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.GlideImageEngine;
import com.zenrotec.xumutongapp.util.GlideRoundTransformFix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 专家详情
 */
public class DoctorDetailActivity extends BaseModelActivity<LoginViewModel, ActivityDoctorDetailBinding> {

    /**
     * Passed to TUILogin.login as the SDK app id, which happens whenever the current TUILogin user
     * does not equal UserUtil.getIMUserId.
     */
    private static final int SDK_APP_ID = 0;//腾讯云IM的SDKAppID

    /**
     * The userId extra is read again by getMyInfo for the profile request and by every video-call
     * path to build the callee id, so this one value decides both what is shown and who is called.
     */
    public static void intentFor(Context mContext, String userId) {
        Intent mIntent = new Intent(mContext, DoctorDetailActivity.class);
        mIntent.putExtra("userId", userId);
        mContext.startActivity(mIntent);
    }

    /**
     * Adapter over mList, laid out as a two-column grid in init.
     */
    private DoctorExampleListAdapter mAdapter;///////////////////////////成功案例

    /**
     * Requested through checkPermissions when the phone button is pressed on M and above; the
     * dialer is then opened from getPermissionsSuccess.
     */
    public String[] needPermissions = {
            Manifest.permission.CALL_PHONE
    };

    /**
     * Requested before a video call on M and above; the call is then placed from
     * getPermissionsSuccess.
     */
    public String[] needCAMERAPermissions = {
            Manifest.permission.CAMERA
    };

    /**
     * Set to "CALL_PHONE" or "CAMERA" just before checkPermissions so getPermissionsSuccess knows
     * which action the grant belongs to; it keeps the value of the last click, and the empty start
     * value matches neither branch there.
     */
    private String needType = "";//是否是取打电话的权限

    /**
     * Set from getPhonenumber on each successful load and reset to empty when that is missing;
     * both dial steps skip an empty value, so a click before the first load opens nothing.
     */
    private String phone = "";//打电话需要用到的电话

    /**
     * Certificate image URL from getCertificateOneImgUrl; the user_info_yszgz click opens it in
     * the image browser only when it is non-empty.
     */
    private String certificateOneImgUrl = "";

    /**
     * Certificate image URL from getCertificateTwoImgUrl; the user_info_gfsqs click opens it only
     * when it is non-empty.
     */
    private String certificateTwoImgUrl = "";

    /**
     * The same list object is handed to mAdapter in init, so the adapter reads this list directly.
     */
    private List<DoctorDetailBean.RMapDTO> mList = new ArrayList<>();

    @Override
    protected int onCreate() {
        // Layout id returned to the base class for inflating into dataBinding.
        return R.layout.activity_doctor_detail;
    }

    @Override
    public int getRefreshId() {
        // Id of the refresh layout handed to the base class; init then turns off both its
        // pull-to-refresh and its load-more gestures.
        return R.id.refresh_layout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        dataBinding.refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        dataBinding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        // Nested scrolling and focus are switched off for the grid so it does not scroll on its
        // own or take focus inside the surrounding page.
        dataBinding.userInfoRecyclerViewAl.setNestedScrollingEnabled(false);
        dataBinding.userInfoRecyclerViewAl.setHasFixedSize(true);
        dataBinding.userInfoRecyclerViewAl.setFocusable(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        mAdapter = new DoctorExampleListAdapter(activity, mList);
        // Two items per row.
        dataBinding.userInfoRecyclerViewAl.setLayoutManager(new GridLayoutManager(this, 2));
        dataBinding.userInfoRecyclerViewAl.setAdapter(mAdapter);

    }

    @Override
    protected void getRemoteData() {
        // The profile is the only remote load; onStateRefresh, the retry from the error view, and
        // onRefresh both rerun it through here.
        getMyInfo();
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);//返回
        // Both certificate images open a full-screen image browser from onClick.
        dataBinding.userInfoYszgz.setOnClickListener(this);
        dataBinding.userInfoGfsqs.setOnClickListener(this);
        dataBinding.btnCalling.setOnClickListener(this);//视频
        dataBinding.btnCallPhone.setOnClickListener(this);//打电话
    }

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

    @Override
    public void onLoadMore(boolean isSilence, int page) {
        super.onLoadMore(isSilence, page);
    }

    @Override
    public void onClick(View v) {
        // Every branch except back first checks DataUtil.isFastDoubleClick, so a tap that follows
        // another too closely is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();//返回
                break;
            case R.id.btn_calling://视频
                if (!DataUtil.isFastDoubleClick()) {//防止重复点击
                    // When both the device and the target SDK are at M or above, the click only
                    // records the type and asks for the camera permission, and the call is placed
                    // in getPermissionsSuccess; below that, the call is placed right here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                        needType = "CAMERA";//是否是相机权限
                        checkPermissions(needCAMERAPermissions);
                    } else {
                        try {
                            // With no IM user id nothing happens, not even a login.
                            if (!DataUtil.isEmpty(UserUtil.getIMUserId())) {
                                // The call is placed only when TUILogin's current user equals this
                                // app user's IM id; otherwise login signs in and places the call
                                // from its success callback.
                                if (TUILogin.isUserLogined() && !DataUtil.isEmpty(TUILogin.getLoginUser()) && TUILogin.getLoginUser().equals(UserUtil.getIMUserId())) {
                                    Map<String, Object> param = new HashMap<>();
                                    // The callee id is the userId extra with "5." in front;
                                    // getPermissionsSuccess and login build the same id, so all
                                    // three places must change together.
                                    param.put("userIDs", new String[]{"5." + getIntent().getStringExtra("userId")});
                                    param.put("type", "video");
                                    TUICore.callService("TUICallingService", "call", param);
                                    // The reminder is sent as soon as callService returns, whether
                                    // or not the call is answered, and its result is ignored.
                                    pushClinicalRemind(getIntent().getStringExtra("userId"));//跳转成功后发送消息
                                } else {
                                    login();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case R.id.btn_call_phone://打电话
                if (!DataUtil.isFastDoubleClick()) {//防止重复点击
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                        needType = "CALL_PHONE";//是否是打电话权限
                        checkPermissions(needPermissions);
                    } else {
                        try {
                            if (!DataUtil.isEmpty(phone)) {
                                // ACTION_DIAL opens the dialer with the number filled in; the user
                                // still has to press call there.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case R.id.user_info_gfsqs:
                // The URL stays empty until a load returns one, so an early click opens nothing.
                if (!DataUtil.isFastDoubleClick() && !DataUtil.isEmpty(certificateTwoImgUrl)) {
                    MNImageBrowser.with(this).setImageEngine(new GlideImageEngine()).setImageUrl(certificateTwoImgUrl)
                            .setOnLongClickListener(new OnLongClickListener() {
                                // A long press inside the browser does nothing.
                                @Override
                                public void onLongClick(FragmentActivity activity, View view, int position, String url) {

                                }
                            })
                            .show(v);
                }
                break;
            case R.id.user_info_yszgz:
                if (!DataUtil.isFastDoubleClick() && !DataUtil.isEmpty(certificateOneImgUrl)) {
                    MNImageBrowser.with(this).setImageEngine(new GlideImageEngine()).setImageUrl(certificateOneImgUrl)
                            .setOnLongClickListener(new OnLongClickListener() {
                                @Override
                                public void onLongClick(FragmentActivity activity, View view, int position, String url) {

                                }
                            })
                            .show(v);
                }
                break;
        }
    }

    public void getMyInfo(){
        // Loads the profile for the userId extra on an IO thread and delivers the result on the
        // main thread through RxSchedulers.io_main; each callback ends both the refresh and the
        // load-more state before it changes any view.
        HttpHelper.getDefault(1).getDoctorDetail(getIntent().getStringExtra("userId"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<DoctorDetailBean>() {
                    @Override
                    protected void onNoNetWork() {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // "1" marks no network and "2" in onFailure marks a failed request, so the
                        // ErrorState view can tell the two apart.
                        DoctorDetailActivity.this.loadManager.showStateView(ErrorState.class, "1");
                    }

                    @Override
                    public void onSuccess(DoctorDetailBean doctorDetailBean) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // Each text field below writes either the formatted value or an empty
                        // string, so reloading with a missing field clears the old text.
                        if(!DataUtil.isEmpty(doctorDetailBean.getRMap().getPhonenumber())){
                            phone = doctorDetailBean.getRMap().getPhonenumber();//打电话需要用到的电话
                        }else{
                            phone = "";
                        }
                        if(!DataUtil.isEmpty(doctorDetailBean.getRMap().getAvatar())) {
                            // A non-empty avatar is set directly as a URI; only when it is missing
                            // does Glide load the bundled user_img, cropped to a circle.
                            dataBinding.userInfoImg.setImageURI(Uri.parse(doctorDetailBean.getRMap().getAvatar()));
                        }else {
                            Glide.with(DoctorDetailActivity.this)
                                    .load(R.mipmap.user_img)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(dataBinding.userInfoImg);
                        }
                        //姓名
                        if(!DataUtil.isEmpty(doctorDetailBean.getRMap().getNickName())){
                            dataBinding.userInfoName.setText("姓名：" + doctorDetailBean.getRMap().getNickName());
                        }else{
                            dataBinding.userInfoName.setText("");
                        }
                        //从业年限
                        if(!DataUtil.isEmpty(doctorDetailBean.getRMap().getYearsNum())){
                            // For example, a yearsNum of "8" shows as 从业：8年.
                            dataBinding.userInfoCynx.setText("从业：" + doctorDetailBean.getRMap().getYearsNum()+"年");
                        }else{
                            dataBinding.userInfoCynx.setText("");
                        }
                        //擅长领域
                        if(!DataUtil.isEmpty(doctorDetailBean.getRMap().getAdeptKind())){
                            dataBinding.userInfoScly.setText("擅长领域：" + doctorDetailBean.getRMap().getAdeptKind());
                        }else{
                            dataBinding.userInfoScly.setText("");
                        }
                        //咨询服务
                        if(!DataUtil.isNullOrEmpty(doctorDetailBean.getRMap().getAreaList())&&doctorDetailBean.getRMap().getAreaList().size() != 0){
                            String areaName = "";
                            for(int i=0;i<doctorDetailBean.getRMap().getAreaList().size();i++){
                                if(i == 0){
                                    areaName = doctorDetailBean.getRMap().getAreaList().get(i).getProvinceName()
                                            + doctorDetailBean.getRMap().getAreaList().get(i).getCityName()
                                            +doctorDetailBean.getRMap().getAreaList().get(i).getAreaName();
                                }else{
                                    areaName = areaName + "\n"
                                            + doctorDetailBean.getRMap().getAreaList().get(i).getProvinceName()
                                            + doctorDetailBean.getRMap().getAreaList().get(i).getCityName()
                                            +doctorDetailBean.getRMap().getAreaList().get(i).getAreaName();
                                }
                            }
                            dataBinding.userInfoFwfw.setText("" + areaName);
                        }else{
                            dataBinding.userInfoFwfw.setText("全国");
                        }
                        //主攻疾病
                        if(!DataUtil.isEmpty(doctorDetailBean.getRMap().getAdeptDisease())){
                            dataBinding.userInfoDisease.setText("" + doctorDetailBean.getRMap().getAdeptDisease());
                        }else{
                            dataBinding.userInfoDisease.setText("");
                        }
                        //个人简介
                        if(!DataUtil.isEmpty(doctorDetailBean.getRMap().getIntroduce())){
                            dataBinding.userInfoJingli.setText("" + doctorDetailBean.getRMap().getIntroduce());
                        }else {
                            dataBinding.userInfoJingli.setText("");
                        }

                        RequestOptions options = new RequestOptions();//图片的预处理

                        options = RequestOptions.bitmapTransform(new GlideRoundTransformFix(
                                DoctorDetailActivity.this.context, 5))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)//磁盘缓存策略为全部。
                                .placeholder(R.drawable.ic_image_loading)//占位图
                                .error(R.drawable.ic_empty_picture)//加载失败或空的占位图
                                ;//图片的预处理

                        // When a URL is present it is saved for the click viewer, loaded into the
                        // thumbnail, and its row is shown; when it is missing the row is hidden.
                        if(!DataUtil.isEmpty(doctorDetailBean.getRMap().getCertificateOneImgUrl())){
                            certificateOneImgUrl = doctorDetailBean.getRMap().getCertificateOneImgUrl();
                            Glide.with(DoctorDetailActivity.this)
                                    .load(doctorDetailBean.getRMap().getCertificateOneImgUrl())
                                    .into(dataBinding.userInfoYszgz);
                            dataBinding.llYszgz.setVisibility(View.VISIBLE);
                        }else{
                            dataBinding.llYszgz.setVisibility(View.GONE);
                        }
                        if(!DataUtil.isEmpty(doctorDetailBean.getRMap().getCertificateTwoImgUrl())){
                            certificateTwoImgUrl = doctorDetailBean.getRMap().getCertificateTwoImgUrl();
                            Glide.with(DoctorDetailActivity.this).load(doctorDetailBean.getRMap().getCertificateTwoImgUrl())
                                    .into(dataBinding.userInfoGfsqs);
                            dataBinding.llGfsqs.setVisibility(View.VISIBLE);
                        }else{
                            dataBinding.llGfsqs.setVisibility(View.GONE);
                        }

                        // Switches the load manager from its loading state to the content view.
                        loadManager.showSuccess();
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        refreshHelper.refreshComplete();
                        refreshHelper.loadMoreComplete();
                        // A failed request shows the error view with "2"; retrying from it calls
                        // onStateRefresh, which reloads.
                        DoctorDetailActivity.this.loadManager.showStateView(ErrorState.class, "2");
                    }
                });
    }




    /**
     * 发送问诊提醒
     */
    private void pushClinicalRemind(String toUserAccount) {
        // Posts a clinical reminder for toUserAccount, the userId extra, right after a video call
        // is placed; all three callbacks are empty, so neither no network nor a failure is
        // reported to the user.
        HttpHelper.getDefault(1)
                .pushClinicalRemind(toUserAccount)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {

                    @Override
                    protected void onNoNetWork() {

                    }

                    @Override
                    public void onSuccess(BaseBean data) {

                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {

                    }
                });
    }

    @Override
    protected void getPermissionsSuccess() {
        // needType holds whatever the last call or video click on M and above set before asking,
        // and that value picks the action that runs once the permission is granted.
        if(needType.equals("CALL_PHONE")){
            try {
                if(!DataUtil.isEmpty(phone)){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+phone));
                    startActivity(intent);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }else if(needType.equals("CAMERA")){
            try {
                if(!DataUtil.isEmpty(UserUtil.getIMUserId())){
                    // Same login check as the pre-M branch in onClick: call directly when the IM
                    // user matches, otherwise log in and let login place the call.
                    if(TUILogin.isUserLogined() && !DataUtil.isEmpty(TUILogin.getLoginUser()) && TUILogin.getLoginUser().equals(UserUtil.getIMUserId())){
                        Map<String, Object> param = new HashMap<>();
                        param.put("userIDs", new String[]{"5."+getIntent().getStringExtra("userId")});
                        param.put("type", "video");
                        TUICore.callService("TUICallingService", "call", param);
                        pushClinicalRemind(getIntent().getStringExtra("userId"));//跳转成功后发送消息
                    }else{
                        login();//重新登录
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void getPermissionsFail() {
        // A denied permission only shows the missing-permission dialog; no call and no dial take
        // place.
        showMissingPermissionDialog(this);
    }

    /**
     * 登录
     */
    private void login() {
        // Signs TUILogin in with this user's IM id and user signature; on success it places the
        // video call the user asked for, and it is reached only from the two video paths.
        TUILogin.login(MyApp.getAppContext(), SDK_APP_ID, UserUtil.getIMUserId(), UserUtil.getUserSig(), new TUICallback() {
            @Override
            public void onError(int i, final String s) {
                // The error toast is posted with runOnUiThread before it is shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("logout", "login_onError");
                        BToast.error( activity)
                                .text("腾讯云初始化失败")
                                .show();
                    }
                });
            }

            @Override
            public void onSuccess() {
                // The call is placed straight from the success callback; if callService throws,
                // the exception is printed and the reminder is skipped.
                try {
                    Map<String, Object> param = new HashMap<>();
                    param.put("userIDs", new String[]{"5."+getIntent().getStringExtra("userId")});
                    param.put("type", "video");
                    TUICore.callService("TUICallingService", "call", param);
                    pushClinicalRemind(getIntent().getStringExtra("userId"));//跳转成功后发送消息
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.d("logout", "login_onSuccess");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void dataObserver() {

    }

}
