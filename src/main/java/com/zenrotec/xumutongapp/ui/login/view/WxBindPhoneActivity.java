/*
 * Links a WeChat sign-in to a phone number and then signs the user in. intentFor carries the
 * WeChat openId, nickname and avatar as extras, plus an optional Uri. The user requests an SMS
 * code, which starts a countdown on the code label, and then submits phone and code.
 * weChatBindPhone sends the code and the extras to the server and saves the returned account as
 * the current user. It then opens LabelActivity, or logs into the TUI chat service and opens
 * MainActivity. The countdown held in mCountDownTimerUtils is shared by the request, bind and
 * destroy paths, and each of them may cancel it.
 */
package com.zenrotec.xumutongapp.ui.login.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.a863.core.mvc.base.ActivityCollector;
import com.a863.core.mvc.sp.Prefs;
import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.bravin.btoast.BToast;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.umeng.analytics.MobclickAgent;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseLoginActivity;
import com.zenrotec.xumutongapp.base.MyApp;
import com.zenrotec.xumutongapp.bean.userEntity.UserEntity;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityWxBindPhoneBinding;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.model.bean.LoginAliAuthLoginBean;
import com.zenrotec.xumutongapp.ui.login.model.bean.LoginCodeBean;
import com.zenrotec.xumutongapp.util.CountDownTimerUtils;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.EditIsCanUseBtnUtils;

import java.util.HashMap;
import java.util.Map;

public class WxBindPhoneActivity extends BaseLoginActivity {
    /**
     * Countdown on the get-code label; it is null until a code is requested. It is replaced on
     * each request, and cancelled then nulled when sending fails, when there is no network or when
     * binding succeeds.
     */
    private CountDownTimerUtils mCountDownTimerUtils = null;
    private ActivityWxBindPhoneBinding dataBinding;
    private LoginAliAuthLoginBean response;

    /**
     * The three extras are read back later: openId by initCodeLogin, and nickname and avatar by
     * weChatBindPhone. The Uri, when given, is passed on unchanged to LabelActivity or
     * MainActivity after binding.
     */
    public static void intentFor(Context context,String openId,String nickname,String avatar, Uri uri) {
        Intent intent = new Intent(context, WxBindPhoneActivity.class);
        intent.putExtra("openId",openId);
        intent.putExtra("nickname",nickname);
        intent.putExtra("avatar",avatar);
        if (uri != null) {
            intent.setData(uri);
        }
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_wx_bind_phone);

        // FLAG_TRANSLUCENT_STATUS exists only from API 19 (KITKAT), so older devices keep an
        // opaque status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }
    @Override
    protected void init() {
        // Nothing is fetched when the screen opens, so the content state is shown at once.
        loadManager.showSuccess();
        // Ties the phone and code inputs to the submit button, whose background swaps between
        // login_btn_shape_none and login_btn_shape as the inputs fill. The text and text colour
        // are the same in both states.
        EditIsCanUseBtnUtils.getInstance().
                addEditext(dataBinding.loginEtPhone).
                addEditext(dataBinding.loginEtCode).
                addButton(dataBinding.loginBtnCode).
                setText(getResources().getString(R.string.login_btn)).setTextNull(getResources().getString(R.string.login_btn)).setTextFull(getResources().getString(R.string.login_btn)).
                setNullColor(getResources().getColor(R.color.white)).
                setFullColor(getResources().getColor(R.color.white)).
                setNullbackgroundResource(R.drawable.login_btn_shape_none).
                setFullbackgroundResource(R.drawable.login_btn_shape).
                setFullSize(4).
                build();

    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.loginBtnCode.setOnClickListener(this);
        dataBinding.loginTvCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            this.finish();
        } else if (id == R.id.login_btn_code) {
            // Taps that come too soon after the previous one are dropped, so one press cannot send
            // two bind requests.
            if (DataUtil.isFastDoubleClick()) {
                //不处理
            } else {
                DataUtil.closeKeybord(this);
                initCodeLogin();
            }
        } else if (id == R.id.login_tv_code) {
            if (DataUtil.isFastDoubleClick()) {
                //不处理
            } else {
                initGetCode();
            }
        }
    }
    /**
     * 获取验证码
     */
    private void initGetCode() {
        // The countdown starts only after the phone number passes both the empty check and the
        // format check; either failure just shows a toast.
        if (DataUtil.isEmpty(dataBinding.loginEtPhone.getText().toString())) {
            BToast.error(this).text(getResources().getString(R.string.login_zhanghao_phone_hint)).show();
        } else if (!DataUtil.isChinaPhoneLegal(dataBinding.loginEtPhone.getText().toString())) {
            BToast.error(this).text(getResources().getString(R.string.login_zhanghao_phone_hefa)).show();
        } else {
            // 60000 ms total with a 1000 ms tick gives 60 one-second updates on loginTvCode.
            mCountDownTimerUtils = new CountDownTimerUtils(dataBinding.loginTvCode, 60000, 1000);
            mCountDownTimerUtils.start();
            // The countdown starts before the request is sent so the label is locked right away;
            // the failure callbacks below undo it.
            sendCode(dataBinding.loginEtPhone.getText().toString());
        }
    }

    private void sendCode(String mobile) {
        HttpHelper.getDefault(1).sendCode(mobile, "2").compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<LoginCodeBean>() {
                    // Nothing happens on success; the countdown keeps running until it ends.
                    @Override
                    public void onSuccess(LoginCodeBean loginCodeBean) {

                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Stops the countdown and restores the label text and clickability so the
                        // user can ask again at once.
                        if (mCountDownTimerUtils != null) {
                            mCountDownTimerUtils.cancel();
                            mCountDownTimerUtils = null;
                        }
                        dataBinding.loginTvCode.setText("获取验证码");
                        dataBinding.loginTvCode.setClickable(true);
                        BToast.error(WxBindPhoneActivity.this).text(msg).show();
                    }

                    @Override
                    protected void onNoNetWork() {
                        // Same reset as onFailure, but with the no-network message.
                        if (mCountDownTimerUtils != null) {
                            mCountDownTimerUtils.cancel();
                            mCountDownTimerUtils = null;
                        }
                        dataBinding.loginTvCode.setText("获取验证码");
                        dataBinding.loginTvCode.setClickable(true);
                        BToast.error(WxBindPhoneActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }
                });
    }
    /**
     * 登录
     */
    private void initCodeLogin() {
        // Checks run in order and stop at the first failure: phone empty, phone format, code
        // empty, then code shorter than 4 characters. For example, "123" is rejected here, while
        // any code of 4 or more characters goes to the server.
        if (DataUtil.isEmpty(dataBinding.loginEtPhone.getText().toString())) {
            BToast.error(this).text(getResources().getString(R.string.login_zhanghao_phone_hint)).show();
        } else if (!DataUtil.isChinaPhoneLegal(dataBinding.loginEtPhone.getText().toString())) {
            BToast.error(this).text(getResources().getString(R.string.login_zhanghao_phone_hefa)).show();
        } else if (DataUtil.isEmpty(dataBinding.loginEtCode.getText().toString())) {
            BToast.error(this).text(getResources().getString(R.string.login_code_code_hint)).show();
        } else if (dataBinding.loginEtCode.getText().toString().length() < 4) {
            BToast.error(this).text(getResources().getString(R.string.login_code_code_hefa)).show();
        } else {
            // The progress dialog is closed in each of the three callbacks of weChatBindPhone.
            showDialog(this, "");
            // openId comes from the intent extra, which is null if the activity was started
            // without intentFor.
            weChatBindPhone(getIntent().getStringExtra("openId"),dataBinding.loginEtPhone.getText().toString(), dataBinding.loginEtCode.getText().toString());
        }
    }


    /**
     * 绑定手机号
     *
     * @param openId
     * @param mobile
     * @param code
     */
    private void weChatBindPhone(String openId,String mobile, String code) {
        // The nickname and avatar extras from intentFor are sent with the bind request.
        HttpHelper.getDefault(1).weChatBindPhone(openId,mobile, code,getIntent().getStringExtra("nickname"),getIntent().getStringExtra("avatar")).compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<LoginAliAuthLoginBean>() {
                    @Override
                    public void onSuccess(LoginAliAuthLoginBean response) {
                        cancleDialog(WxBindPhoneActivity.this);
                        // A successful bind ends the code countdown, since no further code is
                        // needed.
                        if (mCountDownTimerUtils != null) {
                            mCountDownTimerUtils.cancel();
                            mCountDownTimerUtils = null;
                        }
                        // Separate maps carry userid for the register and login events; event
                        // "005" is sent without parameters.
                        Map<String, String> myMap = new HashMap<>();
                        myMap.put("userid", response.getData().getUserId());
                        MobclickAgent.onEvent(WxBindPhoneActivity.this, "__register", myMap);
                        Map<String, String> myMap2 = new HashMap<>();
                        myMap2.put("userid", response.getData().getUserId());
                        MobclickAgent.onEvent(WxBindPhoneActivity.this, "__login", myMap2);
                        MobclickAgent.onEvent(WxBindPhoneActivity.this, "005");
                        // The token is stored both in Prefs and in the saved user. String
                        // concatenation with a null value yields the text "null".
                        Prefs.putString("token", response.getData().getToken() + "");
                        UserEntity user = new UserEntity();
                        user.setToken(response.getData().getToken() + "");
                        user.setAvatar(response.getData().getAvatar() + "");
                        user.setUserType(response.getData().getUserType() + "");
                        user.setLastUserType(response.getData().getLastUserType() + "");
                        if (!DataUtil.isEmpty(response.getData().getNickname() + "")) {
                            user.setNickname(response.getData().getNickname() + "");
                        } else {
                            user.setNickname("");
                        }
                        user.setIsFirstLogin(response.getData().getIsFirstLogin() + "");
                        user.setAnimalKindTwo(response.getData().getAnimalKindTwo() + "");
                        user.setMobile(response.getData().getMobile() + "");
                        user.setUserId(response.getData().getUserId());
                        user.setKfUrl(response.getData().getKfUrl());
                        user.setCorpId(response.getData().getCorpId());
                        // The chat user id is the account userId prefixed with "1."; for example,
                        // userId 42 gives "1.42".
                        user.setImUserId("1." + response.getData().getUserId());
                        user.setUserSig(response.getData().getUserSig());
                        UserUtil.saveUser(user);
                        UserUtil.getUser().setAutoLogin(true);
                        // When animalKindTwo is empty the user goes to LabelActivity and this
                        // screen closes; otherwise login() opens MainActivity after the chat
                        // login. In both cases LoginActivity is closed through ActivityCollector.
                        if (DataUtil.isEmpty(response.getData().getAnimalKindTwo())) {
                            LabelActivity.intentFor(WxBindPhoneActivity.this, getIntent().getData());
                            WxBindPhoneActivity.this.finish();
                        } else {
                            login(getIntent().getData());
                        }
                        ActivityCollector.getAppManager().finishActivity(LoginActivity.class);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        cancleDialog(WxBindPhoneActivity.this);
                        BToast.error(WxBindPhoneActivity.this).text(msg).show();
                    }

                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(WxBindPhoneActivity.this);
                        BToast.error(WxBindPhoneActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }

                });
    }
    /**
     * 聊天账号登录
     */
    private void login(Uri uri) {
        // MainActivity opens with the same Uri and 1 whether the chat login succeeds or fails, so
        // a chat error does not block entry. onError posts its work to the UI thread first, while
        // onSuccess starts the activity directly.
        TUILogin.login(MyApp.getAppContext(), 1400666556, UserUtil.getIMUserId(), UserUtil.getUserSig(), new TUICallback() {
            @Override
            public void onError(int i, String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.intentFor(WxBindPhoneActivity.this, uri,1);
                        finish();
                    }
                });
            }

            @Override
            public void onSuccess() {
                MainActivity.intentFor(WxBindPhoneActivity.this, uri,1);
                finish();
            }
        });
    }

    @Override
    protected int getContentResId() {
        // Gives the base class the id of refresh_layout.
        return R.id.refresh_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running code countdown would go on updating this closed screen's views.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
