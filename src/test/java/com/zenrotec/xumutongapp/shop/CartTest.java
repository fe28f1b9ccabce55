/*
 * Exercises the cart tab against two seeded rows. The tests choose rows and change counts, then
 * check the total price after each step, refuse an oversized count, settle into the confirm
 * screen, and delete rows both by each row's own icon and by manage mode. openCart() must run
 * first because it sets the main and cart fields that total() and tapRow() read.
 */
package com.zenrotec.xumutongapp.shop;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.view.ConfirmOrderActivity;
import com.zenrotec.xumutongapp.ui.shoppingCart.view.ShoppingCartFragment;

import org.junit.Test;

public class CartTest extends ShopTest {

    /**
     * Set by openCart(); the tapRow and total helpers need cart to be non-null.
     */
    private MainActivity main;
    private View cart;

    /** The cart tab: 蛋鸡产蛋期预混料 ×1 (not chosen) above 伊维菌素注射液 100ml ×2 at 32 (chosen). */
    private void openCart() {
        main = main();
        tap(main, R.id.radio_shopping_cart);
        await("cart", () -> fragment(main, ShoppingCartFragment.class) != null && shows(main, "伊维菌素注射液"));
        cart = fragment(main, ShoppingCartFragment.class).requireView();
        // Only the second row is chosen: 2 × 32 = 64.
        assertEquals("64", total());
    }

    private String total() {
        return ((TextView) cart.findViewById(R.id.tv_shopcart_totalprice)).getText().toString();
    }

    private void tapRow(int row, int id) {
        RecyclerView list = cart.findViewById(R.id.recycler_view);
        // findViewByPosition works only for rows the layout manager has laid out, which both
        // seeded rows are.
        tap(list.getLayoutManager().findViewByPosition(row).findViewById(id));
    }

    @Test
    public void chooseChangeCountAndSettle() {
        openCart();
        tapRow(0, R.id.tv_item_shopcart_clothselect);
        // Choosing row 0 adds its single item: 184 − 64 = 120 each.
        await("chosen", () -> total().equals("184"));
        tapRow(0, R.id.iv_item_shopcart_cloth_add);
        // Row 0 at count 2: 64 + 2 × 120 = 304.
        await("count 2", () -> total().equals("304"));
        tapRow(0, R.id.et_item_shopcart_cloth_num);
        ((TextView) dialogView(R.id.et_num)).setText("12345678901");
        tap("确定");
        awaitToast("该宝贝不能够买更多哦！");
        assertEquals("结算(2)", ((TextView) cart.findViewById(R.id.tv_shopcart_submit)).getText().toString());
        tap(cart.findViewById(R.id.tv_shopcart_submit));
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        // The confirm screen repeats the cart's chosen total.
        await("settled", () -> text(confirm, R.id.confirm_order_tv_price).equals("304"));
    }

    @Test
    public void chooseAllDeleteTheChosenOrOneRow() {
        openCart();
        // The first tap chooses both rows (120 + 64 = 184); the second tap chooses none, giving 0.
        tap(cart.findViewById(R.id.tv_shopcart_addselect));
        await("all chosen", () -> total().equals("184"));
        tap(cart.findViewById(R.id.tv_shopcart_addselect));
        await("none chosen", () -> total().equals("0"));
        // Settling with nothing chosen is refused.
        tap(cart.findViewById(R.id.tv_shopcart_submit));
        awaitToast("请选择需要购买的商品！");

        // the row's own delete icon removes that row, chosen or not
        tapRow(0, R.id.tv_item_shopcart_delete);
        await("row deleted", () -> !shows(main, "蛋鸡产蛋期预混料"));
        // Only the 64 row is left, so choosing all gives 64.
        tap(cart.findViewById(R.id.tv_shopcart_addselect));
        await("chosen", () -> total().equals("64"));
        // Manage mode turns the settle area into delete, which removes the chosen rows and leaves
        // the cart empty.
        tap(cart.findViewById(R.id.shopping_cart_tv_guanli));
        tap(cart.findViewById(R.id.tv_shopcart_delete));
        await("cart empty", () -> shows(main, "暂无数据，点击刷新"));
    }
}
