/*
 * Opens the confirm-order screen through each of its entry kinds and checks the goods, total,
 * default receiver and freight for each. It also swaps the delivery address and submits to the pay
 * screen, and for a new user with no address it checks that submit is refused and the
 * empty-address row opens the address editor.
 */
package com.zenrotec.xumutongapp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.goods.view.PayActivity;
import com.zenrotec.xumutongapp.ui.my.view.address.AddressEditActivity;
import com.zenrotec.xumutongapp.ui.my.view.address.AddressListActivity;

import org.junit.Test;

public class ConfirmOrderTest extends ShopTest {

    @Test
    public void everyEntryShowsItsGoodsPricesAndFreight() {
        MainActivity main = main();
        // Each row is an entry kind and the five strings passed to intentFor in order, followed by
        // the goods name expected on screen and the expected total. For example, goodsDetail for
        // model 1081 at count 2 gives 70 (35 each), and the flash-sale row at count 3 gives 59.7 =
        // 3 × 19.9.
        String[][] paths = {
                {"goodsDetail", "1081", "2", "", "", "", "猪瘟活疫苗", "70"},
                {"shoppingCart", "", "", "", "", "", "伊维菌素注射液", "64"},
                {"again", "", "", "5003", "", "", "连续注射器", "109"},
                {"DiagnoseRecordDetailActivity", "", "", "", "7001", "", "聚维酮碘消毒液", "95"},
                {"seckillGoodsDetail", "1011", "3", "", "", "s1", "阿莫西林可溶性粉", "59.7"}};
        for (String[] p : paths) {
            ConfirmOrderActivity.intentFor(main, p[0], p[1], p[2], p[3], p[4], p[5]);
            ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
            await(p[0], () -> text(confirm, R.id.confirm_order_tv_price).equals(p[7]));
            assertTrue(p[0], shows(confirm, p[6]) && shows(confirm, "王大牧"));
            // Every entry shows zero freight and the same delivery method.
            assertEquals("￥ 0", text(confirm, R.id.confirm_order_tv_peisongfei));
            assertEquals("由总仓快递发货", text(confirm, R.id.confirm_order_tv_peisongfangshi));
        }
    }

    @Test
    public void chooseAnotherAddressThenSubmit() {
        MainActivity main = main();
        ConfirmOrderActivity.intentFor(main, "goodsDetail", "1081", "1", "", "", "");
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        await("default address", () -> shows(confirm, "王大牧"));
        tap(confirm, R.id.confirm_order_rl_address);
        AddressListActivity list = next(AddressListActivity.class);
        tap("王小牧    13800000001");
        // Hands the list's chosen address back to the confirm screen as an activity result.
        returnResult(list, confirm);
        assertEquals("王小牧", text(confirm, R.id.confirm_order_tv_name));
        tap(confirm, R.id.tv_submit);
        PayActivity pay = next(PayActivity.class);
        // The chosen address's id travels to the pay screen, and the total for one of model 1081
        // is 35.
        assertEquals("3002", pay.getIntent().getStringExtra("addressId"));
        assertEquals("35", text(pay, R.id.pay_tv_price));
    }

    @Test
    public void withoutAddressSubmitAsksForOne() {
        // A number with no seeded addresses.
        Activity login = login("13700000099");
        AppDriver.settle(500);
        // Drains the screens started after login, so that next() picks up the confirm screen
        // rather than one of them.
        while (AppDriver.nextStarted() != null) {
            // the new user's first screens are not this job's
        }
        ConfirmOrderActivity.intentFor(login, "goodsDetail", "1081", "1", "", "", "");
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        await("no address", () -> confirm.findViewById(R.id.confirm_order_rl_address_none).getVisibility() == View.VISIBLE);
        tap(confirm, R.id.tv_submit);
        awaitToast("请选择收货地址！");
        tap(confirm, R.id.confirm_order_rl_address_none);
        started(AddressEditActivity.class);
    }
}
