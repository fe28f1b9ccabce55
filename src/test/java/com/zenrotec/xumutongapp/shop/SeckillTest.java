/*
 * Drives the flash-sale screens against the seeded sessions. It checks the current session's
 * countdown and sold shares, that the end of the countdown reloads the sessions, that buying at
 * the sale price lowers the stock, and that the buy dialog keeps to stock and limit. sessions()
 * opens the sessions screen and waits until the current session and its first goods are shown.
 */
package com.zenrotec.xumutongapp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.goods.view.PayActivity;
import com.zenrotec.xumutongapp.ui.home.view.seckill.SeckillDetailActivity;
import com.zenrotec.xumutongapp.ui.home.view.seckill.SeckillListFragment;
import com.zenrotec.xumutongapp.ui.home.view.seckill.SeckillMainActivity;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderActivity;
import com.zenrotec.xumutongapp.wxapi.WXPayEntryActivity;

import org.junit.Test;

import java.time.Duration;

import cn.iwgang.countdownview.CountdownView;

public class SeckillTest extends ShopTest {

    private SeckillMainActivity sessions(MainActivity main) {
        SeckillMainActivity.intentFor(main);
        SeckillMainActivity s = next(SeckillMainActivity.class);
        await("sessions", () -> shows(s, "正在抢购") && shows(s, "阿莫西林可溶性粉"));
        return s;
    }

    @Test
    public void sessionsShowStateCountdownAndSoldShare() {
        SeckillMainActivity s = sessions(main());
        assertEquals("距本场结束", text(s, R.id.tv_seckill_type));
        assertEquals(View.VISIBLE, s.findViewById(R.id.rl_countdownView).getVisibility());
        long left = ((CountdownView) s.findViewById(R.id.cv_countdownViewTest1)).getRemainTime();
        // The current session ends within two hours; two seconds of slack allow for time passing
        // while the screen loads.
        assertTrue(left > 0 && left <= Duration.ofHours(2).plusSeconds(2).toMillis());
        // sold 63 of 100; 18 of 20; all 50; none of 0 (a total of 0 counts as 0%)
        assertTrue(shows(s, "63%") && shows(s, "即将售罄"));
        RecyclerView list = fragment(s, SeckillListFragment.class).requireView().findViewById(R.id.recycler_view);
        // The fourth row, sold out, is off screen until scrolled to.
        list.scrollToPosition(3);
        await("sold out", () -> shows(s, "已抢完") && shows(s, "下次抢") && list.getLayoutManager().findViewByPosition(3) != null);

        tap("即将开始");
        await("next session", () -> ((ViewPager) s.findViewById(R.id.view_pager)).getCurrentItem() == 1);
        // The coming session has no countdown.
        assertEquals(View.GONE, s.findViewById(R.id.rl_countdownView).getVisibility());
    }

    @Test
    public void countdownEndReloadsTheSessions() {
        SeckillMainActivity s = sessions(main());
        goOffline();
        // Running the clock past the two-hour countdown ends it, and the reload then fails offline
        // and shows the retry page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(121));
        await("reload", () -> shows(s, "网络连接失败，请检查网络后点击重试"));
    }

    @Test
    public void buyAtTheFlashSalePriceLowersTheStock() {
        MainActivity main = main();
        SeckillMainActivity s = sessions(main);
        RecyclerView list = fragment(s, SeckillListFragment.class).requireView().findViewById(R.id.recycler_view);
        tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_content));
        SeckillDetailActivity detail = next(SeckillDetailActivity.class);
        await("detail", () -> shows(detail, "63%"));
        // The sale price 19.9 is shown beside the regular ￥25.
        assertTrue(shows(detail, "19.9") && shows(detail, "￥25"));
        tap(detail, R.id.tv_goumai);
        tap("+");
        tap("立即购买");
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        // Two at the sale price: 2 × 19.9 = 39.8.
        await("sale price", () -> text(confirm, R.id.confirm_order_tv_price).equals("39.8"));
        tap(confirm, R.id.tv_submit);
        tap(next(PayActivity.class), R.id.btn_pay);
        next(WXPayEntryActivity.class);
        started(OrderActivity.class);

        SeckillMainActivity after = sessions(main);
        // Sold goes from 63 to 65 out of 100, which leaves 35.
        await("stock 35 left", () -> shows(after, "65%"));
    }

    @Test
    public void buyDialogKeepsToStockAndLimit() {
        MainActivity main = main();
        SeckillDetailActivity.intentFor(main, "105", "s1", "1051");
        SeckillDetailActivity last = next(SeckillDetailActivity.class);
        await("detail", () -> shows(last, "即将售罄"));
        tap(last, R.id.tv_goumai);
        // The count starts at 1; the first + makes 2 and the second is refused, so the count stays
        // at 2.
        tap("+");
        tap("+");
        awaitToast("超出可购买数量限制");
        assertEquals("2", ((TextView) dialogView(R.id.et_goods_detail_num)).getText().toString());

        SeckillDetailActivity.intentFor(main, "109", "s1", "1091");
        SeckillDetailActivity soldOut = next(SeckillDetailActivity.class);
        await("sold out", () -> text(soldOut, R.id.tv_goumai).equals("已抢完"));
        // For sold-out goods the buy button reads 已抢完 and is disabled.
        assertFalse(soldOut.findViewById(R.id.tv_goumai).isEnabled());
    }
}
