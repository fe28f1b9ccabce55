/*
 * Checks the two web page screens: the about page opened from settings and a page opened by url
 * and title. Each must show its title, load its url, hand a non-web link to the system as a view
 * intent and load a web link in place. Two screens started without a calling activity must not
 * finish at once.
 */
package com.zenrotec.xumutongapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.view.SearchActivity;
import com.zenrotec.xumutongapp.ui.login.view.PrivacyPolicyWebViewActivity;
import com.zenrotec.xumutongapp.ui.login.view.WebViewActivity;
import com.zenrotec.xumutongapp.ui.my.view.SettingActivity;
import com.zenrotec.xumutongapp.ui.my.view.scoring.ScoringActivity;

import org.junit.Test;

public class WebPagesTest extends MyTest {

    /**
     * The page shows its title and url; web links stay in the page, loaded once by the app (the
     * WebView is told not to load them again), other links go to the system.
     */
    private static void assertWebPage(Activity page, String url, String title) {
        assertEquals(title, text(page, R.id.tv_title));
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // True means the WebView must not load the link itself; for a tel link the client must
        // start a view intent instead.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4000000000"));
        Intent view = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("tel:4000000000"), view.getData());
        // True for a web link too, yet the shadow now records it as the last loaded url, so the
        // client loaded it itself.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://app.example/next.html"));
        assertEquals("https://app.example/next.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webPagesLoadTheirUrlAndHandOtherLinksToTheSystem() {
        SettingActivity s = open(myTab(), R.id.my_rl_set, SettingActivity.class);
        tap(s, R.id.set_rl_about);
        assertWebPage(next(PrivacyPolicyWebViewActivity.class), "http://app.example/gywm.html", "关于我们");
        // intentFor starts the screen from the given context; next then picks up that start.
        WebViewActivity.intentFor(s, "http://app.example/share.html", "推广说明");
        assertWebPage(next(WebViewActivity.class), "http://app.example/share.html", "推广说明");
    }

    @Test
    public void screensWithoutCallerStillOpen() {
        // Started from the application context rather than an activity; the screen must still stay
        // open.
        ScoringActivity.intentFor(AppDriver.app());
        assertFalse(next(ScoringActivity.class).isFinishing());
        assertFalse(AppDriver.launch(new Intent(AppDriver.app(), SearchActivity.class)).isFinishing());
    }
}
