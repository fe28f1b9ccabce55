/*
 * Follows a diagnosis record from the My tab's record list to its detail, the one-key order and
 * the payment step. It also checks which label the detail button shows and how the record list
 * pages. The local text helper reads a view's string, while column and tapRow wait for rows before
 * reading or tapping. Orders and records are checked on the server through record once the screens
 * have acted.
 */
package com.zenrotec.xumutongapp.health;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.goods.view.PayActivity;
import com.zenrotec.xumutongapp.ui.my.view.diagnose.DiagnoseRecordActivity;
import com.zenrotec.xumutongapp.ui.my.view.diagnose.DiagnoseRecordDetailActivity;
import com.zenrotec.xumutongapp.wxapi.WXPayEntryActivity;

import org.junit.Test;

import java.util.List;

public class DiagnoseTest extends HealthTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void oneKeyBuyOrdersThePrescription() {
        MainActivity main = myTab();
        tap(main, R.id.my_rl_zhenliaojilu);
        DiagnoseRecordActivity records = next(DiagnoseRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // The demo user has three records, and each row's label prefixes the diagnosed illness.
        assertEquals(List.of("诊断病症：仔猪腹泻", "诊断病症：体内寄生虫", "诊断病症：热应激"),
                column(list, 3, R.id.diagnose_record_tv_bingzheng));
        tapRow(list, 0, R.id.shadow_item);
        DiagnoseRecordDetailActivity detail = next(DiagnoseRecordDetailActivity.class);
        awaitShown("诊疗病症：仔猪腹泻");
        // The record prescribes two products, with counts 2 and 1.
        assertEquals(List.of("数量：2", "数量：1"), column(detail.findViewById(R.id.recycler_view), 2, R.id.tv_num));

        tap(detail, R.id.diagnose_detail_btn_buy);
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        // The total arrives after the screen opens, so the test waits until it reads 95 instead of
        // asserting at once.
        await("total", () -> text(confirm, R.id.confirm_order_tv_price).equals("95"));
        assertEquals("王大牧", text(confirm, R.id.confirm_order_tv_name));
        tap(confirm, R.id.tv_submit);
        PayActivity pay = next(PayActivity.class);
        tap(pay, R.id.btn_pay);
        next(WXPayEntryActivity.class);
        // The cancel toast here and status "0" below show the order was created but left unpaid.
        awaitToast("取消支付");
        JsonObject order = record("orders", "infoId", "7001");
        assertEquals("0", order.get("status").getAsString());
        assertEquals("2", order.get("orderProperty").getAsString());
        // The order keeps the record's id, the default address 3001 and both prescribed products.
        assertEquals("3001", order.get("addressId").getAsString());
        assertEquals(2, order.getAsJsonArray("items").size());
    }

    /** From the list (come "1") or from a rating (come "2"): buy what was prescribed, else rate. */
    @Test
    public void detailButtonFollowsPrescriptionAndRating() {
        login();
        DiagnoseRecordDetailActivity.intentFor(AppDriver.app(), "7002", "2");
        DiagnoseRecordDetailActivity rated = next(DiagnoseRecordDetailActivity.class);
        awaitShown("诊疗病症：体内寄生虫");
        assertEquals("一键购买", text(rated, R.id.diagnose_detail_btn_buy));

        DiagnoseRecordDetailActivity.intentFor(AppDriver.app(), "7001", "2");
        DiagnoseRecordDetailActivity awaiting = next(DiagnoseRecordDetailActivity.class);
        // Awaited rather than read, since the label is only right once this record has loaded.
        await("label", () -> text(awaiting, R.id.diagnose_detail_btn_buy).equals("去评价"));

        DiagnoseRecordDetailActivity.intentFor(AppDriver.app(), "7003", "1");
        DiagnoseRecordDetailActivity none = next(DiagnoseRecordDetailActivity.class);
        await("label", () -> text(none, R.id.diagnose_detail_btn_buy).equals("去评价"));
        // Record 7003's product list is hidden, so there is nothing to buy and the button rates
        // instead.
        assertEquals(View.GONE, none.findViewById(R.id.ll_product_list).getVisibility());
    }

    /** Ten a page, newest first: a pull up at the end adds the next page, a pull down starts again from the first. */
    @Test
    public void recordsPageByTen() {
        // This user has more than ten records, so a second page exists.
        login("13900000002");
        DiagnoseRecordActivity.intentFor(AppDriver.app());
        DiagnoseRecordActivity records = next(DiagnoseRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertEquals("诊断病症：皱胃移位", column(list, 10, R.id.diagnose_record_tv_bingzheng).get(0));
        // Scrolling to the last of the ten rows puts the list at its end before the pull.
        list.scrollToPosition(9);
        // A negative distance pulls up. The eleventh row is the oldest record.
        pull(records.findViewById(R.id.refresh_layout), -400);
        assertEquals("诊断病症：瘤胃臌气", column(list, 11, R.id.diagnose_record_tv_bingzheng).get(10));
        list.scrollToPosition(0);
        // A positive distance pulls down and reloads from the first page, back to ten rows.
        pull(records.findViewById(R.id.refresh_layout), 400);
        assertEquals("诊断病症：皱胃移位", column(list, 10, R.id.diagnose_record_tv_bingzheng).get(0));
    }
}
