/*
 * Drives the address editor from the address list and from the order confirmation screen, then
 * checks what the screens show and what the test server stored. openList reaches the list through
 * the My tab and leaves the list screen and its rows in fields that the tests then read.
 * pickRegion chains the picker helpers, so a region is chosen with one position per level. Each
 * saving test waits for the editor to finish before reading rows or server records, so the stored
 * fields are only read after the save.
 */
package com.zenrotec.xumutongapp.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.goods.view.PayActivity;
import com.zenrotec.xumutongapp.ui.my.view.address.AddressEditActivity;
import com.zenrotec.xumutongapp.ui.my.view.address.AddressListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class AddressEditTest extends HealthTest {

    /**
     * Set by openList. Tests that call it read the list screen and its rows from these two fields.
     */
    private AddressListActivity list;
    private RecyclerView rows;

    private void openList() {
        MainActivity main = myTab();
        tap(main, R.id.my_rl_address);
        list = next(AddressListActivity.class);
        rows = list.findViewById(R.id.recycler_view);
        // Waits until the list holds its two starting rows, so later taps and row counts start
        // from a loaded list.
        column(rows, 2, R.id.address_list_tv_name);
    }

    /** Opens the region picker once the regions are loaded, chooses the positions given and confirms. */
    private static void pickRegion(Activity edit, int... positions) {
        openRegionPicker(edit, R.id.address_select_address);
        // With no positions the picker is confirmed on whatever it opened with, which is how the
        // edit test keeps the stored region.
        pickOptions(positions);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void addedAddressJoinsTheList() {
        openList();
        tap(list, R.id.address_list_bt_add);
        AddressEditActivity edit = next(AddressEditActivity.class);
        type(edit, R.id.et_name, "赵六");
        type(edit, R.id.et_phone, "13912345678");
        type(edit, R.id.et_detail_address, "南关村5号");
        pickRegion(edit, 6); // a region without cities
        assertEquals("香港特别行政区", text(edit, R.id.address_select_address));
        pickRegion(edit, 5, 0); // a city without districts
        assertEquals("广东省东莞市", text(edit, R.id.address_select_address));
        // Each pick replaces the one before. The label is the chosen levels' names joined with no
        // separator, so three levels make one string.
        pickRegion(edit, 1, 1, 1);
        assertEquals("河北省保定市莲池区", text(edit, R.id.address_select_address));
        // Marks the new address as default. The last assertion shows this clears the flag on
        // address 3001.
        tap(edit, R.id.address_iv_moren);
        tap(edit, R.id.address_bt_submit);
        // Saving finishes the editor. Waiting on that keeps the row and record checks from running
        // before the save request answers.
        await("saved", edit::isFinishing);
        // The list reloads to three rows with the new default first. A row's name line is the
        // contact, four spaces, then the phone.
        assertEquals("赵六    13912345678", column(rows, 3, R.id.address_list_tv_name).get(0));
        JsonObject added = record("addresses", "linkman", "赵六");
        // The stored areaId follows the last region picked, not the two earlier ones.
        assertEquals("130606", added.get("areaId").getAsString());
        assertEquals("南关村5号", added.get("address").getAsString());
        assertEquals(1, added.get("isDefault").getAsInt());
        assertEquals(0, record("addresses", "addressId", "3001").get("isDefault").getAsInt());
    }

    /** With no address yet, the order screen adds one and gets it back. */
    @Test
    public void orderWithoutAddressAddsOne() {
        // This user has no stored address, so the order screen shows its add-address prompt
        // instead of a default.
        login("13911112222");
        ConfirmOrderActivity.intentFor(AppDriver.app(), "goodsDetail", "1011", "1", "", "", "");
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        awaitShown("请添加收货地址");
        tap(confirm, R.id.confirm_order_rl_address_none);
        // The started request is kept so its intent can be handed back with the editor's result
        // below.
        ShadowActivity.IntentForResult request = shadowOf(confirm).peekNextStartedActivityForResult();
        AddressEditActivity edit = next(AddressEditActivity.class);
        assertEquals("添加收货地址", text(edit, R.id.tv_title));
        type(edit, R.id.et_name, "新用户");
        type(edit, R.id.et_phone, "13911112222");
        type(edit, R.id.et_detail_address, "牧业小区1号");
        pickRegion(edit, 2, 0, 1);
        tap(edit, R.id.address_bt_submit);
        await("saved", edit::isFinishing);
        // Result code 2 plus the new addressId is what the editor returns to the order screen.
        assertEquals(2, shadowOf(edit).getResultCode());
        String id = shadowOf(edit).getResultIntent().getStringExtra("addressId");
        assertEquals("150105", record("addresses", "addressId", id).get("areaId").getAsString());
        // Robolectric does not pass results between screens by itself, so the editor's result is
        // delivered to the order screen by hand.
        shadowOf(confirm).receiveResult(request.intent, 2, shadowOf(edit).getResultIntent());
        // The order screen joins region and detail with no separator.
        assertEquals("内蒙古自治区呼和浩特市赛罕区牧业小区1号", text(confirm, R.id.confirm_order_tv_address));
        tap(confirm, R.id.tv_submit);
        // The new addressId is carried on from the order to payment.
        assertEquals(id, next(PayActivity.class).getIntent().getStringExtra("addressId"));
    }

    @Test
    public void missingNamePhoneOrRegionIsRefused() {
        openList();
        tap(list, R.id.address_list_bt_add);
        AddressEditActivity edit = next(AddressEditActivity.class);
        // The checks answer in the order phone, name, region, and each later submit fixes one more
        // field. A seven-digit phone is refused before the missing name is reported.
        type(edit, R.id.et_phone, "1391234");
        type(edit, R.id.et_detail_address, "南关村5号");
        tap(edit, R.id.address_bt_submit);
        assertEquals("请输入正确的手机号", lastToast());
        type(edit, R.id.et_phone, "13912345678");
        tap(edit, R.id.address_bt_submit);
        awaitToast("请输入收货人姓名");
        type(edit, R.id.et_name, "赵六");
        tap(edit, R.id.address_bt_submit);
        awaitToast("请选择所在地区");
        // The server still holds the same three addresses, so none of the refused submits reached
        // it.
        assertEquals(3, server.state().getAsJsonArray("addresses").size());
        assertFalse(edit.isFinishing());
    }

    /** Editing starts from the stored address: the picker opens on its region and saving keeps it. */
    @Test
    public void editKeepsTheRegionAndSavesTheChange() {
        openList();
        // Row 1 is address 3002, as the record read below confirms.
        tapRow(rows, 1, R.id.address_list_iv_bianji);
        AddressEditActivity edit = next(AddressEditActivity.class);
        assertEquals("编辑收货地址", text(edit, R.id.tv_title));
        assertEquals("王小牧", text(edit, R.id.et_name));
        pickRegion(edit);
        assertEquals("北京市北京市朝阳区", text(edit, R.id.address_select_address));
        type(edit, R.id.et_name, "王二牧");
        tap(edit, R.id.address_bt_submit);
        await("saved", edit::isFinishing);
        // The list reloads after the save. The wait polls until the second row's name line starts
        // with the new name.
        await("list refreshed", () -> column(rows, 2, R.id.address_list_tv_name).get(1).startsWith("王二牧"));
        JsonObject saved = record("addresses", "addressId", "3002");
        assertEquals("王二牧", saved.get("linkman").getAsString());
        // The areaId is unchanged, since only the name was edited.
        assertEquals("110105", saved.get("areaId").getAsString());
    }
}
