/*
 * Launch screen that asks the server for the app version and, depending on the reply, shows an
 * update dialog or sends the user to the next screen. setContentView binds the layout, keeps the
 * launching intent's data Uri and calls checkUpdate. A minimum version above the installed code
 * opens a mandatory update dialog, and a newer optional version not yet recorded in Prefs opens a
 * skippable one; otherwise next() runs. next() chooses the privacy dialog for logged-out users,
 * LabelActivity when the second animal kind is missing, or IM login followed by MainActivity.
 * Retries and the step after the dialog go through the shared static handler via mStart, and the
 * back key and onDestroy cancel that Runnable together with versionCheck.
 */
package com.zenrotec.xumutongapp.ui.login.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;

import com.a863.core.appUpdateLibrary.BaseUpdateDialogFragment;
import com.a863.core.appUpdateLibrary.SimpleUpdateFragment;
import com.a863.core.appUpdateLibrary.VersionInfo;
import com.a863.core.mvc.base.CoreBaseActivity;
import com.a863.core.mvc.sp.Prefs;
import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.xpopup.XPopup;
import com.bravin.btoast.BToast;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.AppStatusManager;
import com.zenrotec.xumutongapp.base.Constants;
import com.zenrotec.xumutongapp.base.MyApp;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivitySplashBinding;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.model.bean.CheckUpdateBean;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.dialog.PrivacyPolicyDialog;

/**
 * Registers itself as the update dialog's click listener, so onItemClick is the only way the flow
 * continues after an update dialog is shown.
 */
public class SplashActivity extends CoreBaseActivity implements SimpleUpdateFragment.OnItemClickDialogListener {


    /**
     * Left empty, as are setListener and onClick: all work starts from setContentView.
     */
    @Override
    protected void init() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Static, so it outlives any one SplashActivity; every Runnable posted here has to be removed
     * in onKeyDown or onDestroy or it can run after the screen is gone.
     */
    private static Handler handler = new Handler() {
    };
    private ActivitySplashBinding dataBinding;

    /**
     * Holds only the most recently posted Runnable, so removeCallbacks(mStart) cancels that one
     * alone; each retry or dialog click overwrites it.
     */
    private Runnable mStart = null;
    /**
     * The version request in flight, disposed with mStart so no late reply acts on a closed screen.
     */
    private RxSubscriber<CheckUpdateBean> versionCheck = null;
    /**
     * The last update dialog shown; onItemClick does nothing while it is null.
     */
    private SimpleUpdateFragment updateFragment = null;
    /**
     * Data Uri of the launching intent, handed unchanged to whichever screen comes next; null when
     * the app was launched without data.
     */
    private Uri uri = null;

    @Override
    protected void setContentView() {

        try {
            // When the app is started from the launcher icon but this screen is not the root of
            // its task, the screen finishes at once. That brings back the task already running
            // beneath it instead of restarting the splash flow.
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                if (intent != null) {
                    String action = intent.getAction();
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                        finish();
                        return;
                    }
                }
            }
        } catch (Exception exception) {
            // A failure in this check is only printed, and normal startup continues.
            exception.printStackTrace();
        }
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Read before checkUpdate so that every later route, including retries, passes the same
        // Uri on.
        uri = getIntent().getData();

        checkUpdate();
    }

    /**
     * Shows a modal consent dialog that a touch outside cannot dismiss. Agreeing initialises the
     * analytics and link SDKs only at that point, sets app status 1, then opens the guide on first
     * run or login otherwise. Declining just closes the splash.
     */
    private void privacyPolicyDialog() {
        try {
            // No dialog is attached to a finishing activity; in that case nothing happens and no
            // screen is started.
            if (!isFinishing()) {
                new XPopup.Builder(SplashActivity.this)
                        .moveUpToKeyboard(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new PrivacyPolicyDialog(SplashActivity.this)
                                .setOnPositiveListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //同意隐私协议后再初始化友盟
                                        UMConfigure.init(SplashActivity.this, "YOUR_UMENG_APPKEY", "Android", UMConfigure.DEVICE_TYPE_PHONE, "");
                                        //普通统计场景，可选页面采集模式
                                        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                                        UMConfigure.setProcessEvent(true);

                                        JMLinkAPI.getInstance().setDebugMode(true);
                                        JMLinkAPI.getInstance().init(SplashActivity.this);
                                        AppStatusManager.getInstance().setAppStatus(1);
                                        // IS_FIRST_IN becomes true the first time this route runs.
                                        // Example: on a fresh install it reads false, is stored as
                                        // true and GuideActivity opens; on every later start
                                        // LoginActivity opens.
                                        if (Prefs.getBoolean(Constants.IS_FIRST_IN, false)) {
                                            LoginActivity.intentFor(SplashActivity.this, uri);
                                        } else {
                                            Prefs.putBoolean(Constants.IS_FIRST_IN, true);
                                            GuideActivity.intentFor(SplashActivity.this, uri);
                                        }
                                        finish();
                                    }

                                }).setOnCancleListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Declining starts no other screen, so the app simply
                                        // closes.
                                        finish();
                                    }
                                }))
                        .show();
            }
        } catch (Exception e) {
            // If the dialog cannot be built or shown, the same routing as the agree button runs,
            // but without initialising the SDKs.
            e.printStackTrace();
            AppStatusManager.getInstance().setAppStatus(1);
            if (Prefs.getBoolean(Constants.IS_FIRST_IN, false)) {
                LoginActivity.intentFor(SplashActivity.this, uri);
            } else {
                Prefs.putBoolean(Constants.IS_FIRST_IN, true);
                GuideActivity.intentFor(SplashActivity.this, uri);
            }
            finish();
        }

    }

    /**
     * Routes after the version check. Logged-out users get the privacy dialog; logged-in users get
     * app status 1 and then either LabelActivity or IM login.
     */
    private void next() {
        try {
            if (!UserUtil.isLogin()) {
                privacyPolicyDialog();
            } else {
                AppStatusManager.getInstance().setAppStatus(1);

                // The stored value is tested both for emptiness and for the literal text "null",
                // and either one sends the user to pick labels first.
                if (DataUtil.isEmpty(UserUtil.getAnimalKindTwo()) || "null".equals(UserUtil.getAnimalKindTwo())) {
                    LabelActivity.intentFor(this, uri);
                    finish();
                } else {
                    login();
                }
            }
        } catch (Exception e) {

            // Any exception while reading user data falls back to the logged-out path.
            privacyPolicyDialog();
        }


    }

    /**
     * IM 登录
     */
    private void login() {

        // MainActivity opens whether or not the IM login succeeds. onError switches to the UI
        // thread before starting it, while onSuccess starts it directly from the callback.
        TUILogin.login(MyApp.getAppContext(), 0, UserUtil.getIMUserId(), UserUtil.getUserSig(), new TUICallback() {

            @Override
            public void onError(final int code, final String msg) {
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.intentFor(SplashActivity.this, uri, 1);
                        finish();

                    }
                });
            }

            @Override
            public void onSuccess() {
                MainActivity.intentFor(SplashActivity.this, uri, 1);
                finish();
            }
        });
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        // The subscription is kept in versionCheck so it can be disposed. Each retry replaces it
        // with the new request's subscriber.
        versionCheck = HttpHelper.getDefault(1).queryAppVersion("1", "1")
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<CheckUpdateBean>() {
                    @Override
                    protected void onNoNetWork() {
                        // Without a network the user sees a toast and the request is repeated
                        // every 5000 ms until a reply arrives or the screen is closed.
                        BToast.error(SplashActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                        mStart = new Runnable() {
                            @Override
                            public void run() {
                                checkUpdate();
                            }
                        };
                        handler.postDelayed(mStart, 5000);
                    }

                    @Override
                    public void onSuccess(CheckUpdateBean model) {
                        //需要强制升级
                        if (model.getRMap().getApp_min_version() > DataUtil.getVersionCode(SplashActivity.this)) {
                            updateFragment = new SimpleUpdateFragment();
                            VersionInfo versionInfo = new VersionInfo();
                            versionInfo.setContent(getResources().getString(R.string.splash_privacy_policy_version_content) + model.getRMap().getUpdate_desc());
                            versionInfo.setTitle(getResources().getString(R.string.splash_privacy_policy_version_title));
                            versionInfo.setMustup(true);
                            versionInfo.setUrl(model.getRMap().getApp_url());
                            versionInfo.setViewStyle(10012);
                            updateFragment.setOnItemClickListener(SplashActivity.this);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, versionInfo);
                            updateFragment.setArguments(bundle);
                            // A reply may land after onSaveInstanceState (the app in the
                            // background): the dialog is added all the same.
                            getFragmentManager().beginTransaction().add(updateFragment, "tag").commitAllowingStateLoss();
                            return;
                        }

                        if (model.getRMap().getApp_min_version() <= DataUtil.getVersionCode(SplashActivity.this)) {
                            //已经最新版本了
                            if (model.getRMap().getApp_version().equals("" + DataUtil.getVersionCode(SplashActivity.this))) {
                                Prefs.putString(Constants.MAX_VERSION, model.getRMap().getApp_version());
                                next();
                            } else {
                                //是否已经通知了;
                                if (!Prefs.getString(Constants.MAX_VERSION, "").equals("" + model.getRMap().getApp_version())) {
                                    VersionInfo versionInfo = new VersionInfo();
                                    versionInfo.setContent(getResources().getString(R.string.splash_privacy_policy_version_content) + model.getRMap().getUpdate_desc());
                                    versionInfo.setTitle(getResources().getString(R.string.splash_privacy_policy_version_title));
                                    versionInfo.setMustup(false);
                                    versionInfo.setMaxVersion(model.getRMap().getApp_version());
                                    versionInfo.setUrl(model.getRMap().getApp_url());
                                    versionInfo.setViewStyle(10012);
                                    updateFragment = new SimpleUpdateFragment();
                                    updateFragment.setOnItemClickListener(SplashActivity.this);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, versionInfo);
                                    updateFragment.setArguments(bundle);
                                    getFragmentManager().beginTransaction().add(updateFragment, "tag").commitAllowingStateLoss();

                                } else {
                                    //进入之后的页面
                                    next();

                                }

                            }

                        }

                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // A failed request is retried silently after 5000 ms, with no toast.
                        mStart = new Runnable() {
                            @Override
                            public void run() {
                                checkUpdate();
                            }
                        };
                        handler.postDelayed(mStart, 5000);

                    }
                });

    }

    @Override
    public void onItemClick(View v, String maxVersion) {
        if (null != updateFragment) {
            // Saves the version the dialog reports so the same optional update is not offered
            // again. next() is delayed by 2000 ms and the dialog is dismissed right away.
            Prefs.putString(Constants.MAX_VERSION, maxVersion);
            mStart = new Runnable() {
                @Override
                public void run() {
                    next();
                }
            };
            handler.postDelayed(mStart, 2000);
            updateFragment.dismiss();

        }

    }

    /**
     * Back is consumed here, so the base class never sees it.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
//判断是否是返回键
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            // Cancels a pending retry or next() and the version request in flight, so neither
            // acts after the screen is gone.
            handler.removeCallbacks(mStart);
            if (versionCheck != null) {
                versionCheck.dispose();
            }
            SplashActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also runs after finish() from the back key; removing a Runnable that is already gone, or
        // disposing twice, is harmless here.
        handler.removeCallbacks(mStart);
        if (versionCheck != null) {
            versionCheck.dispose();
        }

        finish();
    }
}
