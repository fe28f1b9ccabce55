/*
 * Checks the order list screen reached through the My tab entries: each entry opens its tab, which
 * lists only orders in that state, and tapping a tab title switches pages. Two extra orders made
 * through the buy-again call push the total past one page, so loading more must bring the rest.
 * Cancelling an unpaid order and confirming receipt must change the server and move rows between
 * tabs.
 */
package com.zenrotec.xumutongapp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** O1 orders by status, O2 cancel an unpaid order and confirm receipt. */
public class OrderListTest extends OrderTest {

    /**
     * Status labels of the rows; the after-sales states are listed in the order that tab shows
     * them.
     */
    private static final String WAIT = "待付款", SHIP = "待发货", TAKE = "待收货", DONE = "已完成";
    private static final List<String> AFTER_SALE = List.of("等待审核中", "审核通过，填写快递单", "商家拒绝退款");

    @Test
    public void myTabEntriesOpenTheTabListingTheOrdersInThatState() {
        MainActivity main = myTab();
        // Tab 0 lists every order, nine in the demo data.
        OrderActivity all = open(main, R.id.my_tv_all, 0);
        awaitColumn(list(page(all, 0)), R.id.order_item_tv_status, List.of(WAIT, WAIT, SHIP, TAKE, DONE, DONE,
                AFTER_SALE.get(0), AFTER_SALE.get(1), AFTER_SALE.get(2)));
        // Tapping the tab title switches to tab 4, whose page must list only the two completed
        // orders.
        tap(DONE);
        awaitColumn(list(page(all, 4)), R.id.order_item_tv_status, List.of(DONE, DONE));
        awaitColumn(list(page(open(main, R.id.my_rl_daizhifu, 1), 1)), R.id.order_item_tv_time,
                List.of("2025-05-22 11:05:00", "2025-05-22 10:12:30"));
        awaitColumn(list(page(open(main, R.id.my_rl_daifahuo, 2), 2)), R.id.order_item_tv_status, List.of(SHIP));
        awaitColumn(list(page(open(main, R.id.my_rl_daishouhuo, 3), 3)), R.id.order_item_tv_status, List.of(TAKE));
        awaitColumn(list(page(open(main, R.id.my_rl_shouhou, 5), 5)), R.id.order_item_tv_status, AFTER_SALE);
    }

    @Test
    public void ordersComeTenAPage() {
        MainActivity main = myTab();
        // Two buy-again orders for order 5002 are placed straight through the API, taking the
        // total from nine to eleven.
        for (int i = 0; i < 2; i++) {
            // Map.of gives an immutable map, so a mutable HashMap copy is passed to the call.
            HashMap<String, Object> again = new HashMap<>(Map.of("orderId", "5002", "addressId", "3001", "payType", "2"));
            // blockingFirst waits for the response, so both orders exist before the list first
            // loads.
            HttpHelper.getDefault(1).orderBuyAgainSubmit(again).blockingFirst();
        }
        View all = page(open(main, R.id.my_tv_all, 0), 0);
        RecyclerView list = list(all);
        await("first page", () -> list.getChildCount() == 10);
        // Scrolls to the bottom so that the upward pull (a negative distance) loads more instead
        // of refreshing.
        all.findViewById(R.id.nested_scroll_view).scrollBy(0, 100000);
        pull(all.findViewById(R.id.refresh_layout), -400);
        // The second page holds the oldest order.
        await("second page", () -> list.getChildCount() == 11);
        // Eleven rows: ten from the first page plus the oldest, the refused after-sales order.
        assertEquals(AFTER_SALE.get(2), column(list, R.id.order_item_tv_status).get(10));
    }

    @Test
    public void cancellingAnUnpaidOrderAndConfirmingReceiptChangeTheServerAndTheLists() {
        OrderActivity orders = open(myTab(), R.id.my_rl_daizhifu, 1);
        RecyclerView unpaid = list(page(orders, 1));
        awaitColumn(unpaid, R.id.order_item_tv_time, List.of("2025-05-22 11:05:00", "2025-05-22 10:12:30"));
        // A flash-sale order can't be cancelled.
        assertEquals(View.GONE, unpaid.getChildAt(0).findViewById(R.id.order_item_btn_delete).getVisibility());
        // Row 1, order 5001, can be cancelled; once that is confirmed, only the flash-sale order
        // remains.
        tap(unpaid.getChildAt(1).findViewById(R.id.order_item_btn_delete));
        tap("确定");
        awaitColumn(unpaid, R.id.order_item_tv_time, List.of("2025-05-22 11:05:00"));
        assertNull(order("5001"));

        tap(TAKE);
        View shipped = page(orders, 3);
        awaitColumn(list(shipped), R.id.order_item_tv_status, List.of(TAKE));
        tap(list(shipped).getChildAt(0).findViewById(R.id.order_item_btn_shouhuo));
        tap("确定");
        awaitToast("收货成功!");
        assertEquals("3", status("5003"));
        // After receipt the to-receive page shows its empty text, and the completed tab grows from
        // two rows to three.
        await("empty 待收货", () -> shows(shipped, "暂无数据"));
        awaitColumn(list(page(orders, 4)), R.id.order_item_tv_status, List.of(DONE, DONE, DONE));
    }
}
