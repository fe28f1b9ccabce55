/*
 * Handles sign-in by phone number and SMS code, and starts a WeChat authorization request whose
 * answer is handled elsewhere. Sending a code starts a 60-second countdown on the send label, and
 * stopCountDown undoes it if the request fails. A successful code login stores the user. It then
 * opens LabelActivity when the account has no second-level breeding kind; otherwise it logs into
 * the chat SDK and opens MainActivity. The Uri this screen was started with goes on to whichever
 * screen comes next.
 */
package com.zenrotec.xumutongapp.ui.login.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.a863.core.mvc.sp.Prefs;
import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.bravin.btoast.BToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.umeng.analytics.MobclickAgent;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseLoginActivity;
import com.zenrotec.xumutongapp.base.MyApp;
import com.zenrotec.xumutongapp.bean.userEntity.UserEntity;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityLoginBinding;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.model.bean.LoginAliAuthLoginBean;
import com.zenrotec.xumutongapp.ui.login.model.bean.LoginCodeBean;
import com.zenrotec.xumutongapp.util.CountDownTimerUtils;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.util.EditIsCanUseBtnUtils;
import com.zenrotec.xumutongapp.wxapi.WXApiHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码登录；微信登录的结果回到 WXEntryActivity
 */
public class LoginActivity extends BaseLoginActivity {
    // 腾讯云 IM 的 SDKAppID
    private static final int SDKAppID = 0;

    /**
     * The countdown running on the send-code label, or null when none runs. stopCountDown cancels
     * it and clears this field.
     */
    private CountDownTimerUtils mCountDownTimerUtils = null;
    private ActivityLoginBinding dataBinding;

    public static void intentFor(Context context, Uri uri) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (uri != null) {
            intent.setData(uri);
        }
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    protected void init() {
        // Registers the phone and code fields with the login button on the shared helper, giving
        // it one text, a white colour and two background shapes.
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
        dataBinding.loginTvCode.setOnClickListener(this);
        dataBinding.loginBtnCode.setOnClickListener(this);
        dataBinding.loginTvWx.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One fast-double-click check guards all three buttons, so a second quick tap on any of
        // them does nothing.
        if (DataUtil.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.login_tv_code) {
            if (checkPhone()) {
                // The countdown starts before the request goes out and runs 60 one-second ticks. A
                // failed request ends it early through stopCountDown.
                mCountDownTimerUtils = new CountDownTimerUtils(dataBinding.loginTvCode, 60000, 1000);
                mCountDownTimerUtils.start();
                sendCode(dataBinding.loginEtPhone.getText().toString());
            }
        } else if (id == R.id.login_btn_code) {
            DataUtil.closeKeybord(this);
            // The phone is checked before the code, so an invalid number is reported even when the
            // code field is empty.
            if (!checkPhone()) {
                return;
            }
            String code = dataBinding.loginEtCode.getText().toString();
            if (DataUtil.isEmpty(code)) {
                BToast.error(this).text(getResources().getString(R.string.login_code_code_hint)).show();
            } else if (code.length() < 4) {
                BToast.error(this).text(getResources().getString(R.string.login_code_code_hefa)).show();
            } else {
                // Every codeLogin callback closes the progress dialog opened here.
                showDialog(this, "");
                codeLogin(dataBinding.loginEtPhone.getText().toString(), code);
            }
        } else if (id == R.id.login_tv_wx) {
            // Without the WeChat app, no request is sent. The authorization asks for the
            // snsapi_userinfo scope.
            if (WXApiHelper.isWeiXinInstalled(this)) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                WXApiHelper.get().sendReq(req);
            } else {
                BToast.error(this).text("请检查微信是否安装！").show();
            }
        }
    }

    /**
     * Returns true only for a non-empty number that passes isChinaPhoneLegal. Every other case
     * shows a toast and returns false.
     */
    private boolean checkPhone() {
        String phone = dataBinding.loginEtPhone.getText().toString();
        if (DataUtil.isEmpty(phone)) {
            BToast.error(this).text(getResources().getString(R.string.login_zhanghao_phone_hint)).show();
        } else if (!DataUtil.isChinaPhoneLegal(phone)) {
            BToast.error(this).text(getResources().getString(R.string.login_zhanghao_phone_hefa)).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Works with no countdown running. It always restores the label text and makes the label
     * clickable again, so another code can be requested.
     */
    private void stopCountDown() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        dataBinding.loginTvCode.setText("获取验证码");
        dataBinding.loginTvCode.setClickable(true);
    }

    /**
     * 发送登录验证码（usetype 1）
     */
    private void sendCode(String mobile) {
        HttpHelper.getDefault(1).sendCode(mobile, "1").compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<LoginCodeBean>() {
                    // Nothing to do on success, since the countdown is already running.
                    @Override
                    public void onSuccess(LoginCodeBean loginCodeBean) {
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        stopCountDown();
                        BToast.error(LoginActivity.this).text(msg).show();
                    }

                    @Override
                    protected void onNoNetWork() {
                        stopCountDown();
                        BToast.error(LoginActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }
                });
    }

    /**
     * Posts the phone and code. On success it closes the dialog, stops the countdown and saves the
     * user before choosing the next screen, so login() can read the IM id and signature back from
     * UserUtil.
     */
    private void codeLogin(String mobile, String code) {
        HttpHelper.getDefault(1).codeHttpLogin(mobile, code).compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<LoginAliAuthLoginBean>() {
                    @Override
                    public void onSuccess(LoginAliAuthLoginBean response) {
                        cancleDialog(LoginActivity.this);
                        stopCountDown();
                        saveUser(response.getData());
                        // An empty second-level breeding kind sends the user to LabelActivity to
                        // choose one. Otherwise the chat login runs and leads to the main screen.
                        if (DataUtil.isEmpty(response.getData().getAnimalKindTwo())) {
                            LabelActivity.intentFor(LoginActivity.this, getIntent().getData());
                            finish();
                        } else {
                            login(getIntent().getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        cancleDialog(LoginActivity.this);
                        BToast.error(LoginActivity.this).text(msg).show();
                    }

                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(LoginActivity.this);
                        BToast.error(LoginActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }
                });
    }

    /**
     * 统计登录并保存 token 和用户信息（空字段不保存，读回时为 ""）
     */
    private void saveUser(LoginAliAuthLoginBean.DataDTO data) {
        // Both analytics events get the same one-entry map holding the user id.
        Map<String, String> map = new HashMap<>();
        map.put("userid", data.getUserId());
        MobclickAgent.onEvent(this, "__register", map);
        MobclickAgent.onEvent(this, "__login", map);
        // The token is stored on its own in Prefs as well as inside the saved UserEntity.
        Prefs.putString("token", data.getToken());
        UserEntity user = new UserEntity();
        user.setToken(data.getToken());
        user.setAvatar(data.getAvatar());
        user.setUserType(data.getUserType());
        user.setLastUserType(data.getLastUserType());
        user.setNickname(data.getNickname());
        user.setIsFirstLogin(data.getIsFirstLogin());
        user.setAnimalKindTwo(data.getAnimalKindTwo());
        user.setMobile(data.getMobile());
        user.setUserId(data.getUserId());
        user.setKfUrl(data.getKfUrl());
        user.setCorpId(data.getCorpId());
        // The chat user id is the user id with a "1." prefix, so user id 42 becomes "1.42".
        user.setImUserId("1." + data.getUserId());
        user.setUserSig(data.getUserSig());
        user.setAutoLogin(true);
        UserUtil.saveUser(user);
    }

    /**
     * 聊天账号登录，成功与否都进入首页
     */
    private void login(Uri uri) {
        // Reads the IM id and signature stored by saveUser, so it must run after saveUser. The
        // error path switches to the UI thread before opening MainActivity, while the success path
        // opens it straight from the callback. Both paths finish this screen.
        TUILogin.login(MyApp.getAppContext(), SDKAppID, UserUtil.getIMUserId(), UserUtil.getUserSig(), new TUICallback() {
            @Override
            public void onError(int code, String desc) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.intentFor(LoginActivity.this, uri, 1);
                        finish();
                    }
                });
            }

            @Override
            public void onSuccess() {
                MainActivity.intentFor(LoginActivity.this, uri, 1);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A running code countdown would go on updating this closed screen's views.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
