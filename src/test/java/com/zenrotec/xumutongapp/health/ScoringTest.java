/*
 * Exercises service ratings: the rating list's awaiting and done tabs, the rating screen with its
 * stars and text, and reaching that screen from a diagnosis record. The tab helper switches the
 * pager and waits for that tab's fragment view before finding its list. This lets both lists be
 * held at once and read again after a rating. Each test ends by checking either both lists or the
 * server's diagnoses table.
 */
package com.zenrotec.xumutongapp.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.xumutongapp.AppDriver;
import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseFragmentAdapter;
import com.zenrotec.xumutongapp.ui.my.view.diagnose.DiagnoseRecordDetailActivity;
import com.zenrotec.xumutongapp.ui.my.view.scoring.ScoringGoActivity;
import com.zenrotec.xumutongapp.ui.my.view.scoring.ScoringListActivity;
import com.zenrotec.xumutongapp.view.RatingBar;

import org.junit.Test;

import java.util.List;

public class ScoringTest extends HealthTest {

    /** The list of tab i (0 awaiting, 1 done), swiped to as a person would. */
    private static RecyclerView tab(ScoringListActivity ratings, int i) {
        ViewPager pager = ratings.findViewById(R.id.view_pager);
        pager.setCurrentItem(i);
        // The fragment's view may not exist right after the switch, so the helper waits until
        // getView is non-null.
        await("tab " + i, () -> ((BaseFragmentAdapter) pager.getAdapter()).getItem(i).getView() != null);
        return ((BaseFragmentAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.scoring_list_recycler_view);
    }

    @Test
    public void ratingMovesToDone() {
        MainActivity main = myTab();
        tap(main, R.id.my_rl_fwpj);
        ScoringListActivity ratings = next(ScoringListActivity.class);
        RecyclerView done = tab(ratings, 1);
        // The done tab is opened first and holds one rating already given.
        assertEquals(List.of("好评"), column(done, 1, R.id.scoring_dengji));
        RecyclerView awaiting = tab(ratings, 0);
        // Two doctors are awaiting a rating.
        assertEquals(List.of("王建国", "张伟"), column(awaiting, 2, R.id.scoring_tv_name));

        tapRow(awaiting, 0, R.id.scoring_tv_go_pingjia);
        ScoringGoActivity go = next(ScoringGoActivity.class);
        RatingBar stars = go.findViewById(R.id.scoring_go_rating_bar);
        // A single up event at the bar's centre picks the middle rating, which the label shows as
        // 中评.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() / 2f, stars.getHeight() / 2f, 0));
        assertEquals("中评", ((TextView) go.findViewById(R.id.scoring_go_tv_pingji)).getText().toString());
        type(go, R.id.scoring_go_content, "用药三天就好了");
        tap(go, R.id.scoring_go_btn_confirm);
        awaitToast("评价成功");
        // The rating screen has already finished by the time the success toast shows.
        assertTrue(go.isFinishing());
        // The rated doctor leaves the awaiting list, and the new rating heads the done list,
        // newest first.
        assertEquals(List.of("张伟"), column(awaiting, 1, R.id.scoring_tv_name));
        assertEquals(List.of("中评", "好评"), column(done, 2, R.id.scoring_dengji));
        assertEquals(List.of("用药三天就好了", "医生很专业，用药后效果明显。"), column(done, 2, R.id.scoring_tv_content));
    }

    /** A row opens its record, whose button rates it; blank text is refused, untouched stars send 好评. */
    @Test
    public void recordButtonRatesAndBlankTextIsRefused() {
        login();
        ScoringListActivity.intentFor(AppDriver.app(), 1);
        RecyclerView awaiting = tab(next(ScoringListActivity.class), 0);
        column(awaiting, 2, R.id.scoring_tv_name);
        // Row 1 is record 7003, whose detail button leads to the rating screen.
        tapRow(awaiting, 1, R.id.ll_content);
        DiagnoseRecordDetailActivity record = next(DiagnoseRecordDetailActivity.class);
        TextView button = record.findViewById(R.id.diagnose_detail_btn_buy);
        await("rate button", () -> button.getText().toString().equals("去评价"));
        tap(button);
        ScoringGoActivity go = next(ScoringGoActivity.class);
        assertEquals("接诊时间：2025-04-18 19:20:00", ((TextView) go.findViewById(R.id.scoring_go_tv_time)).getText().toString());
        // Whitespace-only text counts as blank. It is refused at once, and the record stays
        // unrated.
        type(go, R.id.scoring_go_content, "   ");
        tap(go, R.id.scoring_go_btn_confirm);
        assertEquals("请输入您要评价的内容", lastToast());
        assertEquals("0", record("diagnoses", "infoId", "7003").get("isComment").getAsString());
        type(go, R.id.scoring_go_content, "及时回复");
        tap(go, R.id.scoring_go_btn_confirm);
        awaitToast("评价成功");
        // With the stars untouched, the stored level is 3.
        assertEquals(3, record("diagnoses", "infoId", "7003").get("level").getAsInt());
    }
}
