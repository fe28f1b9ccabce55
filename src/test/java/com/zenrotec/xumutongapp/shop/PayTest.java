/*
 * Buys two of goods 1041 now and drives the pay screen. The WeChat pay result is set through the
 * static WXAPIFactory.payErrCode, so a cancelled payment leads to the order list's unpaid page,
 * while a successful one opens the success screen. Choosing the other method starts no screen.
 */
package com.zenrotec.xumutongapp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseFragmentAdapter;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.goods.view.PayActivity;
import com.zenrotec.xumutongapp.ui.goods.view.PaySuccessActivity;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderActivity;
import com.zenrotec.xumutongapp.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;

public class PayTest extends ShopTest {

    /**
     * payErrCode is static and outlives each test, so it is put back to cancel after each test.
     */
    @After
    public void unpaidAgain() {
        WXAPIFactory.payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    }

    /** Buy now 复合维生素B可溶性粉 ×2 (no order holds it yet), on to the pay screen. */
    private PayActivity pay() {
        ConfirmOrderActivity.intentFor(main(), "goodsDetail", "1041", "2", "", "", "");
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        await("confirm", () -> text(confirm, R.id.confirm_order_tv_price).equals("72"));
        tap(confirm, R.id.tv_submit);
        PayActivity pay = next(PayActivity.class);
        assertEquals("72", text(pay, R.id.pay_tv_price));
        return pay;
    }

    @Test
    public void unpaidOrderShowsAmongTheUnpaid() {
        PayActivity pay = pay();
        tap(pay, R.id.btn_pay);
        next(WXPayEntryActivity.class);
        awaitToast("取消支付");
        // Cancelling closes the pay screen and opens the orders screen.
        assertTrue(pay.isFinishing());
        OrderActivity orders = next(OrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.view_pager);
        pause();
        // Page 1 of the orders pager holds the new unpaid order.
        await("unpaid order", () -> pager.getCurrentItem() == 1 && shows(((BaseFragmentAdapter) pager.getAdapter()).getItem(1).requireView(), "复合维生素B可溶性粉"));
    }

    @Test
    public void chosenMethodPaysAndPaidOpensSuccess() {
        WXAPIFactory.payErrCode = BaseResp.ErrCode.ERR_OK;
        PayActivity pay = pay();
        RadioButton weChat = pay.findViewById(R.id.rb_we_chart);
        RadioButton ali = pay.findViewById(R.id.rb_ali_pay);
        // Tapping a row checks its radio button and unchecks the other.
        tap(pay, R.id.rl_zhifubao);
        assertTrue(ali.isChecked() && !weChat.isChecked());
        tap(pay, R.id.btn_pay);
        // With this method chosen, paying starts no screen.
        AppDriver.settle(300);
        assertNull(AppDriver.nextStarted());

        tap(pay, R.id.rl_weixin);
        assertTrue(weChat.isChecked() && !ali.isChecked());
        tap(pay, R.id.btn_pay);
        next(WXPayEntryActivity.class);
        // A successful WeChat result goes on from the entry screen to the success screen.
        next(PaySuccessActivity.class);
    }
}
