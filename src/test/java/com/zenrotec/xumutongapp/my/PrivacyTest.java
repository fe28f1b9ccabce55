/*
 * Drives the privacy screen reached from the My tab through settings. A camera permission granted
 * up front shows as on, and its row opens the app's system settings page. The storage row first
 * asks for the permission: a denial, once its dialog is confirmed, opens those settings and leaves
 * the row off, and a later grant turns it on. Each policy row must start the policy web page with
 * its own url and title extras.
 */
package com.zenrotec.xumutongapp.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.login.view.PrivacyPolicyWebViewActivity;
import com.zenrotec.xumutongapp.ui.my.view.PrivacyActivity;
import com.zenrotec.xumutongapp.ui.my.view.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class PrivacyTest extends MyTest {

    /**
     * Requires the next started intent to be the system page for this app's details, where the
     * user can change its permissions.
     */
    private static void assertOpensSettings() {
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppDriver.nextStarted().getAction());
    }

    @Test
    public void rowsShowEachPermissionAndAskOrOpenSettings() {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        PrivacyActivity p = open(open(myTab(), R.id.my_rl_set, SettingActivity.class), R.id.set_rl_permissions, PrivacyActivity.class);
        assertEquals("已开启", text(p, R.id.tv_is_xj));
        assertEquals("去设置", text(p, R.id.tv_is_cc));
        tap(p, R.id.tv_is_xj);
        assertOpensSettings();

        tap(p, R.id.tv_is_cc);
        ShadowActivity.PermissionsRequest asked = shadowOf(p).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Feeds the denial back through the activity's own result callback, with the request code
        // and permissions it asked with, as the system would after a refusal.
        p.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        tap("确定");
        assertOpensSettings();
        assertEquals("去设置", text(p, R.id.tv_is_cc));

        // The application's permission state is granted first, so that it agrees with the granted
        // result fed in on the next line.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        p.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("已开启", text(p, R.id.tv_is_cc));

        // Each row holds the view to tap, then the url extra and the title extra the policy page
        // must receive.
        Object[][] policies = {{R.id.rl_yszc, "http://app.example/ysxy.html", "隐私政策"},
                {R.id.rl_yhqx, "http://app.example/yhqxsm.html", "应用权限说明"},
                {R.id.rl_wcnrbh, "http://app.example/wcnbh.html", "未成年人保护"}};
        for (Object[] e : policies) {
            tap(p, (int) e[0]);
            Intent page = AppDriver.nextStarted();
            assertEquals(PrivacyPolicyWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(e[1], page.getStringExtra("url"));
            assertEquals(e[2], page.getStringExtra("title"));
        }
    }
}
