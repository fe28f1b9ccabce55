package com.zenrotec.xumutongapp.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.AppTest;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseFragmentAdapter;
import com.zenrotec.xumutongapp.ui.my.view.order.OrderActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The order jobs' tests: logged in as the demo user, whose orders are in every state. */
abstract class OrderTest extends AppTest {

    /** The order list the My tab entry opens, on the tab it shows first. */
    protected static OrderActivity open(MainActivity main, int entry, int tab) {
        tap(main, entry);
        OrderActivity orders = next(OrderActivity.class);
        pause();
        assertEquals(tab, ((ViewPager) orders.findViewById(R.id.view_pager)).getCurrentItem());
        return orders;
    }

    /** That tab's list, opened from the demo user's My tab, once it shows orders in these states. */
    protected RecyclerView orders(int entry, int tab, List<String> statuses) {
        RecyclerView list = list(page(open(myTab(), entry, tab), tab));
        awaitColumn(list, R.id.order_item_tv_status, statuses);
        return list;
    }

    /** The order as the server holds it, or null once it is gone. */
    protected JsonObject order(String id) {
        for (JsonElement o : server.state().getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("orderId").getAsString().equals(id)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    protected String status(String orderId) {
        return order(orderId).get("status").getAsString();
    }

    /** The view of page i of a screen's tabs. */
    protected static View page(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        await("pages", () -> pager.getAdapter() != null);
        return ((BaseFragmentAdapter) pager.getAdapter()).getItem(i).getView();
    }

    protected static RecyclerView list(View root) {
        return find(root, RecyclerView.class);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The text of view id in each row the list shows. */
    protected static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    protected static void awaitColumn(RecyclerView list, int id, List<String> expected) {
        await("rows " + expected + ", shown " + column(list, id), () -> column(list, id).equals(expected));
    }

    /** The texts shown under root. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Whether a shown view under root has this text. */
    protected static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    /** A small image file of this colour, as a camera or gallery would hold it. */
    protected static File photo(String name, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, rgb);
        File file = new File(AppDriver.app().getCacheDir(), name + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Picks these photos in the screen's photo grid: its last, "+" cell opens the picker, which returns them. */
    protected static void pickPhotos(Activity a, int gridId, File... files) {
        RecyclerView grid = a.findViewById(gridId);
        pickPhotos(a, grid.getChildAt(grid.getChildCount() - 1), files);
    }

    /** The bytes at this URL. */
    protected static byte[] fetch(String url) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }
}
