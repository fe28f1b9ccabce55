package com.zenrotec.xumutongapp;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.ui.login.view.LoginActivity;
import com.zenrotec.xumutongapp.ui.login.view.SplashActivity;
import com.zenrotec.xumutongapp.util.DataUtil;
import com.zenrotec.xumutongapp.wxapi.WXApiHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
        // The IM stand-in's login outlives the test's application.
        ReflectionHelpers.setStaticField(TUILogin.class, "loginUser", null);
        // The app context it holds is this test's application.
        ReflectionHelpers.setStaticField(WXApiHelper.class, "instance", null);
        // The click guards' last click is on this test's clock, which the next test starts over.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DataUtil.class, "lastClickTime",
                -(long) ReflectionHelpers.getStaticField(DataUtil.class, "FAST_CLICK_TIME"));
    }

    /** Runs the steps while the backend holds its answers back, as a slow network does. */
    protected void whileServerWaits(Runnable steps) {
        synchronized ((Object) ReflectionHelpers.getField(server, "store")) {
            steps.run();
        }
    }

    /** Waits up to ten seconds for the condition, running the main looper meanwhile. */
    protected static void await(String what, java.util.function.BooleanSupplier condition) {
        assertTrue("timed out waiting for " + what + "; screen: " + AppDriver.visibleTexts(),
                AppDriver.waitFor(condition, 10000));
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

    /** A person's pull on a refresh layout: down (dy > 0) refreshes, up (dy < 0) loads more. */
    protected static void pull(View layout, int dy) {
        pause();
        float x = layout.getWidth() / 2f, y = dy > 0 ? 1 : layout.getHeight() - 1;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], x, y + dy * Math.min(i, 2) / 2f, 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a view shows this text, then taps it. */
    protected static void tap(String text) {
        await("\"" + text + "\" on screen", () -> AppDriver.viewWithText(text) != null);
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

    /** Starts the app as the launcher does: SplashActivity with the launcher's intent. */
    protected static SplashActivity launchApp() {
        return AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(AppDriver.app(), SplashActivity.class.getName()));
    }

    /** Waits until the top dialog (popups included) shows the view with this id, and returns that view. */
    protected static <T extends View> T dialogView(int id) {
        await("a dialog with " + AppDriver.app().getResources().getResourceEntryName(id), () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null;
        });
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Logged in as the demo user, on the main screen the login opens. */
    protected MainActivity main() {
        login();
        return next(MainActivity.class);
    }

    /** The same, switched to the My tab. */
    protected MainActivity myTab() {
        MainActivity main = main();
        tap(main, R.id.radio_my);
        return main;
    }

    /**
     * Taps the view that opens the picture selector, then returns these files from it as the
     * picked photos.
     */
    protected static void pickPhotos(Activity a, View opener, File... files) {
        shadowOf(AppDriver.app()).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA);
        tap(opener);
        // The most recent start for a result in the whole app: it must be the selector's.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("the tap started no picture selector",
                PictureSelectorWeChatStyleActivity.class.getName(),
                started == null ? null : started.intent.getComponent().getClassName());
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            // Small images come back uncompressed, their own file as the compressed one.
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            m.setMimeType("image/png");
            picked.add(m);
        }
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /**
     * Waits, as a person does, until the screen's areas have arrived (its content shows in place
     * of the loading state), then taps the field that opens its region picker.
     */
    protected static void openRegionPicker(Activity screen, int field) {
        await("the screen's areas", () -> screen.findViewById(field).isShown());
        tap(screen, field);
    }

    /** In the shown option picker, chooses a position per level, then confirms. */
    protected static void pickOptions(int... positions) {
        List<ListView> levels = new ArrayList<>();
        lists(ShadowDialog.getLatestDialog().getWindow().getDecorView(), levels);
        for (int i = 0; i < positions.length; i++) {
            levels.get(i).performItemClick(null, positions[i], positions[i]);
        }
        tap("确定");
    }

    private static void lists(View v, List<ListView> found) {
        if (v instanceof ListView) {
            found.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), found);
            }
        }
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
