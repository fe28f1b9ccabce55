package com.zenrotec.xumutongapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.ui.login.view.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.BackendServer;

/**
 * Base of the jobs' tests: a fresh backend replacement per test, the app pointed at it, and the
 * steps a person takes (typing, tapping, reading the screen).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String DEMO_PHONE = "13800000000";

    protected BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(0);
        System.setProperty("xumutong.api.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Waits up to five seconds for the condition, running the main looper meanwhile. */
    protected static void await(String what, java.util.function.BooleanSupplier condition) {
        assertTrue("timed out waiting for " + what + "; screen: " + AppDriver.visibleTexts(),
                AppDriver.waitFor(condition, 5000));
    }

    /** A person's taps are seconds apart: lets the app's double-click guard see that. */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static void tap(View view) {
        pause();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(String text) {
        pause();
        AppDriver.tap(text);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the app shows this toast. */
    protected static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next activity the app starts, launched as Android would. */
    protected static <T extends Activity> T next(Class<T> expected) {
        await("start of " + expected.getSimpleName(), () -> {
            Intent i = shadowOf(AppDriver.app()).peekNextStartedActivity();
            return i != null && i.getComponent() != null
                    && i.getComponent().getClassName().equals(expected.getName());
        });
        return AppDriver.launchNext();
    }

    /** Logs in as the seed's demo user through the login screen, with the SMS code the server sent. */
    protected Activity login() {
        return login(DEMO_PHONE);
    }

    protected Activity login(String phone) {
        LoginActivity.intentFor(AppDriver.app(), null);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.login_et_phone, phone);
        tap(login, R.id.login_tv_code);
        await("SMS code", () -> server.smsCode(phone) != null);
        type(login, R.id.login_et_code, server.smsCode(phone));
        tap(login, R.id.login_btn_code);
        await("login", UserUtil::isLogin);
        return login;
    }
}
