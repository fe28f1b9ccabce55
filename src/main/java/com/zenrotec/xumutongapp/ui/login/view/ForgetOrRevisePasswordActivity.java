/*
 * Resets the password with an SMS code: the user enters a phone number, asks for a code, then
 * submits the code and the new password twice. The code button first validates the phone, then
 * starts a 60-second countdown on itself and sends the request; a failed send cancels the
 * countdown and restores the button. Submitting checks the phone, code and passwords in order,
 * stopping at the first problem with an error toast, then posts a JSON body; success closes the
 * screen. The only shared state is the countdown, which onDestroy cancels.
 */
package com.zenrotec.xumutongapp.ui.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.bravin.btoast.BToast;
import com.google.gson.Gson;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivityForgetOrRevisePasswordBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.model.bean.LoginCodeBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.CountDownTimerUtils;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用手机验证码设置新密码；come 为 "SettingActivity" 时是修改密码，否则是忘记密码
 */
public class ForgetOrRevisePasswordActivity extends BaseModelActivity<LoginViewModel, ActivityForgetOrRevisePasswordBinding> {
    /**
     * Null until the first send; a new one is made on each send, and stopCountDown resets it to
     * null.
     */
    private CountDownTimerUtils mCountDownTimerUtils = null;

    public static void intentFor(Context context, String come) {
        Intent intent = new Intent(context, ForgetOrRevisePasswordActivity.class);
        intent.putExtra("come", come);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_forget_or_revise_password;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        // The title is the only thing that differs between the two modes; the request sent is the
        // same either way.
        dataBinding.tvTitle.setText("SettingActivity".equals(getIntent().getStringExtra("come")) ? "修改密码" : "忘记密码");
        // There is no remote load, so the content is shown at once.
        loadManager.showSuccess();
    }

    @Override
    public int getRefreshId() {
        return R.id.refresh_layout;
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    protected void getRemoteData() {

    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.setPhoneTvCode.setOnClickListener(this);
        dataBinding.setPswBtnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back is handled before the double-click check, so it works even right after another tap.
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (DataUtil.isFastDoubleClick()) {
            return;
        }
        // All four fields are read on every click, though only the branch taken uses them.
        String phone = dataBinding.setPswEtPhone.getText().toString();
        String code = dataBinding.setPswEtCode.getText().toString();
        String password = dataBinding.setPswEtPsw.getText().toString();
        String passwordTwo = dataBinding.setPswEtPswTwo.getText().toString();
        if (id == R.id.set_phone_tv_code) {
            if (checkPhone(phone)) {
                // The countdown is started before sending so the button reacts at once; a failed
                // send cancels it again.
                mCountDownTimerUtils = new CountDownTimerUtils(dataBinding.setPhoneTvCode, 60000, 1000);
                mCountDownTimerUtils.start();
                sendCode(phone);
            }
        } else if (id == R.id.set_psw_btn_confirm) {
            // The keyboard closes on every submit tap, even when validation then fails.
            DataUtil.closeKeybord(this);
            if (!checkPhone(phone)) {
                return;
            }
            // Checks run in order and only the first one that fails shows a toast; e.g. a
            // 3-character code fails the length check before either password is examined.
            if (DataUtil.isEmpty(code)) {
                BToast.error(this).text(getResources().getString(R.string.login_code_code_hint)).show();
            } else if (code.length() < 4) {
                BToast.error(this).text(getResources().getString(R.string.login_code_code_hefa)).show();
            } else if (DataUtil.isEmpty(password)) {
                BToast.error(this).text("请输入新密码").show();
            } else if (DataUtil.isEmpty(passwordTwo)) {
                BToast.error(this).text("请再次输入新密码").show();
            } else if (!password.equals(passwordTwo)) {
                BToast.error(this).text("两次输入的密码不一致").show();
            } else {
                // The progress dialog is shown before the request, and each of userUpdate's three
                // callbacks closes it.
                showDialog(this, "");
                userUpdate(phone, code, password);
            }
        }
    }

    /**
     * Returns true only for a non-empty number that DataUtil.isChinaPhoneLegal accepts; otherwise
     * it shows the matching toast and returns false.
     */
    private boolean checkPhone(String phone) {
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
     * 发送修改密码验证码（usetype 3）
     */
    private void sendCode(String phone) {
        // Success needs no action because the countdown is already running; both failure paths
        // undo it and show the reason.
        HttpHelper.getDefault(1).sendCode(phone, "3")
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<LoginCodeBean>() {
                    @Override
                    public void onSuccess(LoginCodeBean model) {
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        stopCountDown();
                        BToast.error(ForgetOrRevisePasswordActivity.this).text(msg).show();
                    }

                    @Override
                    protected void onNoNetWork() {
                        stopCountDown();
                        BToast.error(ForgetOrRevisePasswordActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }
                });
    }

    /**
     * Works with or without a running timer: the null check skips cancel, and the button text and
     * clickability are restored either way.
     */
    private void stopCountDown() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        dataBinding.setPhoneTvCode.setText("获取验证码");
        dataBinding.setPhoneTvCode.setClickable(true);
    }

    private void userUpdate(String phone, String code, String password) {
        // The current user id is sent along with the phone, code and new password in one JSON
        // object.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        map.put("phone", phone);
        map.put("phoneCode", code);
        map.put("password", password);
        // Gson serialises the map, and the body goes out with an explicit UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpHelper.getDefault(1).userUpdate(body)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean model) {
                        cancleDialog(ForgetOrRevisePasswordActivity.this);
                        // The countdown is stopped before finish closes the screen.
                        stopCountDown();
                        BToast.success(ForgetOrRevisePasswordActivity.this).text("密码修改成功").show();
                        finish();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        cancleDialog(ForgetOrRevisePasswordActivity.this);
                        // On failure the dialog closes but the code countdown keeps running, and
                        // the entered values stay for another try.
                        BToast.error(ForgetOrRevisePasswordActivity.this).text(msg).show();
                    }

                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(ForgetOrRevisePasswordActivity.this);
                        BToast.error(ForgetOrRevisePasswordActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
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
