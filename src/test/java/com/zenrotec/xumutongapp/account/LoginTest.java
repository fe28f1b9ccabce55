/*
 * UI tests for the account entry. Each drives the real screens through the AppTest helpers against
 * the backend replacement in server, then checks the stored user, the chat login name and the
 * server's user record. loginScreen walks a fresh install to the login screen. sendCodeAndLogIn
 * fills in phone and code and submits, waiting until the server has issued a code before typing
 * it.
 */
package com.zenrotec.xumutongapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUILogin;
import com.zenrotec.xumutongapp.AppTest;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.ui.login.view.GuideActivity;
import com.zenrotec.xumutongapp.ui.login.view.LabelActivity;
import com.zenrotec.xumutongapp.ui.login.view.LoginActivity;
import com.zenrotec.xumutongapp.ui.login.view.SelectAddressActivity;
import com.zenrotec.xumutongapp.ui.login.view.WxBindPhoneActivity;
import com.zenrotec.xumutongapp.ui.my.view.SettingActivity;
import com.zenrotec.xumutongapp.wxapi.WXEntryActivity;

import org.junit.Test;

/** A4 SMS-code login, A5 WeChat login with phone binding, A6 breeding labels and location. */
public class LoginTest extends AppTest {

    /** A fresh install started from the launcher, through the privacy dialog and the guide. */
    private static LoginActivity loginScreen() {
        // A fresh launch shows the privacy dialog, then the guide; accepting and tapping start
        // leads to the login screen.
        launchApp();
        tap(dialogView(R.id.tv_yes));
        tap(next(GuideActivity.class), R.id.guide_btn_start);
        return next(LoginActivity.class);
    }

    private void sendCodeAndLogIn(Activity screen, String phone, String code) {
        type(screen, R.id.login_et_phone, phone);
        tap(screen, R.id.login_tv_code);
        // The code exists only once the server has recorded one for this phone, so typing must
        // wait for it.
        await("SMS code", () -> server.smsCode(phone) != null);
        // A null code means the one the server sent; any other value is typed as given, as with
        // the wrong "0000".
        type(screen, R.id.login_et_code, code != null ? code : server.smsCode(phone));
        tap(screen, R.id.login_btn_code);
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneLogsIn() {
        LoginActivity login = loginScreen();
        sendCodeAndLogIn(login, DEMO_PHONE, "0000");
        awaitToast("验证码错误");
        // The same screen is reused below with the right code, so the phone and the sent code
        // carry over.
        assertFalse(UserUtil.isLogin());

        type(login, R.id.login_et_code, server.smsCode(DEMO_PHONE));
        tap(login, R.id.login_btn_code);
        next(MainActivity.class);
        assertEquals("10001", UserUtil.getUserId());
        // The chat login name is "1." followed by the user id, as the new-user test also checks.
        assertEquals("1.10001", TUILogin.getLoginUser());
    }

    @Test
    public void weChatLoginBindsAPhoneToTheAccount() {
        LoginActivity login = loginScreen();
        tap(login, R.id.login_tv_wx);
        next(WXEntryActivity.class);
        // With no account bound to this WeChat user the app asks for a phone, then logs in as that
        // phone's account, which the server marks with an openId.
        sendCodeAndLogIn(next(WxBindPhoneActivity.class), DEMO_PHONE, null);
        MainActivity main = next(MainActivity.class);
        assertEquals("10001", UserUtil.getUserId());
        assertNotNull(server.userField("10001", "openId"));
        assertEquals("1.10001", TUILogin.getLoginUser());
        // The login screen must be finishing once the main screen is reached.
        assertTrue(login.isFinishing());

        // The same WeChat user again, after logging out: the bound account, no second binding.
        tap(main, R.id.radio_my);
        tap(main, R.id.my_rl_set);
        tap(next(SettingActivity.class), R.id.set_btn_exit);
        tap("确定");
        tap(next(LoginActivity.class), R.id.login_tv_wx);
        next(WXEntryActivity.class);
        // No phone binding this time: the openId saved on the first login leads straight to the
        // main screen.
        next(MainActivity.class);
        assertEquals("10001", UserUtil.getUserId());
    }

    @Test
    public void newUserSavesBreedingKindsAndLocation() {
        String phone = "13600000001";
        // A phone other than DEMO_PHONE is a new user, so after login the app asks for breeding
        // kinds before the main screen.
        login(phone);
        LabelActivity label = next(LabelActivity.class);
        tap("生猪");
        tap("育肥猪");
        tap(label, R.id.label_btn_next);
        SelectAddressActivity address = next(SelectAddressActivity.class);
        openRegionPicker(address, R.id.ll_address);
        pickOptions(5, 0); // 广东省 › 东莞市, a city without districts
        assertEquals("东莞市", ((TextView) address.findViewById(R.id.tv_city)).getText().toString());
        type(address, R.id.et_scale, "300");
        tap(address, R.id.select_address_btn);
        // A city without districts leaves the district empty, and submitting is refused with this
        // toast.
        awaitToast("请选择所在位置");
        openRegionPicker(address, R.id.ll_address);
        pickOptions(1, 1, 1); // 河北省 › 保定市 › 莲池区
        assertEquals("莲池区", ((TextView) address.findViewById(R.id.tv_area)).getText().toString());
        type(address, R.id.et_scale, "300");
        tap(address, R.id.select_address_btn);
        next(MainActivity.class);

        String id = UserUtil.getUserId();
        assertEquals("1." + id, TUILogin.getLoginUser());
        // "生猪" and "育肥猪" are stored as kinds 1 and 12, and the 莲池区 pick as areaId 130606.
        assertEquals("1", server.userField(id, "animalKindOne"));
        assertEquals("12", server.userField(id, "animalKindTwo"));
        assertEquals("130606", server.userField(id, "areaId"));
        assertEquals("300", server.userField(id, "scale"));
    }
}
