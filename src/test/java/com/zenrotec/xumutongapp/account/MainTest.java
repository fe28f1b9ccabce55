/*
 * Tests of the main screen: its bottom tabs, the double back press that leaves, and deep links.
 * awaitPage polls until a fragment of the given class is visible and some visible text contains
 * the expected piece. open resolves a link the way Android would, checks that it lands on the
 * splash, and waits for the main screen.
 */
package com.zenrotec.xumutongapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.TUILogin;
import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.AppTest;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.category.view.CategoryFragment;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsDetailActivity;
import com.zenrotec.xumutongapp.ui.home.view.HomeFragment;
import com.zenrotec.xumutongapp.ui.login.view.SplashActivity;
import com.zenrotec.xumutongapp.ui.my.view.MyFragment;
import com.zenrotec.xumutongapp.ui.shoppingCart.view.ShoppingCartFragment;

import org.junit.Test;

import java.util.List;

/** A7 the main shell: tabs, leaving with back, deep links. */
public class MainTest extends AppTest {

    private static void awaitPage(MainActivity main, Class<? extends Fragment> page, String part) {
        await(part + " on " + page.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only the first visible fragment of that class is checked; if its texts don't
                // match yet, the poll returns false and tries again.
                if (page.isInstance(f) && f.isVisible()) {
                    return AppDriver.visibleTexts().stream().anyMatch(t -> t.contains(part));
                }
            }
            return false;
        });
    }

    @Test
    public void tabsShowTheirPagesAndBackTwiceLeaves() {
        login();
        MainActivity main = next(MainActivity.class);
        assertEquals("1.10001", TUILogin.getLoginUser());
        awaitPage(main, HomeFragment.class, "阿莫西林可溶性粉");
        tap(main, R.id.radio_category);
        awaitPage(main, CategoryFragment.class, "兽药");
        tap(main, R.id.radio_shopping_cart);
        awaitPage(main, ShoppingCartFragment.class, "伊维菌素注射液");
        tap(main, R.id.radio_my);
        awaitPage(main, MyFragment.class, "牧场老王");

        // The same ACTION_DOWN event is sent twice: the first only warns with a toast, the second
        // finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    /** A link opened on the phone: Android resolves it to the app's splash, which reaches the main screen. */
    private static void open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = AppDriver.app().getPackageManager().queryIntentActivities(view, 0);
        // Exactly one activity may claim the link; a second browsable handler would fail this.
        assertEquals("activities for " + link, 1, found.size());
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        // Launched with the resolved class set explicitly, as the system does after resolving.
        AppDriver.launch(view.setClassName(AppDriver.app(), found.get(0).activityInfo.name));
        next(MainActivity.class);
    }

    @Test
    public void goodsLinkOpensTheProductAndALinkWithoutSceneIsIgnored() {
        login();
        next(MainActivity.class);
        open("xmt://app/link?scene=goods&productId=102");
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        assertEquals("102", detail.getIntent().getStringExtra("productId"));
        await("product name", () -> AppDriver.visibleTexts().stream().anyMatch(t -> t.contains("伊维菌素注射液")));

        // Without a scene parameter the link still opens the splash and then the main screen, but
        // nothing is started after them.
        open("xmt://app/link?productId=102");
        AppDriver.settle(300);
        assertNull(AppDriver.nextStarted());
    }
}
