/*
 * Tests the splash's launch sequence: the version check and its update dialog, the privacy consent
 * dialog with its two agreement links, and the guide shown on the first run only. Time moves with
 * idleFor on the paused main looper. whileServerWaits holds back the server's answer so the splash
 * can be left or backgrounded before the version check returns.
 */
package com.zenrotec.xumutongapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.a863.core.mvc.sp.Prefs;
import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.AppTest;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.Constants;
import com.zenrotec.xumutongapp.ui.login.view.GuideActivity;
import com.zenrotec.xumutongapp.ui.login.view.LoginActivity;
import com.zenrotec.xumutongapp.ui.login.view.PrivacyPolicyWebViewActivity;
import com.zenrotec.xumutongapp.ui.login.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A1 version check, A2 privacy consent, A3 first-run guide. */
public class StartTest extends AppTest {

    private static void idleFor(int seconds) {
        // Runs every main-looper task due within the given seconds of simulated time, so delayed
        // steps happen without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstRunShowsTheGuideOnceThenLogin() {
        launchApp();
        tap(dialogView(R.id.tv_yes));
        tap(next(GuideActivity.class), R.id.guide_btn_start);
        next(LoginActivity.class);

        // The second launch still asks for consent, but then goes straight to login because the
        // guide was already seen.
        launchApp();
        tap(dialogView(R.id.tv_yes));
        next(LoginActivity.class);
    }

    @Test
    public void agreementPagesOpenAndDisagreeClosesTheApp() {
        SplashActivity splash = launchApp();
        TextView content = dialogView(R.id.tv_content);
        // The consent text holds the agreement links as clickable spans, in the same order as
        // pages: user agreement, then privacy policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        String[][] pages = {{"http://app.example/yhxy.html", "用户协议"}, {"http://app.example/ysxy.html", "隐私政策"}};
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            pause();
            links[i].onClick(content);
            PrivacyPolicyWebViewActivity page = next(PrivacyPolicyWebViewActivity.class);
            assertEquals(pages[i][1], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(pages[i][0], shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        // Refusing consent finishes the splash and starts nothing after it.
        tap(dialogView(R.id.tv_no));
        assertTrue(splash.isFinishing());
        AppDriver.settle(300);
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void optionalUpdateIsOfferedOnceAndTheAppGoesOn() {
        // With the server's version pair at 2 and 3 the offer is optional; the forced-update test
        // sets 3 and 3.
        server.setAppVersion(2, 3);
        launchApp();
        assertEquals("发现新版本", ((TextView) dialogView(R.id.update_title)).getText().toString());
        assertTrue(((TextView) dialogView(R.id.update_content)).getText().toString().contains("优化商城购物体验"));
        tap(dialogView(R.id.update_later));
        // After "later" the consent dialog follows within two simulated seconds, and the offered
        // version is stored so the next launch skips the offer.
        idleFor(2);
        dialogView(R.id.tv_yes);
        assertEquals("3", Prefs.getString(Constants.MAX_VERSION, ""));

        launchApp();
        // No update dialog this time: the first dialog is the consent one.
        dialogView(R.id.tv_yes);
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndTheAppStops() {
        server.setAppVersion(3, 3);
        launchApp();
        View confirm = dialogView(R.id.update_confirm);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, update.findViewById(R.id.update_later).getVisibility());
        // Back and ten seconds of waiting leave the forced dialog up, with no consent dialog and
        // no activity after it.
        update.onBackPressed();
        idleFor(10);
        assertTrue(update.isShowing());
        assertFalse(AppDriver.visibleTexts().contains("同意"));
        assertNull(AppDriver.nextStarted());

        tap(confirm);
        // Confirm starts a view intent for the APK link, not an activity of the app.
        Intent download = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://app.example/xumutong.apk", download.getDataString());
    }

    /** A logged-in user leaves the splash before the version check answers: nothing opens after. */
    @Test
    public void backDuringTheVersionCheckOpensNothing() {
        main();
        // Back reaches the splash before the version answer, so nothing may start once the answer
        // comes.
        whileServerWaits(() -> launchApp().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AppDriver.settle(1000);
        assertNull(AppDriver.nextStarted());
    }

    /** The update offer answers while the app is in the background: it shows on return. */
    @Test
    public void updateOfferLandingInTheBackgroundShowsOnReturn() {
        server.setAppVersion(2, 3);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // The splash is set up, then paused, stopped and has its state saved, all before the
        // version answer arrives.
        whileServerWaits(() -> splash.setup().pause().stop().saveInstanceState(new Bundle()));
        AppDriver.settle(1000);
        // The answer came while the splash was stopped; the dialog must show once it is back in
        // front.
        splash.restart().resume();
        assertEquals("发现新版本", ((TextView) dialogView(R.id.update_title)).getText().toString());
    }
}
