/*
 * Drives after-sales from the demo user's order lists and checks each outcome against the server's
 * order record. A first application selects one of two goods and sets the type, a reason and a
 * photo; the server must then hold the new status, type, reason, per-item refund counts and the
 * same photo bytes. A second application after a refusal must pass the form checks in order:
 * reason, goods, type, then a quantity cap. The detail screen submits a return waybill with the
 * courier picked, and revoking a refused request restores the order and drops it from the
 * after-sales list.
 */
package com.zenrotec.xumutongapp.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.view.order.AfterSalesDetailActivity;
import com.zenrotec.xumutongapp.ui.my.view.order.ApplyAfterSalesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** O6 apply for after-sales (first and again), O7 after-sales detail: return waybill and revoke. */
public class AfterSalesTest extends OrderTest {

    /**
     * Tab 5, once it shows its three requests in this order; the tests pick rows by index, so row
     * 1 awaits a waybill and row 2 was refused.
     */
    private RecyclerView afterSales() {
        return orders(R.id.my_rl_shouhou, 5, List.of("等待审核中", "审核通过，填写快递单", "商家拒绝退款"));
    }

    /**
     * Reads the current text of the TextView with this id on the screen.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void afterSalesApplicationWithAPhotoReachesTheServer() throws Exception {
        RecyclerView all = orders(R.id.my_tv_all, 0, List.of("待付款", "待付款", "待发货", "待收货", "已完成", "已完成",
                "等待审核中", "审核通过，填写快递单", "商家拒绝退款"));
        // Row 4 is the first completed order, which the refreshed list and the server later show
        // as 5004.
        tap(all.getChildAt(4).findViewById(R.id.order_item_btn_shouhou));
        ApplyAfterSalesActivity apply = next(ApplyAfterSalesActivity.class);
        RecyclerView goods = apply.findViewById(R.id.recycler_view);
        awaitColumn(goods, R.id.order_my_scoring_tv_title, List.of("伊维菌素注射液", "聚维酮碘消毒液"));
        // Only the first item is selected, so the refund shown is that item's amount, and only it
        // later has refundCount 1 on the server.
        tap(goods.getChildAt(0).findViewById(R.id.iv_select));
        assertEquals("退款金额：￥18.5", text(apply, R.id.tv_after_sales_price));
        tap(apply, R.id.tv_after_sales_type);
        // This type is recorded on the server as aftersaleType 2; the second test's refund-only
        // type is recorded as 1.
        tap("退货退款");
        type(apply, R.id.et_content, "瓶盖松动，药液漏了一半");
        File photo = photo("leak", 0xFF0000);
        pickPhotos(apply, R.id.recycler_view_img, photo);
        tap(apply, R.id.btn_confirm);
        awaitToast("申请成功");
        JsonObject o = order("5004");
        assertEquals("4", o.get("status").getAsString());
        assertEquals("2", o.get("aftersaleType").getAsString());
        assertEquals("瓶盖松动，药液漏了一半", o.get("reason").getAsString());
        assertEquals(1, o.getAsJsonArray("items").get(0).getAsJsonObject().get("refundCount").getAsInt());
        assertEquals(0, o.getAsJsonArray("items").get(1).getAsJsonObject().get("refundCount").getAsInt());
        // The image url kept on the server is fetched and compared with the picked file's bytes.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(o.get("imagesUrl").getAsString()));
        await("list refreshed", () -> column(all, R.id.order_item_tv_status).get(4).equals("等待审核中"));
    }

    @Test
    public void applyingAgainAfterARefusalChecksTheFormFirst() {
        // Row 2 is the refused request; its again button reopens the application for the same
        // order, 5008.
        tap(afterSales().getChildAt(2).findViewById(R.id.apply_detail_btn_again));
        ApplyAfterSalesActivity apply = next(ApplyAfterSalesActivity.class);
        RecyclerView goods = apply.findViewById(R.id.recycler_view);
        awaitColumn(goods, R.id.order_my_scoring_tv_title, List.of("新城疫-传支二联活疫苗"));
        // Each confirm lacks one more field than the last, so the toasts must come in order:
        // reason, then goods, then type.
        tap(apply, R.id.btn_confirm);
        awaitToast("请详细描述您的售后原因");
        type(apply, R.id.et_content, "冷链箱到货时已不冷");
        tap(apply, R.id.btn_confirm);
        awaitToast("请选择商品");
        tap(apply, R.id.iv_all_select);
        tap(apply, R.id.btn_confirm);
        awaitToast("请选择售后类型");
        // With all goods selected, raising the first item's quantity past what was bought is
        // refused with a toast.
        tap(goods.getChildAt(0).findViewById(R.id.iv_item_shop_cart_cloth_add));
        awaitToast("选中商品数量不能大于购买商品数量！");
        tap(apply, R.id.tv_after_sales_type);
        tap("仅退款");
        tap(apply, R.id.btn_confirm);
        awaitToast("申请成功");
        JsonObject o = order("5008");
        assertEquals("4", o.get("status").getAsString());
        assertEquals("1", o.get("aftersaleType").getAsString());
        assertEquals("冷链箱到货时已不冷", o.get("reason").getAsString());
    }

    @Test
    public void returnWaybillIsSubmittedWithTheCourierPicked() {
        tap(afterSales().getChildAt(1));
        AfterSalesDetailActivity detail = next(AfterSalesDetailActivity.class);
        await("detail", () -> text(detail, R.id.order_detail_tv_status).equals("审核通过，填写快递单"));
        assertEquals(List.of("商家审核通过，请寄回商品并填写快递单号", "提交售后申请，等待商家审核"),
                column(detail.findViewById(R.id.recycler_view_progress), R.id.tv_progress));
        // Submitting with no courier or number is refused first.
        tap(detail, R.id.apply_detail_btn_submit);
        awaitToast("请填写快递信息！");
        tap(detail, R.id.tv_tracking_company);
        ListView couriers = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Clicks the dialog list's second entry (position 1); once confirmed, the screen shows
        // that courier's name.
        couriers.performItemClick(couriers.getChildAt(1), 1, 1);
        tap("确定");
        assertEquals("中通快递", text(detail, R.id.tv_tracking_company));
        type(detail, R.id.et_tracking_num, "ZTO000111");
        tap(detail, R.id.apply_detail_btn_submit);
        awaitToast("提交成功！");
        JsonObject o = order("5007");
        // Status 6 follows the submitted waybill; the screen then reloads to the goods-returned
        // state and disables the number field.
        assertEquals("6", o.get("status").getAsString());
        JsonObject waybill = o.getAsJsonArray("returnWaybills").get(0).getAsJsonObject();
        assertEquals("ZTO000111", waybill.get("waybillNo").getAsString());
        assertEquals("中通快递", waybill.get("expressName").getAsString());
        await("reloaded", () -> text(detail, R.id.order_detail_tv_status).equals("返回商品，商家待收货"));
        assertFalse(detail.findViewById(R.id.et_tracking_num).isEnabled());
    }

    @Test
    public void revokingARefusedRequestRestoresTheOrder() {
        RecyclerView list = afterSales();
        tap(list.getChildAt(2));
        AfterSalesDetailActivity detail = next(AfterSalesDetailActivity.class);
        await("detail", () -> text(detail, R.id.order_detail_tv_status).equals("商家拒绝退款"));
        tap(detail, R.id.apply_detail_btn_delete);
        awaitToast("撤销成功！");
        // Status 3 is the value OrderListTest sees confirming receipt set, and the after-sales
        // type is removed from the record.
        assertEquals("3", status("5008"));
        assertNull(order("5008").get("aftersaleType"));
        await("closed", detail::isFinishing);
        // The same list must drop the revoked row and keep the other two in order.
        awaitColumn(list, R.id.order_item_tv_status, List.of("等待审核中", "审核通过，填写快递单"));
    }
}
