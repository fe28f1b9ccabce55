/*
 * Shows the user's profile page: avatar, name, masked phone and per-state order count badges, plus
 * a set of entries that open other screens. All of this content comes from one profile request,
 * getMyInfo. It is sent from init, from pull-to-refresh and from onResume, but onResume only sends
 * it once the first reply has arrived. Each reply stops the refresh spinner and tells the base
 * loadManager to show content; on success, the non-empty server values are also written into the
 * user stored by UserUtil. Taps on the entries are routed through the single onClick switch. init
 * registers with EventBus, and onDestroy unregisters and disposes the latest request, so those two
 * must stay paired.
 */
package com.zenrotec.xumutongapp.ui.my.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.a863.core.mvc.base.CoreBaseFragment;
import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.xpopup.XPopup;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.bean.userEntity.UserEntity;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.FragmentMyBinding;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.my.model.bean.MyInfoBean;
import com.zenrotec.xumutongapp.ui.my.view.address.AddressListActivity;
import com.zenrotec.xumutongapp.ui.my.view.diagnose.DiagnoseRecordActivity;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderActivity;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderMyScoringActivity;
import com.zenrotec.xumutongapp.ui.my.view.scoring.ScoringListActivity;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.dialog.ConfirmDialog;
import com.zenrotec.xumutongapp.wxapi.WXApiHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment built on CoreBaseFragment, which supplies the loadManager used below and receives the
 * view returned from onCreate.
 */
public class MyFragment extends CoreBaseFragment {
    /**
     * Binding for fragment_my, set in onCreate; every other method reaches views through it, so
     * none of them may run before onCreate.
     */
    private FragmentMyBinding dataBinding;
    /**
     * Stays true until the first profile reply of any kind (success, failure or no network)
     * arrives, which keeps onResume from sending a second request while the one from init is
     * pending. If init found no network, no request was sent, so onResume keeps skipping until a
     * pull-to-refresh gets a reply.
     */
    private boolean isFirst = true;
    /**
     * The latest profile request, disposed in onDestroy so its reply never reaches a closed screen.
     */
    private RxSubscriber<MyInfoBean> profileRequest;
    /**
     * Host activity captured in onAttach and used as the Context for inflation, toasts, Glide
     * loads, dialogs and navigation.
     */
    protected Activity mActivity;
    public String[] needPermissions = {
            Manifest.permission.CALL_PHONE
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Must be set before onCreate inflates the layout, since inflation uses this activity.
        this.mActivity = activity;


    }



    @Override
    public void onResume() {
        super.onResume();
        // When offline this returns silently, unlike init and pull-to-refresh, which show a
        // network toast.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            if (!isFirst) {
                getMyInfo("onResume");
            }
        }
    }

    @Override
    protected int getContentResId() {
        // Returns the id of the refresh layout view to the base fragment rather than a layout
        // resource.
        return R.id.refreshLayout;
    }

    @Override
    protected View onCreate() {
        // Inflated without a parent; bind attaches the generated FragmentMyBinding to the returned
        // root.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_my, null);
        dataBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        // Must stay matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Only pull-down refresh is used; load-more is turned off.
        dataBinding.refreshLayout.setEnableLoadMore(false);
//刷新开始
        if (DataUtil.isNetworkAvailable(mActivity)) {
            getMyInfo("init");
        } else {
            // With no network nothing is requested, so content is shown at once, the spinner is
            // stopped and a network error toast appears; isFirst stays true.
            loadManager.showSuccess();
            dataBinding.refreshLayout.finishRefresh();
            BToast.error(mActivity).text("请检查网络连接").show();
        }
        //刷新结束

//获取联系客服信息
        if (!DataUtil.isEmpty(UserUtil.getIsCustomer()) && !UserUtil.getIsCustomer().equals("1")) {
            dataBinding.myRlLxkf.setVisibility(View.INVISIBLE);
        } else {
            dataBinding.myRlLxkf.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onStateRefresh() {

    }

    @Override
    protected void setListener() {
        dataBinding.myIvSet.setOnClickListener(this);
        dataBinding.myRlUserInfo.setOnClickListener(this);
        dataBinding.myRlZhenliaojilu.setOnClickListener(this);
        dataBinding.myRlFwpj.setOnClickListener(this);
        dataBinding.myRlDaipingjia.setOnClickListener(this);
        dataBinding.myRlLxkf.setOnClickListener(this);
        dataBinding.myRlSet.setOnClickListener(this);
        dataBinding.myRlAddress.setOnClickListener(this);
        dataBinding.myRlAddress.setOnClickListener(this);
        dataBinding.myTvAll.setOnClickListener(this);
        dataBinding.myRlDaizhifu.setOnClickListener(this);
        dataBinding.myRlDaifahuo.setOnClickListener(this);
        dataBinding.myRlDaishouhuo.setOnClickListener(this);
        dataBinding.myRlDaipingjia.setOnClickListener(this);
        dataBinding.myRlShouhou.setOnClickListener(this);
        dataBinding.myRlExtension.setOnClickListener(this);
        // Pull-down reloads the profile with the "shuaxin" label, so failure toasts are allowed;
        // offline it only shows a toast.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    getMyInfo("shuaxin");
                } else {
                    BToast.error(mActivity).text("请检查网络连接").show();
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent1 = new Intent();
        // Every branch acts only when DataUtil.isFastDoubleClick returns false; the settings icon
        // and the settings row share one case.
        switch (view.getId()) {
            case R.id.my_iv_set:
            case R.id.my_rl_set:
                if (!DataUtil.isFastDoubleClick()) {
                    SettingActivity.intentFor(mActivity);
                }
                break;
            case R.id.my_rl_user_info:
                if (!DataUtil.isFastDoubleClick()) {
                    UserInfoActivity.intentFor(mActivity);
                }
                break;
            case R.id.my_rl_zhenliaojilu:
                if (!DataUtil.isFastDoubleClick()) {
                    DiagnoseRecordActivity.intentFor(mActivity);
                }
                break;
            case R.id.my_rl_address:
                if (!DataUtil.isFastDoubleClick()) {
                    AddressListActivity.intentFor(mActivity, "myFragment");
                }
                break;
            case R.id.my_rl_fwpj:
                if (!DataUtil.isFastDoubleClick()) {
                    // Opens ScoringListActivity with the code 1.
                    ScoringListActivity.intentFor(mActivity, 1);
                }
                break;

            case R.id.my_rl_lxkf:
                if (!DataUtil.isFastDoubleClick()) {
                    // Asks for confirmation in an XPopup ConfirmDialog before leaving the app for
                    // WeChat customer service; the keyboard shift is off and tapping outside
                    // dismisses the dialog.
                    new XPopup.Builder(mActivity)
                            .moveUpToKeyboard(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(new ConfirmDialog(mActivity, getResources().getString(R.string.notifyTitle),
                                    "需要跳转到第三方微信客服吗？",
                                    getResources().getString(R.string.cancel),
                                    getResources().getString(R.string.confirm))
                                    .setOnPositiveListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The WeChat request is sent only when WeChat is
                                            // installed and both the stored customer-service URL
                                            // and corp id are non-empty. If either value is empty
                                            // the tap does nothing, while a missing WeChat shows
                                            // an error toast.
                                            if (WXApiHelper.isWeiXinInstalled(mActivity)) {
                                                if (!DataUtil.isEmpty(UserUtil.getKfUrl()) && !DataUtil.isEmpty(UserUtil.getCorpId())) {
                                                    // A new IWXAPI is built on each confirmed tap;
                                                    // sendReq hands WeChat the WXOpenCustomerServiceChat
                                                    // request carrying corpId and url.
                                                    IWXAPI wxapi = WXAPIFactory.createWXAPI(mActivity ,"YOUR_WECHAT_APP_ID");
                                                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                                    req.corpId = UserUtil.getCorpId(); // 企业ID
                                                    req.url = UserUtil.getKfUrl(); // 客服URL
                                                    wxapi.sendReq(req);
                                                }
                                            } else {
                                                BToast.error(mActivity).text("请检查微信是否安装！").show();
                                            }
                                        }
                                    })
                                    .setOnCancleListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    })).show();

                }
                break;
            case R.id.my_rl_extension:
                if (!DataUtil.isFastDoubleClick()) {
                    ExtensionActivity.intentFor(mActivity);
                }
                break;
            case R.id.my_rl_daipingjia:
                if (!DataUtil.isFastDoubleClick()) {
                    OrderMyScoringActivity.intentFor(mActivity);
                }
                break;
            // The order entries open OrderActivity with the distinct codes 0, 1, 2, 100 and 200,
            // which OrderActivity must recognise.
            case R.id.my_rl_daizhifu:
                if (!DataUtil.isFastDoubleClick()) {
                    OrderActivity.intentFor(mActivity, 0);
                }
                break;
            case R.id.my_rl_daifahuo:
                if (!DataUtil.isFastDoubleClick()) {
                    OrderActivity.intentFor(mActivity, 1);
                }
                break;
            case R.id.my_rl_daishouhuo:
                if (!DataUtil.isFastDoubleClick()) {
                    OrderActivity.intentFor(mActivity, 2);
                }
                break;
            case R.id.my_tv_all:
                if (!DataUtil.isFastDoubleClick()) {
                    OrderActivity.intentFor(mActivity, 100);
                }
                break;
            case R.id.my_rl_shouhou:
                if (!DataUtil.isFastDoubleClick()) {
                    OrderActivity.intentFor(mActivity, 200);
                }
                break;
        }
    }

    /**
     * Requests the profile for UserUtil.getUserId() through HttpHelper.getDefault(1), composed
     * with RxSchedulers.io_main before the subscriber is attached, and stores that subscriber in
     * profileRequest. The "come" label is only compared with "onResume", which suppresses error
     * toasts, so a reload on returning to the screen stays quiet while "init" and "shuaxin" show
     * failures.
     */
    private void getMyInfo(String come) {
        profileRequest = HttpHelper.getDefault(1)
                .getMyInfo(UserUtil.getUserId())

                .compose(RxSchedulers.<MyInfoBean>io_main())
                .subscribeWith(new RxSubscriber<MyInfoBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // All three callbacks clear isFirst, stop the spinner and call
                        // showSuccess, so the page leaves its loading state whatever the outcome.
                        isFirst = false;
                        dataBinding.refreshLayout.finishRefresh();
                        if (!come.equals("onResume")) {
                            BToast.error(mActivity).text(getResources().getString(R.string.onNoNetWork)).show();
                        }
                        loadManager.showSuccess();
                    }

                    @Override
                    public void onSuccess(MyInfoBean bean) {
                        isFirst = false;
                        dataBinding.refreshLayout.finishRefresh();
                        // The stored user is updated field by field, only from non-empty server
                        // values, and persisted once by saveUser after the name and phone views
                        // are set.
                        UserEntity user = UserUtil.getUser();
                        // The avatar uses the first non-empty source among the server avatar, the
                        // stored avatar and the bundled logo, each circle-cropped by Glide; only a
                        // server value is written back to the user.
                        if (DataUtil.isEmpty(bean.getData().getAvatar())) {
                            if (DataUtil.isEmpty(UserUtil.getAvatar())) {
                                Glide.with(mActivity).load(R.mipmap.logo)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(dataBinding.myImg);
                            } else {
                                Glide.with(mActivity)
                                        .load(UserUtil.getAvatar())
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(dataBinding.myImg);
                            }
                        } else {
                            user.setAvatar(bean.getData().getAvatar());
                            Glide.with(mActivity)
                                    .load(bean.getData().getAvatar())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(dataBinding.myImg);
                        }


                        // Name and phone follow the same rule. A non-empty server value is stored
                        // and shown; otherwise the stored value is shown if present, and if not,
                        // the view keeps its current text.
                        if (DataUtil.isEmpty(bean.getData().getNickname())) {
                            if (!DataUtil.isEmpty(UserUtil.getNickname())) {
                                dataBinding.myTvName.setText(UserUtil.getNickname());
                            }
                        } else {
                            user.setNickname("" + bean.getData().getNickname());
                            dataBinding.myTvName.setText(bean.getData().getNickname());
                        }


                        if (DataUtil.isEmpty(bean.getData().getMobile())) {
                            if (!DataUtil.isEmpty(UserUtil.getMobile())) {

                                // The phone number is passed through DataUtil.getStarMobile before
                                // display, both here and for the server value.
                                dataBinding.myTvPhone.setText(DataUtil.getStarMobile(UserUtil.getMobile()));
                            }
                        } else {
                            user.setMobile("" + bean.getData().getMobile());
                            dataBinding.myTvPhone.setText(DataUtil.getStarMobile(bean.getData().getMobile()));
                        }
                        if (!DataUtil.isEmpty(bean.getData().getDictName())) {
                            user.setDictName("" + bean.getData().getDictName());
                        }
                        if (!DataUtil.isEmpty(bean.getData().getScale())) {
                            user.setScale("" + bean.getData().getScale());
                        }
                        // The address is saved only when the province name is non-empty, built as
                        // province, city and area names joined with no separator.
                        if (!DataUtil.isEmpty(bean.getData().getProvinceName())) {
                            user.setAddress(bean.getData().getProvinceName() + bean.getData().getCityName() + bean.getData().getAreaName());
                        }
                        UserUtil.saveUser(user);
                        //订单数量开始
                        if (!DataUtil.isEmpty(bean.getData().getWaitPayCount()) && !"0".equals(bean.getData().getWaitPayCount())) {
                            dataBinding.myTvDaizhifu.setText(bean.getData().getWaitPayCount());
                            dataBinding.myTvDaizhifu.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.myTvDaizhifu.setVisibility(View.INVISIBLE);
                        }
                        if (!DataUtil.isEmpty(bean.getData().getWaitDeliverCount()) && !"0".equals(bean.getData().getWaitDeliverCount())) {
                            dataBinding.myTvDaifahuo.setText(bean.getData().getWaitDeliverCount());
                            dataBinding.myTvDaifahuo.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.myTvDaifahuo.setVisibility(View.INVISIBLE);
                        }
                        if (!DataUtil.isEmpty(bean.getData().getWaitTakeCount()) && !"0".equals(bean.getData().getWaitTakeCount())) {
                            dataBinding.myTvDaishouhuo.setText(bean.getData().getWaitTakeCount());
                            dataBinding.myTvDaishouhuo.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.myTvDaishouhuo.setVisibility(View.INVISIBLE);
                        }
                        if (!DataUtil.isEmpty(bean.getData().getWaitCommentCount()) && !"0".equals(bean.getData().getWaitCommentCount())) {
                            dataBinding.myTvDaipingjia.setText(bean.getData().getWaitCommentCount());
                            dataBinding.myTvDaipingjia.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.myTvDaipingjia.setVisibility(View.INVISIBLE);
                        }
                        if (!DataUtil.isEmpty(bean.getData().getAftersaleCount()) && !"0".equals(bean.getData().getAftersaleCount())) {
                            dataBinding.myTvShouhou.setText(bean.getData().getAftersaleCount());
                            dataBinding.myTvShouhou.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.myTvShouhou.setVisibility(View.INVISIBLE);
                        }
                        //订单数量结束
                        loadManager.showSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        isFirst = false;
                        dataBinding.refreshLayout.finishRefresh();
                        // The failure toast shows the server message, except for loads started
                        // from onResume.
                        if (!come.equals("onResume")) {
                            BToast.error(mActivity).text(msg).show();
                        }
                        loadManager.showSuccess();
                    }

                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so this fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (profileRequest != null) {
            profileRequest.dispose();
        }
    }
}
