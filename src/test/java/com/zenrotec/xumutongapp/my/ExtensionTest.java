/*
 * Opens the promotion screen from the My tab, checks that its share button goes through the WeChat
 * entry screen, then pages through the promotion records. The records list sits inside a nested
 * scroll view, so the test scrolls that view, not the list, before pulling up for the second page.
 */
package com.zenrotec.xumutongapp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.my.view.ExtensionActivity;
import com.zenrotec.xumutongapp.ui.my.view.ExtensionRecordActivity;
import com.zenrotec.xumutongapp.wxapi.WXEntryActivity;

import org.junit.Test;

public class ExtensionTest extends MyTest {

    @Test
    public void promotionSharesThroughWeChatAndPagesItsRecords() {
        ExtensionActivity e = open(myTab(), R.id.my_rl_extension, ExtensionActivity.class);
        tap(e, R.id.iv_extension_button);
        // The WeChat entry screen finishes as soon as it opens.
        assertTrue(next(WXEntryActivity.class).isFinishing());

        ExtensionRecordActivity r = open(e, R.id.tv_record, ExtensionRecordActivity.class);
        RecyclerView list = r.findViewById(R.id.recycler_view);
        // Ten rows make the first page, leaving two records for the second.
        await("first page", () -> list.getAdapter().getItemCount() == 10);
        // Newest first: the seed's twelve records of 10001.
        assertEquals("卫兽医", ((TextView) list.getChildAt(0).findViewById(R.id.record_tv_name)).getText().toString());
        // Scrolled to the end, a pull up loads the next page.
        r.findViewById(R.id.nested_scroll_view).scrollTo(0, list.getHeight());
        pull(r.findViewById(R.id.refresh_layout), -300);
        await("second page", () -> list.getAdapter().getItemCount() == 12);
    }
}
