/*
 * A settings page for the logged-in user. It shows the app version, the saved phone number and a
 * system-notice switch, and sends taps to the password, phone, about and permissions screens or to
 * confirmation dialogs. Most values come from the locally stored user through UserUtil, and the
 * phone number is read again in onResume so a change made on SetPhoneActivity shows on return.
 * Logging out tells the server first, then clears the local user and opens the login screen
 * whatever the reply. Checking for updates compares server version numbers with the installed
 * version code and shows a forced or an optional update dialog; that dialog instance is kept so
 * that its click callback can dismiss it.
 */
package com.zenrotec.xumutongapp.ui.my.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.a863.core.appUpdateLibrary.BaseUpdateDialogFragment;
import com.a863.core.appUpdateLibrary.SimpleUpdateFragment;
import com.a863.core.appUpdateLibrary.VersionInfo;
import com.a863.core.mvc.sp.Prefs;
import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.xpopup.XPopup;
import com.bravin.btoast.BToast;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserEntity;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivitySettingBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.model.bean.CheckUpdateBean;
import com.zenrotec.xumutongapp.ui.login.view.ForgetOrRevisePasswordActivity;
import com.zenrotec.xumutongapp.ui.login.view.LoginActivity;
import com.zenrotec.xumutongapp.ui.login.view.PrivacyPolicyWebViewActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.view.dialog.ConfirmDialog;

public class SettingActivity extends BaseModelActivity<LoginViewModel, ActivitySettingBinding> implements View.OnClickListener, SimpleUpdateFragment.OnItemClickDialogListener {

    /**
     * The update dialog shown most recently. checkUpdate sets it and onItemClick uses it to close
     * the dialog. It stays null until an update is offered.
     */
    private SimpleUpdateFragment updateFragment= null;

    public static void intentFor(Context context) {
        Intent in = new Intent(context, SettingActivity.class);
        context.startActivity(in);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The number is read on every resume rather than once in init, so a number changed through
        // SetPhoneActivity appears as soon as that screen finishes. An empty number clears the
        // label instead of leaving the old text in place.
        if (!DataUtil.isEmpty(UserUtil.getMobile())) {
            dataBinding.tvPhone.setText(UserUtil.getMobile());
        }else{
            dataBinding.tvPhone.setText("");
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        // For example, a version name of 2.1.0 is shown as V2.1.0.
        dataBinding.tvVersion.setText("V" + DataUtil.getAppVersionName(this));
        // Any non-zero value stored under nowVersion shows the new-version marker. With the
        // default of 0, the marker keeps whatever visibility the layout gives it.
        int isNew = Prefs.getInt("nowVersion", 0);
        if (isNew != 0)  dataBinding.tvIsNew.setVisibility(View.VISIBLE);
        // Only the exact string "1" draws the switch as on; any other value draws it as off.
        // onClick flips the same switch further down.
        if(UserUtil.getOpenNotice().equals("1")){
            dataBinding.ivSystemNotice.setBackground(getResources().getDrawable(R.mipmap.true_on));
        }else{
            dataBinding.ivSystemNotice.setBackground(getResources().getDrawable(R.mipmap.true_off));
        }
        loadManager.showSuccess();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
    }

    @Override
    public void onRefresh(boolean success) {
        super.onRefresh(success);

    }

    @Override
    public void onLoadMore(boolean success, int page) {
        super.onLoadMore(success, page);

    }

    @Override
    protected void getRemoteData() {

    }



    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.setBtnExit.setOnClickListener(this);
        dataBinding.setRlPhone.setOnClickListener(this);
        dataBinding.setRlVersion.setOnClickListener(this);
        dataBinding.setRlPassword.setOnClickListener(this);
        dataBinding.setRlAbout.setOnClickListener(this);
        dataBinding.setRlZx.setOnClickListener(this);
        dataBinding.setRlPermissions.setOnClickListener(this);
        dataBinding.ivSystemNotice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch except back and default runs its action only when the tap is not a fast
        // repeat, so a double tap cannot open a screen or dialog twice.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.set_rl_password:
                if (!DataUtil.isFastDoubleClick()) {
                    ForgetOrRevisePasswordActivity.intentFor(this,"SettingActivity");
                }
                break;
            case R.id.set_rl_phone:
                if (!DataUtil.isFastDoubleClick()) {
                    SetPhoneActivity.intentFor(this);
                }
                break;
            case R.id.set_rl_about:
                if (!DataUtil.isFastDoubleClick()) {
                    PrivacyPolicyWebViewActivity.intentFor(this,"http://app.example/gywm.html",getResources().getString(R.string.set_about));
                }
                break;
            case R.id.set_rl_zx:
                if (!DataUtil.isFastDoubleClick()) {
                    // Confirming in this dialog only shows a toast, and the cancel listener is
                    // empty. No request is made from this branch.
                    new XPopup.Builder(this)
                            .moveUpToKeyboard(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(new ConfirmDialog(this,"确定要注销吗？","注销账号需要等待5-7天审核，审核通过后信息将被注销!",getResources().getString(R.string.cancel),getResources().getString(R.string.confirm))
                                    .setOnPositiveListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            BToast.error(SettingActivity.this).text("已提交申请，请耐心等待！").show();
                                        }
                                    })
                                    .setOnCancleListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })).show();
                }
                break;
            case R.id.set_rl_permissions:
                if (!DataUtil.isFastDoubleClick()) {
                    PrivacyActivity.intentFor(this);
                }
                break;
            case R.id.set_btn_exit:
                if (!DataUtil.isFastDoubleClick()) {
                    new XPopup.Builder(this)
                            .moveUpToKeyboard(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(new ConfirmDialog(this, getResources().getString(R.string.notifyTitle),"您确认要退出登录吗？",getResources().getString(R.string.cancel),getResources().getString(R.string.confirm))
                                    .setOnPositiveListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 通知服务端退出（请求带着当前 token），有回应后清除本地用户，
                                            // 再打开登录页并关闭本页
                                            HttpHelper.getDefault(1).logout(UserUtil.getUserId())
                                                    .compose(RxSchedulers.io_main())
                                                    .doFinally(() -> {
                                                        // doFinally runs after either success or error, so a
                                                        // failed or rejected logout still clears the local
                                                        // user, opens the login screen and closes this one.
                                                        // The user id is read when the request is built,
                                                        // before it is cleared. The empty success consumer
                                                        // and the printStackTrace error consumer start the
                                                        // request and keep its errors out of RxJava's global
                                                        // error handler.
                                                        UserUtil.clearUserInfo();
                                                        LoginActivity.intentFor(SettingActivity.this,null);
                                                        finish();
                                                    })
                                                    .subscribe(bean -> { }, Throwable::printStackTrace);
                                        }
                                    })
                                    .setOnCancleListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })).show();
                }
                break;
            case R.id.set_rl_version://检查更新
                if (!DataUtil.isFastDoubleClick()) {
                    checkUpdate();
                }
                break;
            case R.id.iv_system_notice://开启/关闭系统通知
                if (!DataUtil.isFastDoubleClick()) {
                    // Flips the stored is_push flag between "1" and "0", saves the whole user
                    // back, and then swaps the icon to match the new state. This is a local change
                    // only; no request is sent.
                    if(UserUtil.getOpenNotice().equals("1")){
                        UserEntity userEntity = UserUtil.getUser();
                        userEntity.setIs_push("0");
                        UserUtil.saveUser(userEntity);
                        dataBinding.ivSystemNotice.setBackground(getResources().getDrawable(R.mipmap.true_off));
                    }else{
                        UserEntity userEntity = UserUtil.getUser();
                        userEntity.setIs_push("1");
                        UserUtil.saveUser(userEntity);
                        dataBinding.ivSystemNotice.setBackground(getResources().getDrawable(R.mipmap.true_on));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses between a forced update, an optional update and an up-to-date toast. The arguments
     * "1" and "1" are passed to the server exactly as written.
     */
    public void checkUpdate() {
        HttpHelper.getDefault(1).queryAppVersion("1", "1")
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<CheckUpdateBean>() {
                    @Override
                    public void onSuccess(CheckUpdateBean model) {
                        // Example with an installed version code of 12: a server minimum of 15
                        // gives the forced dialog through setMustup(true). A minimum of 10 moves
                        // on to the next check.
                        if (model.getRMap().getApp_min_version() > DataUtil.getVersionCode(SettingActivity.this)) {
                            VersionInfo info = new VersionInfo();
                            info.setContent("版本更新内容" + "\n" + model.getRMap().getUpdate_desc());
                            info.setTitle("版本更新");
                            info.setMustup(true);
                            info.setUrl(model.getRMap().getApp_url());
                            info.setViewStyle(10012);
                            // A new fragment is built for each result and stored in
                            // updateFragment, replacing any earlier reference. As a result,
                            // onItemClick dismisses only the latest dialog.
                            updateFragment = new SimpleUpdateFragment();
                            updateFragment.setOnItemClickListener(SettingActivity.this);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, info);
                            updateFragment.setArguments(bundle);
                            updateFragment.show(getFragmentManager(), "tag");
                        } else if (model.getRMap().getApp_min_version() <= DataUtil.getVersionCode(SettingActivity.this)) {
                            // app_version is compared as text with the installed code turned into
                            // a string. With code 12, "13" offers the optional dialog, while "12"
                            // shows the up-to-date toast.
                            if (!model.getRMap().getApp_version().equals("" + DataUtil.getVersionCode(SettingActivity.this))) {
                                VersionInfo info = new VersionInfo();
                                info.setContent("版本更新内容" + "\n" + model.getRMap().getUpdate_desc());
                                info.setTitle("版本更新");
                                info.setMustup(false);
                                info.setUrl(model.getRMap().getApp_url());
                                info.setViewStyle(10012);
                                updateFragment = new SimpleUpdateFragment();
                                updateFragment.setOnItemClickListener(SettingActivity.this);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, info);
                                updateFragment.setArguments(bundle);
                                updateFragment.show(getFragmentManager(), "tag");
                            } else {
                                BToast.success(SettingActivity.this).text("已是最新版本！").show();
                            }
                        } else {
                            BToast.success(SettingActivity.this).text("已是最新版本！").show();
                        }

                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Errors only show a toast; no dialog opens and updateFragment is left
                        // unchanged.
                        BToast.error(SettingActivity.this).text(msg).show();
                    }

                    @Override
                    protected void onNoNetWork() {
                        BToast.error(SettingActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }
                });
    }


    @Override
    public void onItemClick(View v, String msg) {
        if (updateFragment != null)
            updateFragment.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
