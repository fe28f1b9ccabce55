/*
 * Opens search from the home tab, lists all goods, narrows them by a keyword and shows the empty
 * state when nothing matches.
 */
package com.zenrotec.xumutongapp.shop;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.xumutongapp.MainActivity;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.ui.goods.view.GoodsListActivity;

import org.junit.Test;

public class SearchTest extends ShopTest {

    @Test
    public void searchListsMatchingGoodsElseEmptyState() {
        MainActivity main = main();
        tap(main, R.id.tv_search);
        GoodsListActivity search = next(GoodsListActivity.class);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // The first page of all goods holds ten rows.
        await("all goods", () -> list.getAdapter().getItemCount() == 10);
        type(search, R.id.et_search, "疫苗");
        tap(search, R.id.tv_sousuo);
        await("3 vaccines", () -> list.getAdapter().getItemCount() == 3 && shows(search, "猪瘟活疫苗"));

        // No goods match this keyword.
        type(search, R.id.et_search, "拖拉机");
        tap(search, R.id.tv_sousuo);
        await("empty state", () -> shows(search, "暂无数据，点击刷新"));
    }
}
