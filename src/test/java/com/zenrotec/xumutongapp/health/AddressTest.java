/*
 * Covers the address list in its two roles: a picker that returns an address to the order
 * confirmation screen, and a manager that sets the default and deletes. Each test reaches the list
 * either from the order screen's address row or from the My tab entry. Rows are acted on through
 * tapRow and read through column, and results are checked in the server's address table with
 * record. The last test empties the server through the app's HTTP client and then makes the list
 * reload with an EventBus event.
 */
package com.zenrotec.xumutongapp.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.goods.view.PayActivity;
import com.zenrotec.xumutongapp.ui.my.view.address.AddressListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

public class AddressTest extends HealthTest {

    @Test
    public void pickedAddressGoesBackToTheOrder() {
        login();
        ConfirmOrderActivity.intentFor(AppDriver.app(), "DiagnoseRecordDetailActivity", "", "", "", "7001", "");
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        TextView name = confirm.findViewById(R.id.confirm_order_tv_name);
        // The screen first loads the default address. Waiting for its name makes the later switch
        // to the picked address observable.
        await("default address", () -> name.getText().toString().equals("王大牧"));
        tap(confirm, R.id.confirm_order_rl_address);
        ShadowActivity.IntentForResult request = shadowOf(confirm).peekNextStartedActivityForResult();
        // Request code 1 is what the order screen uses to open the list for picking.
        assertEquals(1, request.requestCode);
        AddressListActivity list = next(AddressListActivity.class);
        // Tapping a row's content picks it. The list then sets its result, and the second row is
        // address 3002.
        tapRow(list.findViewById(R.id.recycler_view), 1, R.id.rl_content);

        assertEquals(2, shadowOf(list).getResultCode());
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals("3002", picked.getStringExtra("addressId"));
        // The returned address is region and detail joined with no separator.
        assertEquals("北京市北京市朝阳区望京街道阜通东大街6号", picked.getStringExtra("address"));
        // The list's result is passed back to the order screen by hand, as Robolectric does not
        // deliver it.
        shadowOf(confirm).receiveResult(request.intent, 2, picked);
        assertEquals("王小牧", name.getText().toString());
        tap(confirm, R.id.tv_submit);
        assertEquals("3002", next(PayActivity.class).getIntent().getStringExtra("addressId"));
    }

    @Test
    public void setDefaultThenDeleteToEmpty() {
        MainActivity main = myTab();
        tap(main, R.id.my_rl_address);
        AddressListActivity list = next(AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // A row's name line is name, four spaces and phone, and the default address comes first.
        assertEquals(List.of("王大牧    13800000000", "王小牧    13800000001"), column(rows, 2, R.id.address_list_tv_name));

        // Making the second row default moves it to the top and clears the flag on the previous
        // default.
        tapRow(rows, 1, R.id.address_list_ll_set_default);
        awaitToast("操作成功！");
        await("default first", () -> column(rows, 2, R.id.address_list_tv_name).get(0).startsWith("王小牧"));
        assertEquals(1, record("addresses", "addressId", "3002").get("isDefault").getAsInt());
        assertEquals(0, record("addresses", "addressId", "3001").get("isDefault").getAsInt());

        // Row 0 is now address 3002. Deleting asks for confirmation in a dialog.
        tapRow(rows, 0, R.id.address_list_tv_delete);
        tap(dialogView(R.id.tv_confirm));
        awaitToast("删除成功！");
        assertNull(record("addresses", "addressId", "3002"));
        assertEquals(List.of("王大牧    13800000000"), column(rows, 1, R.id.address_list_tv_name));
        // Deleting the last address empties the list, which then shows its tap-to-refresh message.
        tapRow(rows, 0, R.id.address_list_tv_delete);
        tap(dialogView(R.id.tv_confirm));
        awaitShown("暂无数据，点击刷新");
        assertNull(record("addresses", "addressId", "3001"));
    }

    /** The addresses were removed elsewhere (another phone); the list's next reload shows none. */
    @Test
    public void reloadWithTheAddressesGoneShowsTheEmptyState() {
        MainActivity main = myTab();
        tap(main, R.id.my_rl_address);
        RecyclerView rows = next(AddressListActivity.class).findViewById(R.id.recycler_view);
        // Waits for both rows, so the removals below happen after the first load.
        column(rows, 2, R.id.address_list_tv_name);
        // Calls the app's HTTP client directly and blocks until each delete answers, so the server
        // is empty before the reload.
        HttpHelper.getDefault(1).delAddress("3001").blockingFirst();
        HttpHelper.getDefault(1).delAddress("3002").blockingFirst();
        PageChangeEvent reload = new PageChangeEvent();
        reload.pageTypeEnum = PageTypeEnum.UPDATE_ADDRESS_LIST;
        // Nothing on the list is tapped. Only this event makes it reload.
        EventBus.getDefault().post(reload);
        awaitShown("暂无数据，点击刷新");
    }
}
