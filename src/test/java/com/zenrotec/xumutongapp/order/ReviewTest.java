/*
 * Drives the My tab's reviews screen against the test server's seeded data. One test publishes an
 * anonymous review with a photo, checks that the goods move from the to-write list to the written
 * list, and checks that the server stored the detail id, the anonymity flag and the photo bytes.
 * The other test publishes two photos, opens them in the image browser and long-presses the second
 * to save it. Each test calls reviews() first, because it fills the toWrite and written fields
 * that publish() and the assertions read.
 */
package com.zenrotec.xumutongapp.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderMyScoringActivity;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderPublishedActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** O8 reviews to write and written, their photos in the image browser; O9 publish a review. */
public class ReviewTest extends OrderTest {

    /**
     * The one review already in the seed, so the written list starts with exactly this text and
     * new reviews appear above it.
     */
    private static final String OLD = "产蛋率明显提高了，蛋壳也更硬，会回购。";

    /**
     * Set by reviews() from pages 0 and 1 of the reviews pager; they stay null until it runs.
     */
    private RecyclerView toWrite, written;

    /** The reviews screen from the My tab, its tabs loaded from the seed. */
    private OrderMyScoringActivity reviews() {
        tap(myTab(), R.id.my_rl_daipingjia);
        OrderMyScoringActivity a = next(OrderMyScoringActivity.class);
        toWrite = list(page(a, 0));
        awaitColumn(toWrite, R.id.order_my_scoring_tv_title, List.of("伊维菌素注射液", "聚维酮碘消毒液"));
        // The written tab must be opened before its page's list can be read and awaited.
        tap("已评价");
        written = list(page(a, 1));
        awaitColumn(written, R.id.order_my_scoring_tv_content, List.of(OLD));
        return a;
    }

    /** Reviews the first goods to write about, anonymously, with these photos. */
    private void publish(String text, File... photos) {
        // Always reviews row 0, which is 伊维菌素注射液 in the seed, leaving 聚维酮碘消毒液 as the only goods to
        // write about.
        tap(toWrite.getChildAt(0).findViewById(R.id.order_my_scoring_tv_go));
        OrderPublishedActivity p = next(OrderPublishedActivity.class);
        // Submitting before typing is refused with a toast, which proves the empty-content check
        // before the real submit.
        tap(p, R.id.scoring_go_btn_confirm);
        awaitToast("请输入您要评价的内容");
        type(p, R.id.scoring_go_content, text);
        // This toggle makes the stored comment's isAnonymity "1".
        tap(p, R.id.order_published_iv_nimimg);
        pickPhotos(p, R.id.recycler, photos);
        tap(p, R.id.scoring_go_btn_confirm);
        awaitToast("评价成功");
    }

    @Test
    public void publishedReviewMovesFromToWriteToWritten() throws Exception {
        reviews();
        File photo = photo("eggs", 0x00FF00);
        publish("打针后第三天就见效了", photo);
        awaitColumn(toWrite, R.id.order_my_scoring_tv_title, List.of("聚维酮碘消毒液"));
        awaitColumn(written, R.id.order_my_scoring_tv_content, List.of("打针后第三天就见效了", OLD));
        JsonArray comments = server.state().getAsJsonArray("comments");
        // The newest comment is the last one in the server state.
        JsonObject c = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals("6005", c.get("detailId").getAsString());
        assertEquals("1", c.get("isAnonymity").getAsString());
        // The stored image URL must serve back exactly the bytes of the photo that was picked.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(c.getAsJsonArray("images").get(0).getAsString()));
    }

    @Test
    public void longPressInThePhotoBrowserSavesThePhotoPressed() throws Exception {
        reviews();
        File second = photo("second", 0x0000FF);
        publish("两张图", photo("first", 0xFFFF00), second);
        awaitColumn(written, R.id.order_my_scoring_tv_content, List.of("两张图", OLD));
        // The first photo cell as the new review's grid adapter makes it.
        GridView grid = written.getChildAt(0).findViewById(R.id.order_my_scoring_gridview);
        // Builds the grid's first cell straight from its adapter rather than waiting for the
        // GridView to lay it out.
        tap(grid.getAdapter().getView(0, null, grid).findViewById(R.id.order_my_scoring_iv_img));
        MNImageBrowserActivity browser = next(MNImageBrowserActivity.class);
        ViewPager pages = find(browser.getWindow().getDecorView(), ViewPager.class);
        // Jumps to the second photo without animation, so that page is already in place after
        // pause().
        pages.setCurrentItem(1, false);
        pause();
        // The pager keeps neighbouring pages as children in no fixed order; the shown page is the
        // one whose left edge equals the pager's scroll offset.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                ((ViewGroup) pages.getChildAt(i)).getChildAt(0).performLongClick();
            }
        }
        tap("确定");
        awaitToast("图片已保存");
        // Exactly one file is saved, and its bytes match the second photo, which shows that the
        // page pressed and not the first one was saved.
        File[] saved = AppDriver.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(second.toPath()), Files.readAllBytes(saved[0].toPath()));
    }
}
