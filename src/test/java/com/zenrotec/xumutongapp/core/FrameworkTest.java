/*
 * Tests the shared pieces that the start and account flows rest on: the stored user that defines
 * login state, the token sent with requests, network-failure handling and retry, the bottom list
 * chooser, and the price and phone helpers in DataUtil. A test that stops the server starts a new
 * one and points the xumutong.api.url property at it, so its later requests go there.
 */
package com.zenrotec.xumutongapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.AppTest;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserEntity;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.login.view.LabelActivity;
import com.zenrotec.xumutongapp.ui.my.model.bean.MyInfoBean;
import com.zenrotec.xumutongapp.ui.my.view.order.ApplyAfterSalesActivity;
import com.zenrotec.xumutongapp.util.DataUtil;

import org.junit.Test;

import java.time.Duration;

import server.BackendServer;

/** The framework rules the start and account jobs rest on. */
public class FrameworkTest extends AppTest {

    @Test
    public void theStoredUserIsTheLoginState() {
        assertFalse(UserUtil.isLogin());
        UserEntity user = new UserEntity();
        user.setUserId("10001");
        user.setToken("t1");
        // A null avatar reads back as an empty string; after clearing, so does the user id.
        user.setAvatar(null);
        UserUtil.saveUser(user);
        assertTrue(UserUtil.isLogin());
        assertEquals("10001", UserUtil.getUserId());
        assertEquals("t1", UserUtil.getInstance().getToken());
        assertEquals("", UserUtil.getAvatar());
        UserUtil.clearUserInfo();
        assertFalse(UserUtil.isLogin());
        assertEquals("", UserUtil.getUserId());
    }

    @Test
    public void theTokenOfTheStoredUserReachesRequests() {
        login();
        // Calls the API directly without screens; with the stored token the server answers with
        // the user's profile.
        MyInfoBean mine = HttpHelper.getDefault(1).getMyInfo(UserUtil.getUserId()).blockingFirst();
        assertEquals("牧场老王", mine.getData().getNickname());
        UserUtil.clearUserInfo();
        // After clearing, the reply carries the re-login message rather than profile data.
        MyInfoBean refused = HttpHelper.getDefault(1).getMyInfo("10001").blockingFirst();
        assertEquals("登录已失效，请重新登录", refused.msg);
    }

    @Test
    public void aDroppedConnectionShowsTheNoNetworkToastAndTheStartRetries() {
        server.stop();
        launchApp();
        // With the server stopped, the launch's version check fails and the no-network toast
        // shows.
        awaitToast(AppDriver.app().getString(R.string.onNoNetWork));
        server = BackendServer.start(0);
        System.setProperty("xumutong.api.url", server.baseUrl());
        // Five simulated seconds let the splash retry; the consent dialog showing proves the retry
        // reached the new server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        dialogView(R.id.tv_yes);
    }

    @Test
    public void theErrorPageTellsWhyAndATapReloads() {
        server.stop();
        LabelActivity.intentFor(AppDriver.app(), null);
        next(LabelActivity.class);
        server = BackendServer.start(0);
        // With the base URL ending in "gone/", the tap on the network-error page retries and gets
        // the request-failed page instead.
        System.setProperty("xumutong.api.url", server.baseUrl() + "gone/");
        tap("网络连接失败，请检查网络后点击重试");
        System.setProperty("xumutong.api.url", server.baseUrl());
        // With the right base URL restored, the second retry loads the kinds.
        tap("请求失败，点击重试");
        await("the kinds", () -> AppDriver.viewWithText("生猪") != null);
    }

    @Test
    public void aBottomListChoiceReachesItsListener() {
        login();
        ApplyAfterSalesActivity.intentFor(AppDriver.app(), "5003", "first");
        ApplyAfterSalesActivity apply = next(ApplyAfterSalesActivity.class);
        tap(apply, R.id.tv_after_sales_type);
        tap("退货退款");
        assertEquals("退货退款", ((TextView) apply.findViewById(R.id.tv_after_sales_type)).getText().toString());
    }

    @Test
    public void priceAndPhoneRules() {
        // replaceZero drops trailing zeros and a bare dot: "25.50" gives "25.5", "100.00" and
        // "100" give "100", "0.00" gives "0".
        assertEquals("25", DataUtil.replaceZero("25.00"));
        assertEquals("25.5", DataUtil.replaceZero("25.50"));
        assertEquals("100", DataUtil.replaceZero("100"));
        assertEquals("100", DataUtil.replaceZero("100.00"));
        assertEquals("0", DataUtil.replaceZero("0.00"));
        // A phone passes only with 11 digits and an accepted prefix: "138" passes, "128" fails,
        // and 10 or 12 digits fail.
        assertTrue(DataUtil.isChinaPhoneLegal("13800000000"));
        assertFalse(DataUtil.isChinaPhoneLegal("12800000000"));
        assertFalse(DataUtil.isChinaPhoneLegal("1380000000"));
        assertFalse(DataUtil.isChinaPhoneLegal("138000000001"));
    }
}
