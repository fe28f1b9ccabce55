/*
 * Opens the review list of goods 107 from its detail screen. The test checks the reviewer's name
 * and that a review photo opens the image browser with that photo's URL first, then checks that an
 * anonymous review on goods 101 hides its author's name.
 */
package com.zenrotec.xumutongapp.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsDetailActivity;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsScoringListActivity;

import org.junit.Test;

public class GoodsReviewTest extends ShopTest {

    @Test
    public void reviewsWithPhotosOpenTheImageBrowser() {
        MainActivity main = main();
        GoodsDetailActivity.intentFor(main, "107");
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        await("review count", () -> shows(detail, "商品评价(1)"));
        tap(detail, R.id.goods_pingjia_all);
        GoodsScoringListActivity reviews = next(GoodsScoringListActivity.class);
        await("review", () -> shows(reviews, "产蛋率明显提高了"));
        assertTrue(shows(reviews, "牧场老王"));
        // findViewById returns the first photo cell in the list.
        tap(reviews.findViewById(R.id.order_my_scoring_iv_img));
        MNImageBrowserActivity browser = next(MNImageBrowserActivity.class);
        // The browser receives the photo URLs in its mn_urls extra, with the tapped review's photo
        // first.
        assertEquals("http://img.example/xmt/comment/5005-1.jpg",
                browser.getIntent().getStringArrayListExtra("mn_urls").get(0));

        // an anonymous review hides who wrote it
        GoodsScoringListActivity.intentFor(main, "101");
        GoodsScoringListActivity anonymous = next(GoodsScoringListActivity.class);
        await("anonymous review", () -> shows(anonymous, "匿名用户") && !shows(anonymous, "养牛的李大哥"));
    }
}
