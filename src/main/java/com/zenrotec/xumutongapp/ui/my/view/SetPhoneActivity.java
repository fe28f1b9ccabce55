/*
 * Lets a logged-in user replace the phone number on their account with an SMS code check. Tapping
 * the code button checks the number, starts a countdown tied to that button and asks the server to
 * send a code. Tapping confirm checks the number and the code, shows a progress dialog and submits
 * both with the stored user id. The countdown object is shared by the click handler, both network
 * callbacks and onDestroy, and each of them may cancel it. After a successful change the new
 * number is written into the locally saved user and the screen closes.
 */
package com.zenrotec.xumutongapp.ui.my.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.bravin.btoast.BToast;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.BaseBean;
import com.zenrotec.xumutongapp.bean.userEntity.UserEntity;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivitySetPhoneBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.model.bean.LoginCodeBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.CountDownTimerUtils;
import com.zenrotec.xumutongapp.util.DataUtil;

public class SetPhoneActivity extends BaseModelActivity<LoginViewModel, ActivitySetPhoneBinding> {
    /**
     * Countdown for the most recent code request. It stays null until the first code tap with a
     * valid number. The sendCode failure paths and a successful phone change cancel it and set it
     * back to null, so later null checks skip it.
     */
    private CountDownTimerUtils mCountDownTimerUtils =null;
    /**
     * Starts the screen with an empty Intent, since everything the screen needs comes from its two
     * text fields and UserUtil.
     */
    public static void intentFor(Context context) {
        Intent in = new Intent(context, SetPhoneActivity.class);
        context.startActivity(in);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The refresh layout exists only because getRefreshId hands it to the base class. Both
        // gestures are turned off because this form loads no remote data.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        // The page is marked as loaded straight away, since getRemoteData fetches nothing that
        // would do it later.
        loadManager.showSuccess();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_set_phone;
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
        dataBinding.setPhoneTvCode.setOnClickListener(this);
        dataBinding.setPhoneBtnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.set_phone_btn_confirm:
                // Taps that DataUtil.isFastDoubleClick reports as a quick repeat are ignored, so
                // one confirm cannot send two requests.
                if (!DataUtil.isFastDoubleClick()) {
                    DataUtil.closeKeybord(this);
                    // The checks run in order and stop at the first failure. For example, with a
                    // valid phone and the code "123", the length 3 is less than 4, so the
                    // code-format toast shows and no request is sent.
                    if (DataUtil.isEmpty(dataBinding.setPhoneEtPhone.getText().toString())) {
                        BToast.error(this).text(getResources().getString(R.string.login_zhanghao_phone_hint)).show();
                    } else if (!DataUtil.isChinaPhoneLegal(dataBinding.setPhoneEtPhone.getText().toString())) {
                        BToast.error(this).text(getResources().getString(R.string.login_zhanghao_phone_hefa)).show();
                    }else if (DataUtil.isEmpty(dataBinding.setPhoneEtCode.getText().toString())) {
                        BToast.error(this).text(getResources().getString(R.string.login_code_code_hint)).show();
                    }else if (dataBinding.setPhoneEtCode.getText().toString().length() < 4) {
                        BToast.error(this).text(getResources().getString(R.string.login_code_code_hefa)).show();
                    }else{
                        // The dialog opened here is closed by cancleDialog in every callback of
                        // upUserPhone: success, failure and no network.
                        showDialog(this,"");
                        upUserPhone(dataBinding.setPhoneEtPhone.getText().toString(),dataBinding.setPhoneEtCode.getText().toString());
                    }
                }
                break;
            case R.id.set_phone_tv_code:
                if (!DataUtil.isFastDoubleClick()) {
                // Only the phone number is needed to ask for a code, so the code field is not
                // checked on this path.
                if (DataUtil.isEmpty(dataBinding.setPhoneEtPhone.getText().toString())) {
                    BToast.error(this).text(getResources().getString(R.string.login_zhanghao_phone_hint)).show();
                } else if (!DataUtil.isChinaPhoneLegal(dataBinding.setPhoneEtPhone.getText().toString())) {
                    BToast.error(this).text(getResources().getString(R.string.login_zhanghao_phone_hefa)).show();
                }else{
                    //发送验证码
                    mCountDownTimerUtils = new CountDownTimerUtils(dataBinding.setPhoneTvCode, 60000, 1000);
                    // The countdown is started before the request goes out, so the button reacts
                    // at once. The failure callbacks in sendCode undo it if the code could not be
                    // sent.
                    mCountDownTimerUtils.start();
                    sendCode(dataBinding.setPhoneEtPhone.getText().toString());
                }
                }
            default:
                break;
        }
    }


    private void sendCode(String phone) {
        // onSuccess does nothing, which leaves the countdown running. Failure and no-network both
        // cancel the countdown, restore the button's label, make it clickable again for a retry,
        // and show a toast. The toast holds either the server message or the no-network string.
        HttpHelper.getDefault(1).sendCode(phone, "4")
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<LoginCodeBean>() {
                    @Override
                    public void onSuccess(LoginCodeBean model) {
                    }

                    @Override
                    public void onFailure(String msg,int code) {
                        if (mCountDownTimerUtils!= null) {
                            mCountDownTimerUtils.cancel();
                            mCountDownTimerUtils = null;
                        }
                        dataBinding.setPhoneTvCode.setText("获取验证码");
                        dataBinding.setPhoneTvCode.setClickable(true);
                        BToast.error(SetPhoneActivity.this).text(msg).show();
                    }

                    @Override
                    protected void onNoNetWork() {
                        if (mCountDownTimerUtils!= null) {
                            mCountDownTimerUtils.cancel();
                            mCountDownTimerUtils = null;
                        }
                        dataBinding.setPhoneTvCode.setText("获取验证码");
                        dataBinding.setPhoneTvCode.setClickable(true);
                        BToast.error(SetPhoneActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
                    }
                });
    }

    private void upUserPhone(String phone,String verifyCode) {
        // Sends the stored user's id together with the new number and the code. Only onSuccess
        // changes local state; the two error paths just close the dialog and show why the request
        // failed.
        HttpHelper.getDefault(1).upUserPhone(UserUtil.getUserId(),phone,verifyCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean model) {
                        cancleDialog(SetPhoneActivity.this);
                        // The countdown is stopped once the number has changed, because the screen
                        // is about to close.
                        if (mCountDownTimerUtils!= null) {
                            mCountDownTimerUtils.cancel();
                            mCountDownTimerUtils = null;
                        }
                        // The cached user gets the number that was just submitted, not a value
                        // read back from the server. SettingActivity reads the mobile again in its
                        // onResume after this screen finishes.
                        UserEntity userEntity = UserUtil.getUser();
                        userEntity.setMobile(phone);
                        UserUtil.saveUser(userEntity);
                        finish();
                    }

                    @Override
                    public void onFailure(String msg,int code) {
                        cancleDialog(SetPhoneActivity.this);
                        BToast.error(SetPhoneActivity.this).text(msg).show();
                    }

                    @Override
                    protected void onNoNetWork() {
                        cancleDialog(SetPhoneActivity.this);
                        BToast.error(SetPhoneActivity.this).text(getResources().getString(R.string.onNoNetWork)).show();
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
