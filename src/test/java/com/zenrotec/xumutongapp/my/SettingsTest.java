/*
 * Exercises the settings screen opened from the My tab. It checks the version and phone display,
 * the update check, a notice switch that must keep its state when settings are opened again, a
 * request confirmed through a dialog and the rows that open other screens. Logout is checked on
 * both ends by probing the server with the old token before and after. Changing the phone needs a
 * number no one uses and the code sent to it, and the My tab then shows the new number masked.
 * Changing the password needs matching entries and a fresh SMS code.
 */
package com.zenrotec.xumutongapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;


import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.ui.login.view.ForgetOrRevisePasswordActivity;
import com.zenrotec.xumutongapp.ui.login.view.LoginActivity;
import com.zenrotec.xumutongapp.ui.login.view.PrivacyPolicyWebViewActivity;
import com.zenrotec.xumutongapp.ui.my.view.PrivacyActivity;
import com.zenrotec.xumutongapp.ui.my.view.SetPhoneActivity;
import com.zenrotec.xumutongapp.ui.my.view.SettingActivity;

import org.junit.Test;

public class SettingsTest extends MyTest {

    private SettingActivity settings(MainActivity main) {
        return open(main, R.id.my_rl_set, SettingActivity.class);
    }

    /**
     * Reads which drawable resource the switch's background was created from, so the on and off
     * states can be compared as resource ids.
     */
    private static int noticeIcon(SettingActivity s) {
        return shadowOf(s.findViewById(R.id.iv_system_notice).getBackground()).getCreatedFromResId();
    }

    @Test
    public void settingsShowVersionCheckUpdatesKeepTheNoticeSwitchAndOpenEntries() {
        MainActivity main = myTab();
        SettingActivity s = settings(main);
        assertEquals("V1.22.1001", text(s, R.id.tv_version));
        assertEquals(DEMO_PHONE, text(s, R.id.tv_phone));
        tap(s, R.id.set_rl_version);
        awaitToast("已是最新版本！");

        assertEquals(R.mipmap.true_off, noticeIcon(s));
        tap(s, R.id.iv_system_notice);
        assertEquals(R.mipmap.true_on, noticeIcon(s));
        // A second settings screen opened from the same main screen must also read the switch as
        // on, so the choice outlives the screen that made it.
        assertEquals(R.mipmap.true_on, noticeIcon(settings(main)));

        // Once its dialog is confirmed, this row must answer with the request-submitted toast.
        tap(s, R.id.set_rl_zx);
        tap("确定");
        awaitToast("已提交申请，请耐心等待！");

        // Each pair holds the row to tap and the activity class its started intent must name.
        Object[][] entries = {{R.id.set_rl_phone, SetPhoneActivity.class}, {R.id.set_rl_permissions, PrivacyActivity.class},
                {R.id.set_rl_password, ForgetOrRevisePasswordActivity.class}, {R.id.set_rl_about, PrivacyPolicyWebViewActivity.class}};
        for (Object[] e : entries) {
            tap(s, (int) e[0]);
            assertEquals(((Class<?>) e[1]).getName(), AppDriver.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndHere() throws Exception {
        SettingActivity s = settings(myTab());
        String token = UserUtil.getTokens();
        // The same token is probed before and after logout: 200 while the session lives, 401 once
        // the server has ended it.
        assertEquals(200, answerTo(token));
        tap(s, R.id.set_btn_exit);
        tap("确定");
        next(LoginActivity.class);
        assertFalse(UserUtil.isLogin());
        assertEquals(401, answerTo(token));
    }

    @Test
    public void changePhoneNeedsAFreeNumberAndItsCode() {
        MainActivity main = myTab();
        SetPhoneActivity p = open(settings(main), R.id.set_rl_phone, SetPhoneActivity.class);
        // This number is already taken, so the server refuses a code and the code button keeps its
        // original label.
        type(p, R.id.set_phone_et_phone, "13900000002");
        tap(p, R.id.set_phone_tv_code);
        awaitToast("该手机号已被使用");
        assertEquals("获取验证码", text(p, R.id.set_phone_tv_code));

        String phone = "13700000099";
        type(p, R.id.set_phone_et_phone, phone);
        tap(p, R.id.set_phone_tv_code);
        // Waits until the server has issued a code for the new number; a wrong code is tried first
        // and must be refused before the real one is typed.
        await("SMS code", () -> server.smsCode(phone) != null);
        type(p, R.id.set_phone_et_code, "1234");
        tap(p, R.id.set_phone_btn_confirm);
        awaitToast("验证码错误");
        type(p, R.id.set_phone_et_code, server.smsCode(phone));
        tap(p, R.id.set_phone_btn_confirm);
        await("phone changed", p::isFinishing);
        assertEquals(phone, UserUtil.getMobile());
        assertEquals(phone, server.userField(USER_ID, "mobile"));
        // A downward pull on the My tab's refresh layout reloads it; the new phone then shows with
        // its middle digits masked, so 13700000099 becomes 137****0099.
        pull(main.findViewById(R.id.refreshLayout), 300);
        await("my tab reloaded", () -> text(main, R.id.my_tv_phone).equals("137****0099"));
    }

    @Test
    public void changePasswordNeedsTheSameTwiceAndTheCode() {
        ForgetOrRevisePasswordActivity f = open(settings(myTab()), R.id.set_rl_password, ForgetOrRevisePasswordActivity.class);
        assertEquals("修改密码", text(f, R.id.tv_title));
        // The code the demo phone already holds from logging in; waiting until it changes ensures
        // the code typed is the one this screen requested.
        String loginCode = server.smsCode(DEMO_PHONE);
        type(f, R.id.set_psw_et_phone, DEMO_PHONE);
        tap(f, R.id.set_phone_tv_code);
        await("SMS code", () -> !loginCode.equals(server.smsCode(DEMO_PHONE)));
        type(f, R.id.set_psw_et_code, server.smsCode(DEMO_PHONE));
        type(f, R.id.set_psw_et_psw, "mu123456");
        type(f, R.id.set_psw_et_psw_two, "mu123457");
        tap(f, R.id.set_psw_btn_confirm);
        awaitToast("两次输入的密码不一致");
        type(f, R.id.set_psw_et_psw_two, "mu123456");
        tap(f, R.id.set_psw_btn_confirm);
        awaitToast("密码修改成功");
        assertEquals("mu123456", server.userField(USER_ID, "password"));
    }
}
