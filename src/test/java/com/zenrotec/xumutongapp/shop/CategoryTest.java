/*
 * Walks the category tab's type tree against the seeded goods: the hot-recommend entry comes first
 * without second-level tabs, and then a first-level type, a second-level tab and a goods tap each
 * narrow or open the list. A request counter on the test server shows that picking a tab sends
 * exactly one goods request. A second test cuts the network and checks that both load-more and
 * refresh stop their spinners.
 */
package com.zenrotec.xumutongapp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.category.view.CategoryFragment;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsDetailActivity;

import org.junit.Test;

public class CategoryTest extends ShopTest {

    /**
     * Switches to the category tab and returns its fragment's root view once the fragment exists.
     */
    private View category(MainActivity main) {
        tap(main, R.id.radio_category);
        await("category tab", () -> fragment(main, CategoryFragment.class) != null);
        return fragment(main, CategoryFragment.class).requireView();
    }

    @Test
    public void typesTabsAndGoods() {
        View category = category(main());
        RecyclerView goods = category.findViewById(R.id.recycler_view);
        // the hot-recommend entry comes first and lists the recommended goods, without tabs
        await("recommended goods", () -> goods.getAdapter().getItemCount() == 10);
        assertTrue(shows("热门推荐") && shows("器械设备"));
        assertEquals(View.GONE, category.findViewById(R.id.tab_layout).getVisibility());

        tap("饲料");
        await("feed goods", () -> goods.getAdapter().getItemCount() == 4);
        tap("牛羊饲料");
        await("cattle feed", () -> goods.getAdapter().getItemCount() == 1 && shows(category, "肉牛精补料"));
        tap(goods.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_content));
        // Tapping a goods row opens the detail screen with that goods' id in the intent.
        assertEquals("106", started(GoodsDetailActivity.class).getStringExtra("productId"));

        // Another first-level type's tabs: one goods request per tab picked.
        tap("兽药");
        await("vet drug tabs", () -> shows(category, "驱虫药"));
        // Lets pending loads finish before counting requests, so that the counter difference is
        // caused only by the tab tap.
        AppDriver.settle(300);
        int asked = server.requests("shop/product/productlist");
        tap("驱虫药");
        await("dewormers", () -> goods.getAdapter().getItemCount() == 2 && shows(category, "高效氯氰菊酯溶液"));
        AppDriver.settle(300);
        // One tap, one productlist request.
        assertEquals(asked + 1, server.requests("shop/product/productlist"));
    }

    @Test
    public void failedLoadStopsTheSpinners() {
        View category = category(main());
        RecyclerView goods = category.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = category.findViewById(R.id.refresh_layout);
        await("recommended goods", () -> goods.getAdapter().getItemCount() == 10);
        goOffline();
        // Scrolling far past the end puts the list at its bottom, so pulling up (negative
        // distance) triggers load-more rather than refresh.
        scroll(refresh, 1 << 20);
        pull(refresh, -400);
        awaitToast("网络连接失败，请检查网络设置");
        // The failed load-more ends without the spinner left running.
        assertFalse(refresh.isLoading());
        // Back at the top, pulling down triggers refresh, whose failure shows the retry page.
        scroll(refresh, -1 << 20);
        pull(refresh, 400);
        await("error page", () -> shows(category, "网络连接失败，请检查网络后点击重试"));
        assertFalse(refresh.isRefreshing());
    }
}
