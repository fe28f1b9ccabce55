/*
 * Checks the home tab's banner, flash-sale strip and paged goods lists against the seed. It checks
 * that each tap opens the right screen, loads the second page of 推荐, and shows that the 推荐 page is
 * rebuilt and still works after the pager has dropped its view. The second test checks that the
 * doctor and message entries open the doctor list on pages 0 and 1, and that the category entry
 * switches to the category tab.
 */
package com.zenrotec.xumutongapp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.category.view.CategoryFragment;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsDetailActivity;
import com.zenrotec.xumutongapp.ui.home.view.DoctorListActivity;
import com.zenrotec.xumutongapp.ui.home.view.HomeFragment;
import com.zenrotec.xumutongapp.ui.home.view.HomeListFragment;
import com.zenrotec.xumutongapp.ui.home.view.seckill.SeckillMainActivity;

import org.junit.Test;

public class HomeTest extends ShopTest {

    @Test
    public void homeShowsBannerFlashSaleAndGoodsPages() {
        MainActivity main = main();
        View home = fragment(main, HomeFragment.class).requireView();
        // The banner's first child is its ViewPager, whose adapter counts the three seeded
        // banners.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner_home)).getChildAt(0);
        await("home", () -> shows(main, "禾田汇  阿莫西林可溶性粉") && banner.getAdapter().getCount() == 3);
        RecyclerView seckill = home.findViewById(R.id.seckill_recycler_view);
        // Four flash-sale goods are shown; tapping the first opens the flash-sale sessions screen.
        assertEquals(4, seckill.getAdapter().getItemCount());
        assertTrue(shows("19.9"));
        tap(seckill.getLayoutManager().findViewByPosition(0));
        started(SeckillMainActivity.class);

        // The first HomeListFragment is the 推荐 page, whose first goods is product 101.
        HomeListFragment recommended = fragment(main, HomeListFragment.class);
        RecyclerView grid = recommended.requireView().findViewById(R.id.home_list_recycler_view);
        tap(grid.getLayoutManager().findViewByPosition(0));
        assertEquals("101", started(GoodsDetailActivity.class).getStringExtra("productId"));
        // 推荐 has 11 goods: ten, then the rest on pulling up
        assertEquals(10, grid.getAdapter().getItemCount());
        View refresh = recommended.requireView().findViewById(R.id.home_list_refresh_layout);
        // Scrolling to the end and pulling up loads the eleventh goods.
        scroll(refresh, 1 << 20);
        pull(refresh, -400);
        await("second page", () -> grid.getAdapter().getItemCount() == 11);

        tap("饲料");
        await("feed page", () -> shows(main, "肉牛精补料"));
        // Far off, the recommended page loses its view; back on it, the page is made again and works.
        tap("器械设备");
        ViewPager pages = main.findViewById(R.id.view_pager);
        // The pager moves on as frames are drawn.
        await("recommended page's view gone", () -> {
            // Moving the pager normally happens while frames are drawn; calling computeScroll
            // steps it until the far page's view is destroyed.
            pages.computeScroll();
            return recommended.getView() == null;
        });
        tap("推荐");
        await("recommended page again", () -> recommended.getView() != null && ((RecyclerView) recommended.requireView()
                .findViewById(R.id.home_list_recycler_view)).getChildCount() > 0);
        // The rebuilt page's first row still opens a detail screen.
        tap(((RecyclerView) recommended.requireView().findViewById(R.id.home_list_recycler_view)).getChildAt(0));
        assertNotNull(started(GoodsDetailActivity.class).getStringExtra("productId"));
    }

    @Test
    public void entriesOpenDoctorsAndCategoryTab() {
        MainActivity main = main();
        tap(main, R.id.tv_doctor);
        // The doctor entry opens the list on page 0, and the message entry opens it on page 1.
        assertEquals(0, ((ViewPager) next(DoctorListActivity.class).findViewById(R.id.view_pager)).getCurrentItem());
        tap(main, R.id.tv_message);
        assertEquals(1, ((ViewPager) next(DoctorListActivity.class).findViewById(R.id.view_pager)).getCurrentItem());

        tap(main, R.id.tv_category);
        await("category tab", () -> fragment(main, CategoryFragment.class) != null);
        assertTrue(((RadioButton) main.findViewById(R.id.radio_category)).isChecked());
        // The home fragment is gone once the category tab is shown.
        assertTrue(fragment(main, HomeFragment.class) == null);
        await("hot picks", () -> shows(main, "热门推荐"));
    }
}
