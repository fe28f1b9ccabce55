/*
 * Hosts two tabbed pages of the user's order reviews, pending and done, each an
 * OrderMyScoringListFragment that gets its tab label as the "type" argument. init builds the
 * fragment and title lists in matching order, hands them to a ViewPager adapter and links the tab
 * strip to the pager. The back button closes the screen.
 */
package com.zenrotec.xumutongapp.ui.my.view.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseFragmentAdapter;
import com.zenrotec.xumutongapp.databinding.ActivityOrderMyScoringBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderMyScoringActivity extends BaseModelActivity<LoginViewModel, ActivityOrderMyScoringBinding> {
    /**
     * mNewsFragmentList and channelNames must stay index-aligned: entry i of each list is the page
     * and title of tab i.
     */
    private List<Fragment> mNewsFragmentList = new ArrayList<>();
    private BaseFragmentAdapter fragmentAdapter;
    private List<String> channelNames=new ArrayList<>();

    public static void intentFor(Context context) {
        Intent intent = new Intent(context, OrderMyScoringActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_order_my_scoring;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

            // Tab labels are passed unchanged to the list fragment, which receives them under the
            // key "type".
            channelNames.add("待评价");
            mNewsFragmentList.add(createListFragments("待评价"));

        channelNames.add("已评价");
            mNewsFragmentList.add(createListFragments("已评价"));


        // On the first init the adapter is created. If init runs again while an adapter exists,
        // its fragments and titles are replaced instead.
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mNewsFragmentList, channelNames);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), mNewsFragmentList, channelNames);
        }

        // With only two pages, a limit of one keeps both fragments alive while switching tabs.
        dataBinding.viewPager.setOffscreenPageLimit(1);
        dataBinding.viewPager.setAdapter(fragmentAdapter);
        dataBinding.tabs.setViewPager(dataBinding.viewPager);
        dataBinding.viewPager.setCurrentItem(0);
        // All three callbacks are empty, so switching tabs triggers no extra work here.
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
    public void onRefresh(boolean enable) {
        super.onRefresh(enable);
    }

    @Override
    public void onLoadMore(boolean enable, int page) {
        super.onLoadMore(enable, page);
    }

    @Override
    protected void getRemoteData() {

    }

    @Override
    public int getRefreshId() {
        return -1;
    }

    @Override
    protected void setListener() {

        // Only the back button is wired to onClick, which finishes the activity for it.
        dataBinding.ivBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
    /**
     * 创建页面
     */
    private OrderMyScoringListFragment createListFragments(String type) {
        // Builds one page: a new fragment whose arguments carry the given label under "type".
        OrderMyScoringListFragment listFragment = OrderMyScoringListFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("type", type);
        listFragment.setArguments(args);
        return listFragment;
    }
    @Override
    protected void dataObserver() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
