/*
 * Drives the goods detail screen for product 108. It adds two more items to the cart through the
 * spec dialog, checks that the server-side cart shows them, buys another spec now, and checks the
 * count limits of the dialog.
 */
package com.zenrotec.xumutongapp.shop;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsDetailActivity;

import org.junit.Test;

public class GoodsDetailTest extends ShopTest {

    /**
     * A non-empty cart badge marks the detail as loaded.
     */
    private GoodsDetailActivity detail(MainActivity main, String productId) {
        GoodsDetailActivity.intentFor(main, productId);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        await("goods detail", () -> text(detail, R.id.goods_detail_cart_num).length() > 0);
        return detail;
    }

    @Test
    public void addToCartAndBuyNow() {
        MainActivity main = main();
        GoodsDetailActivity detail = detail(main, "108");
        assertEquals("3", text(detail, R.id.goods_detail_cart_num));
        tap(detail, R.id.tv_add_gouwuche);
        // The count starts at 1, and one + makes 2, so the badge goes from 3 to 5.
        tap("+");
        tap("加入购物车");
        await("cart count", () -> text(detail, R.id.goods_detail_cart_num).equals("5"));
        // the cart on the server holds it
        tap(detail, R.id.ll_gouwuche);
        MainActivity cart = next(MainActivity.class);
        await("cart tab", () -> shows(cart, "猪瘟活疫苗") && shows(cart, "10头份/瓶"));

        tap(detail, R.id.tv_goumai);
        // Choosing the other spec changes the model id sent to the confirm screen, 1082 at count
        // 1, priced 150.
        tap("50头份/瓶");
        tap("立即购买");
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        assertEquals("1082", confirm.getIntent().getStringExtra("modelId"));
        assertEquals("1", confirm.getIntent().getStringExtra("count"));
        await("price", () -> text(confirm, R.id.confirm_order_tv_price).equals("150"));
    }

    @Test
    public void countTheDialogDoesNotAllowIsRefused() {
        GoodsDetailActivity detail = detail(main(), "108");
        tap(detail, R.id.goods_ll_guige);
        // Going below 1 is refused.
        tap("-");
        awaitToast("购买数量需大于0");
        TextView count = dialogView(R.id.et_goods_detail_num);
        tap(count);
        ((EditText) dialogView(R.id.et_num)).setText("10000");
        tap(dialogView(R.id.tv_confirm));
        awaitToast("该宝贝不能够买更多哦！");
        ((EditText) dialogView(R.id.et_num)).setText("9999");
        tap(dialogView(R.id.tv_confirm));
        await("count 9999", () -> count.getText().toString().equals("9999"));
    }
}
