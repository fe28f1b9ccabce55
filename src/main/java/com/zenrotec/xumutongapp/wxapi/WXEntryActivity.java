/*
 * Receives WeChat SDK callbacks for login authorization and message sharing, and turns a granted
 * login into a signed-in app session. onCreate hands the launching intent to the helper with this
 * activity as the handler, so onResp picks the path. Only a successful auth response goes on to
 * getWxLoginInfo, which sends the one-time code to the backend. A reply with no mobile number
 * leads to phone binding; any other reply is saved locally and then leads to tag selection or to
 * IM login and the main screen. The launching intent's data Uri is passed to whichever screen
 * comes next.
 */
package com.zenrotec.xumutongapp.wxapi;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.a863.core.mvc.base.ActivityCollector;
import com.a863.core.mvc.sp.Prefs;
import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.bravin.btoast.BToast;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.umeng.analytics.MobclickAgent;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.MyApp;
import com.zenrotec.xumutongapp.bean.userEntity.UserEntity;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.model.bean.LoginAliAuthLoginBean;
import com.zenrotec.xumutongapp.ui.login.view.LabelActivity;
import com.zenrotec.xumutongapp.ui.login.view.LoginActivity;
import com.zenrotec.xumutongapp.ui.login.view.WxBindPhoneActivity;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.HashMap;
import java.util.Map;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    // 腾讯云 IM 的 SDKAppID
    private static final int SDKAppID = 0;

    private IWXAPI iwxapi;
    private SendAuth.Resp resp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made fullscreen before any callback is handled, so this short-lived screen
        // shows no status bar while the login request runs.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Passing this activity as the handler routes the SDK's result to onReq or onResp below.
        WXApiHelper.get().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are only logged by type; nothing else is done with them.
        Log.d("分享成功", "" + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Auth and share responses are told apart by command type, and each errCode then picks a
        // toast and whether to close. Any other command type just closes the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:

                    Toast.makeText(this, "拒绝授权微信登录", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //用户取消
                    Toast.makeText(this, "用户取消登录", Toast.LENGTH_LONG).show();

                    finish();
                    break;
                // Only on ERR_OK is the response cast to SendAuth.Resp to read its code. The
                // activity stays open until the backend request below finishes.
                case BaseResp.ErrCode.ERR_OK:
                    //用户同意 授权成功,获取 code
                    getWxLoginInfo(((SendAuth.Resp) baseResp).code);
                    break;
                // Codes other than denied, cancelled and OK are shown raw in the toast.
                default:
                    Toast.makeText(this, "错误码：" + baseResp.errCode, Toast.LENGTH_LONG).show();
                    finish();
                    break;
            }
        } else if (ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX == baseResp.getType()) {
            switch (baseResp.errCode) {

                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "分享拒绝", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                // A cancelled share closes without a toast, unlike a denied share.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    Log.d("分享成功", "1");
                    finish();
                    break;
                default:
                    Toast.makeText(this, "错误码：" + baseResp.errCode, Toast.LENGTH_LONG).show();
                    finish();
                    break;
            }
        } else {
            //其他回调（如微信客服）无需处理
            finish();
        }
    }

    /**
     * Exchanges the auth code for the account behind it. Every callback here either finishes this
     * activity or hands off to a method that does.
     */
    private void getWxLoginInfo(String code) {
        HttpHelper.getDefault(1)
                .getWeChatLogin(code)
                .compose(RxSchedulers.<LoginAliAuthLoginBean>io_main())
                .subscribeWith(new RxSubscriber<LoginAliAuthLoginBean>() {
                    @Override
                    protected void onNoNetWork() {
                        BToast.error(WXEntryActivity.this).text(getResources()
                                .getString(R.string.onNoNetWork)).show();
                        finish();
                    }

                    @Override
                    public void onSuccess(LoginAliAuthLoginBean loginAliAuthLoginBean) {

                        // An empty mobile routes openId, nickname and avatar to phone binding. The
                        // "" + prefix turns each value into a String, so a null field arrives as
                        // the text "null".
                        if (DataUtil.isEmpty(loginAliAuthLoginBean.getData().getMobile())) {
                            WxBindPhoneActivity.intentFor(WXEntryActivity.this, "" + loginAliAuthLoginBean.getData().getOpenId(),
                                    "" + loginAliAuthLoginBean.getData().getNickname(),
                                    "" + loginAliAuthLoginBean.getData().getAvatar(), getIntent().getData());
                            finish();

                        } else {

                            //注册统计 UMeng
                            Map<String, String> map = new HashMap();
                            // A WeChat login with a bound phone reports both a register and a
                            // login analytics event, each with its own map holding the user id.
                            map.put("userid", loginAliAuthLoginBean.getData().getUserId());
                            MobclickAgent.onEvent(WXEntryActivity.this, "__register", map);

                            //U-Meng 数据统计 登录
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("userid", loginAliAuthLoginBean.getData().getUserId());
                            MobclickAgent.onEvent(WXEntryActivity.this, "__login", map1);

                            //统计点 微信登录
                            MobclickAgent.onEvent(WXEntryActivity.this, "005");
                            UserEntity userEntity = new UserEntity();

                            //保存Token
                            Prefs.putString("token", "" + loginAliAuthLoginBean.getData().getToken());

                            //保存用户信息
                            userEntity.setToken("" + loginAliAuthLoginBean.getData().getToken());
                            userEntity.setAvatar("" + loginAliAuthLoginBean.getData().getAvatar());

                            userEntity.setUserType("" + loginAliAuthLoginBean.getData().getUserType());
                            userEntity.setLastUserType("" + loginAliAuthLoginBean.getData().getLastUserType());
                            if (!DataUtil.isEmpty("" + loginAliAuthLoginBean.getData().getNickname())) {
                                userEntity.setNickname("" + loginAliAuthLoginBean.getData().getNickname());
                            } else {
                                userEntity.setNickname("");
                            }
                            userEntity.setIsFirstLogin("" + loginAliAuthLoginBean.getData().getIsFirstLogin());
                            userEntity.setAnimalKindTwo("" + loginAliAuthLoginBean.getData().getAnimalKindTwo());
                            userEntity.setMobile("" + loginAliAuthLoginBean.getData().getMobile());
                            userEntity.setUserId(loginAliAuthLoginBean.getData().getUserId());
                            userEntity.setKfUrl(loginAliAuthLoginBean.getData().getKfUrl());
                            userEntity.setCorpId(loginAliAuthLoginBean.getData().getCorpId());

                            // The IM user id is the backend user id prefixed with "1.", so user 42
                            // becomes "1.42". login() later reads it back with the user signature
                            // through UserUtil.
                            userEntity.setImUserId("1." + loginAliAuthLoginBean.getData().getUserId());
                            userEntity.setUserSig(loginAliAuthLoginBean.getData().getUserSig());
                            // saveUser runs first so that getUser returns this user when the
                            // auto-login flag is set.
                            UserUtil.saveUser(userEntity);
                            UserUtil.getUser().setAutoLogin(true);

                            //判断是否需要选择标签
                            if (DataUtil.isEmpty(loginAliAuthLoginBean.getData().getAnimalKindTwo())) {
                                LabelActivity.intentFor(WXEntryActivity.this, getIntent().getData());

                                ActivityCollector.getAppManager().finishActivity(LoginActivity.class);
                                finish();
                            } else {
                                // A user who already has a tag goes straight to IM login and then
                                // to the main screen.
                                login(getIntent().getData());
                            }
                        }
                    }


                    @Override
                    public void onFailure(String error, int errCode) {

                        // The failure text from the request is shown as is before closing.
                        BToast.error(WXEntryActivity.this).text(error).show();
                        finish();
                    }
                });
    }

    /**
     * Signs in to IM with the SDKAppID constant and the IM id and signature saved in
     * getWxLoginInfo. Both callbacks open MainActivity with the same Uri and flag 1, so an IM
     * failure does not stop the user reaching the main screen.
     */
    private void login(Uri uri) {

        TUILogin.login(MyApp.getAppContext(), SDKAppID, UserUtil.getIMUserId(), UserUtil.getUserSig(), new TUICallback() {
            @Override
            public void onError(final int code, final String desc) {
                // The error path is posted to the UI thread before it starts an activity and
                // finishes this one.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.intentFor(WXEntryActivity.this, uri, 1);
                        ActivityCollector.getAppManager().finishActivity(LoginActivity.class);
                        finish();
                    }
                });
            }

            @Override
            public void onSuccess() {
                MainActivity.intentFor(WXEntryActivity.this, uri, 1);
                ActivityCollector.getAppManager().finishActivity(LoginActivity.class);
                finish();
            }
        });

    }
}
