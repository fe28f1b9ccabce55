/*
 * Checks the My tab of the main screen: profile text, order count badges, the screen each entry
 * opens, customer service, and closing the app while the profile loads. BADGES holds the five
 * badge views in the same order as the expected counts. The entries table pairs each entry view
 * with the screen it must start and the type extra it must carry. It uses -1 where the app sends
 * no type.
 */
package com.zenrotec.xumutongapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.view.ExtensionActivity;
import com.zenrotec.xumutongapp.ui.my.view.SettingActivity;
import com.zenrotec.xumutongapp.ui.my.view.UserInfoActivity;
import com.zenrotec.xumutongapp.ui.my.view.address.AddressListActivity;
import com.zenrotec.xumutongapp.ui.my.view.diagnose.DiagnoseRecordActivity;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderActivity;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderMyScoringActivity;
import com.zenrotec.xumutongapp.ui.my.view.scoring.ScoringListActivity;
import com.zenrotec.xumutongapp.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

public class MyTabTest extends MyTest {

    /**
     * Kept in the same order as the expected counts in the first test.
     */
    private static final int[] BADGES = {R.id.my_tv_daizhifu, R.id.my_tv_daifahuo, R.id.my_tv_daishouhuo,
            R.id.my_tv_daipingjia, R.id.my_tv_shouhou};

    @Test
    public void myTabShowsProfileAndTheServersOrderCounts() {
        MainActivity main = myTab();
        assertEquals("牧场老王", text(main, R.id.my_tv_name));
        // The phone is shown masked.
        assertEquals("138****0000", text(main, R.id.my_tv_phone));
        // The seed's orders of 10001: unpaid 5001 and 5009, paid 5002, shipped 5003, the two
        // unreviewed lines of received 5004, after-sales 5006, 5007 and 5008.
        List<String> counts = List.of("2", "1", "1", "2", "3");
        for (int i = 0; i < BADGES.length; i++) {
            // Each badge shows its count and is visible while that count is above zero.
            assertEquals(counts.get(i), text(main, BADGES[i]));
            assertEquals(View.VISIBLE, main.findViewById(BADGES[i]).getVisibility());
        }
    }

    @Test
    public void nothingWaitingHidesTheBadges() {
        // This user has no orders waiting.
        MainActivity main = myTab("13900000002");
        for (int badge : BADGES) {
            // Empty badges are INVISIBLE rather than GONE, so the layout keeps their space.
            assertEquals(View.INVISIBLE, main.findViewById(badge).getVisibility());
        }
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity main = myTab();
        Object[][] entries = {{R.id.my_rl_daizhifu, OrderActivity.class, 0}, {R.id.my_rl_daifahuo, OrderActivity.class, 1},
                {R.id.my_rl_daishouhuo, OrderActivity.class, 2}, {R.id.my_tv_all, OrderActivity.class, 100},
                {R.id.my_rl_shouhou, OrderActivity.class, 200}, {R.id.my_rl_daipingjia, OrderMyScoringActivity.class, -1},
                {R.id.my_rl_fwpj, ScoringListActivity.class, -1}, {R.id.my_rl_zhenliaojilu, DiagnoseRecordActivity.class, -1},
                {R.id.my_rl_address, AddressListActivity.class, -1}, {R.id.my_rl_user_info, UserInfoActivity.class, -1},
                {R.id.my_iv_set, SettingActivity.class, -1}, {R.id.my_rl_set, SettingActivity.class, -1},
                {R.id.my_rl_extension, ExtensionActivity.class, -1}};
        for (Object[] e : entries) {
            tap(main, (int) e[0]);
            // Each tap's started intent is taken before the next tap, so the entries are checked
            // one at a time.
            Intent started = AppDriver.nextStarted();
            assertEquals(((Class<?>) e[1]).getName(), started.getComponent().getClassName());
            // -1 is also getIntExtra's fallback, so an entry expecting -1 passes whether the type
            // extra is absent or set to -1.
            assertEquals(e[2], started.getIntExtra("type", -1));
        }
    }

    @Test
    public void customerServiceOpensWeChatAndItsAnswerCloses() {
        MainActivity main = myTab();
        tap(main, R.id.my_rl_lxkf);
        // Confirms the dialog by its button text before WeChat opens.
        tap("确定");
        assertTrue(next(WXEntryActivity.class).isFinishing());
    }

    /**
     * The app is closed while the My tab's profile is still loading: its answer reaches no closed
     * screen (a callback's exception goes to RxJava's error handler, which on a phone crashes the app).
     */
    @Test
    public void closingWhileTheProfileLoadsIsQuiet() {
        login();
        // Builds the main screen from the intent that login started, so its controller can later
        // pause, stop and destroy it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, AppDriver.nextStarted()).setup();
        // Lets the main screen's first loads finish before the profile request below.
        AppDriver.settle(1000);
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected here instead of thrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The tab tap starts the profile request, and the screen is destroyed before the
            // server answers.
            whileServerWaits(() -> {
                tap(main.get(), R.id.radio_my);
                main.pause().stop().destroy();
            });
            AppDriver.settle(1000);
        } finally {
            // Reset in finally, so the collecting handler does not outlive this test even if it
            // fails.
            RxJavaPlugins.reset();
        }
        // No error reached the handler after the late answer arrived.
        assertEquals(List.of(), crashes);
    }
}
