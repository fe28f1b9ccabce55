/*
 * Checks the order detail screen, opened from a list row or straight through intentFor with a
 * price, an order id and a property value. The bottom bar's buttons depend on the order's state,
 * and cancelling an unpaid order closes the screen and removes the order from the server. Tracking
 * lists the waybill's trace newest first and copies its number to the clipboard. Buying again goes
 * through confirm and pay and must add one order with the old goods' model ids.
 */
package com.zenrotec.xumutongapp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.goods.view.PayActivity;
import com.zenrotec.xumutongapp.ui.my.view.order.ExpressDeliveryActivity;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderDetailActivity;
import com.zenrotec.xumutongapp.wxapi.WXPayEntryActivity;

import org.junit.Test;

import java.util.List;

/** O3 order detail, O4 tracking, O5 buy again. */
public class OrderDetailTest extends OrderTest {

    /** The 待收货 tab, opened from the My tab, and its one order 5003. */
    private RecyclerView shipped() {
        return orders(R.id.my_rl_daishouhuo, 3, List.of("待收货"));
    }

    /** The detail as an order row opens it, once loaded. */
    private OrderDetailActivity detail(String price, String orderId, String orderProperty) {
        // Starts the screen from the application context, without any list; next then picks it up.
        OrderDetailActivity.intentFor(AppDriver.app(), price, orderId, orderProperty);
        OrderDetailActivity d = next(OrderDetailActivity.class);
        // Loaded once the status view shows text, since texts leaves out empty and hidden views.
        await("detail", () -> !texts(d.findViewById(R.id.order_detail_tv_status)).isEmpty());
        return d;
    }

    /**
     * Visible, non-empty labels under the bottom bar in view order; an empty list means the screen
     * offers no action.
     */
    private static List<String> actions(OrderDetailActivity d) {
        return texts(d.findViewById(R.id.order_detail_ll_bottom));
    }

    @Test
    public void orderDetailShowsGoodsPricesAddressStateAndItsActions() {
        tap(shipped().getChildAt(0));
        OrderDetailActivity d = next(OrderDetailActivity.class);
        await("detail", () -> texts(d).contains("卖家已发货"));
        List<String> shown = texts(d);
        assertTrue(shown.toString(), shown.containsAll(List.of("猪瘟活疫苗", "连续注射器", "109", "快递单号：SF1432098765321",
                "王大牧", "13800000000", "河北省保定市莲池区东关街道幸福村88号养殖场", "下单时间：2025-05-19 15:20:00", "发货时间：2025-05-20 18:00:00")));
        assertEquals(List.of("查看物流", "确认收货"), actions(d));
    }

    @Test
    public void detailActionsFollowTheOrderStateAndCancelRemovesTheOrder() {
        login();
        // Orders 5002, 5009, 5004 and 5001 give, in turn, no actions, pay only, after-sales with
        // buy again, and cancel with pay.
        assertEquals(List.of(), actions(detail("168", "5002", "1")));
        assertEquals(List.of("去付款"), actions(detail("19.9", "5009", "3")));
        assertEquals(List.of("申请售后", "再次购买"), actions(detail("63.5", "5004", "1")));
        OrderDetailActivity unpaid = detail("50", "5001", "1");
        assertEquals(List.of("取消订单", "去付款"), actions(unpaid));
        tap(unpaid, R.id.order_detail_btn_delete);
        tap("确定");
        await("cancelled", unpaid::isFinishing);
        // order returns null once the server no longer holds the id.
        assertNull(order("5001"));
    }

    @Test
    public void trackingShowsTheWaybillsTrackAndCopiesItsNumber() {
        // The tracking button first opens a confirmation dialog.
        tap(shipped().getChildAt(0).findViewById(R.id.order_item_btn_wuliu));
        tap("确定");
        ExpressDeliveryActivity track = next(ExpressDeliveryActivity.class);
        RecyclerView traces = track.findViewById(R.id.recycler_view);
        // Trace rows must appear newest first.
        awaitColumn(traces, R.id.tv_time, List.of("2025-05-21 09:15:03", "2025-05-21 03:40:27", "2025-05-20 18:02:11"));
        assertEquals("【保定莲池营业部】快递员正在派件，电话13600000000", column(traces, R.id.tv_content).get(0));
        assertTrue(texts(track).containsAll(List.of("顺丰速运：SF1432098765321", "138****0000")));
        tap(track, R.id.tv_express_copy);
        awaitToast("复制成功");
        ClipboardManager clipboard = AppDriver.app().getSystemService(ClipboardManager.class);
        assertEquals("SF1432098765321", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void buyAgainOrdersTheOldGoodsAgain() {
        login();
        tap(detail("63.5", "5004", "1"), R.id.order_detail_btn_buy_again);
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        await("goods", () -> texts(confirm).containsAll(List.of("伊维菌素注射液", "聚维酮碘消毒液", "王大牧")));
        tap(confirm, R.id.tv_submit);
        PayActivity pay = next(PayActivity.class);
        // Counted after confirming and just before paying; the payment flow must leave exactly one
        // more order on the server.
        int before = server.state().getAsJsonArray("orders").size();
        tap(pay, R.id.btn_pay);
        next(WXPayEntryActivity.class);
        JsonArray orders = server.state().getAsJsonArray("orders");
        assertEquals(before + 1, orders.size());
        // The placed order is the last in the server's array: unpaid (status 0) and holding the
        // two old goods in their old order.
        JsonObject placed = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("0", placed.get("status").getAsString());
        JsonArray items = placed.getAsJsonArray("items");
        assertEquals("1021", items.get(0).getAsJsonObject().get("modelId").getAsString());
        assertEquals("1031", items.get(1).getAsJsonObject().get("modelId").getAsString());
    }
}
