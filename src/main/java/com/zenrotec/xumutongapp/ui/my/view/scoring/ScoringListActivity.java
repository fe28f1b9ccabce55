/*
 * Shows two tabbed pages, 待评价 and 已评价, each a ScoringListFragment inside a ViewPager with tabs
 * bound to it. init fills the title list and the fragment list in matching order, hands both to a
 * BaseFragmentAdapter, and then binds the pager and tabs. Each fragment learns which page it is
 * from its "type" argument. Only the back button is wired here.
 */
package com.zenrotec.xumutongapp.ui.my.view.scoring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseFragmentAdapter;
import com.zenrotec.xumutongapp.databinding.ActivityScoringListBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 *  评价列表类
 */
public class ScoringListActivity extends BaseModelActivity<LoginViewModel, ActivityScoringListBinding> {

    /**
     * Index i of mNewsFragmentList pairs with index i of channelNames, so both lists must be added
     * to in the same order.
     */
    private BaseFragmentAdapter fragmentAdapter;
    private List<Fragment> mNewsFragmentList = new ArrayList<>();
    private List<String> channelNames = new ArrayList<>();

    public static void intentFor(Context context,int type) {
        Intent intent = new Intent(context, ScoringListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        channelNames.add("待评价");
        mNewsFragmentList.add(createListFragments("待评价"));

        channelNames.add("已评价");
        mNewsFragmentList.add(createListFragments("已评价"));

        // Creates the adapter on first use. If one already exists, it is given the current lists
        // instead of being replaced.
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mNewsFragmentList, channelNames);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), mNewsFragmentList, channelNames);
        }
        // With two tabs, a limit of one page on each side keeps both fragments alive. The tabs are
        // bound only after the adapter is set, and page 0, 待评价, is selected first.
        dataBinding.viewPager.setOffscreenPageLimit(1);
        dataBinding.viewPager.setAdapter(fragmentAdapter);
        dataBinding.tabs.setViewPager(dataBinding.viewPager);
        dataBinding.viewPager.setCurrentItem(0);

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
    }

    @Override
    public void onLoadMore(boolean isRefresh, int total) {
        super.onLoadMore(isRefresh, total);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_scoring_list;
    }

    @Override
    public int getRefreshId() {
        // Returns -1 where the other scoring screens return R.id.refresh_layout.
        return -1;
    }


    @Override
    protected void getRemoteData() {
    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
    }

    /**
     * Each fragment gets its tab title as the "type" string argument, so that text is how
     * ScoringListFragment tells the two lists apart.
     */
    private ScoringListFragment createListFragments(String type) {
        ScoringListFragment listFragment = ScoringListFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        listFragment.setArguments(bundle);
        return listFragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
