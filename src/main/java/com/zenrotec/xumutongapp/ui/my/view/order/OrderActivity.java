/*
 * Hosts the order list as six tabs, with one fragment for each title in type. init shows a loading
 * view and posts mStart 30 ms later on the static handler. mStart then builds the fragments and
 * the adapter, links the tabs to the ViewPager and jumps to the page chosen by the launch code. No
 * data is loaded here: getRemoteData is empty and both refresh gestures are turned off.
 */
package com.zenrotec.xumutongapp.ui.my.view.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.a863.core.mvvm.stateview.LoadingState;
import com.google.android.material.tabs.TabLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.base.BaseFragmentAdapter;
import com.zenrotec.xumutongapp.databinding.ActivityOrderBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseModelActivity<LoginViewModel, ActivityOrderBinding> {
    private BaseFragmentAdapter fragmentAdapter;

    /**
     * The handler is static, so it is not tied to one activity instance. mStart is the only
     * runnable this class posts to it.
     */
    private static Handler handler = new Handler() {
    };
    private Runnable mStart = null;

    private List<Fragment> mNewsFragmentList = new ArrayList<>();

    /**
     * The order matters, because index i becomes both the tab title and the argument of the i-th
     * fragment, and the page numbers chosen in mStart refer to these positions.
     */
    private String[] type = {"全部", "待付款", "待发货", "待收货", "已完成", "退款/售后"};

    /**
     * type here is a status code, not a tab index, and mStart maps it to a page.
     */
    public static void intentFor(Context context, int type) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int onCreate() {
        return R.layout.activity_order;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        dataBinding.mainRefreshLayout.setEnableLoadMore(false);
        dataBinding.mainRefreshLayout.setEnableRefresh(false);
        loadManager.showStateView(LoadingState.class);
        mStart = new Runnable() {
            @Override
            public void run() {
                loadManager.showSuccess();
                List<String> mTitleList = new ArrayList<>();

                for (int i = 0; i < type.length; i++) {
                    mTitleList.add(type[i]);
                    // Titles and fragments are appended in step, so page i always matches title i.
                    mNewsFragmentList.add(createListFragments(type[i]));
                }

                // An existing adapter is given the new lists instead of being rebuilt.
                if (fragmentAdapter == null) {
                    fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mNewsFragmentList, mTitleList);
                } else {
                    fragmentAdapter.setFragments(getSupportFragmentManager(), mNewsFragmentList, mTitleList);
                }

                // A limit of 5 with six pages keeps every page alive once built, so switching tabs
                // does not recreate a fragment.
                dataBinding.viewPager.setOffscreenPageLimit(5);
                dataBinding.viewPager.setAdapter(fragmentAdapter);
                dataBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);

                // Launch codes map to pages as 100 to 0, 0 to 1, 1 to 2, 2 to 3, 3 to 4 and 200 to
                // 5, and any other code leaves the first page. Because a missing extra reads as 0,
                // opening without a type lands on page 1, not page 0.
                if (getIntent().getIntExtra("type", 0) == 100) {
                    dataBinding.viewPager.setCurrentItem(0);
                } else if (getIntent().getIntExtra("type", 0) == 0) {
                    dataBinding.viewPager.setCurrentItem(1);
                } else if (getIntent().getIntExtra("type", 0) == 1) {
                    dataBinding.viewPager.setCurrentItem(2);
                } else if (getIntent().getIntExtra("type", 0) == 2) {
                    dataBinding.viewPager.setCurrentItem(3);
                } else if (getIntent().getIntExtra("type", 0) == 3) {
                    dataBinding.viewPager.setCurrentItem(4);
                } else if (getIntent().getIntExtra("type", 0) == 200) {
                    dataBinding.viewPager.setCurrentItem(5);
                }

                // The tabs are linked after the adapter and current page are set, so they take
                // their titles from the adapter and start on the chosen page.
                dataBinding.tabs.setupWithViewPager(dataBinding.viewPager);
                dataBinding.tabs.setTabIndicatorFullWidth(false);

                // The handler is static and shared with other order screens, so only this
                // activity's runnable is removed.
                handler.removeCallbacks(mStart);
            }
        };
        // Deferring the build by 30 ms lets the loading state just shown appear before the pages
        // are created.
        handler.postDelayed(mStart, 30);
    }

    @Override
    public int getRefreshId() {
        return R.id.main_refresh_layout;
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
    }

    @Override
    protected void getRemoteData() {

    }

    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        super.onRefresh(isRefresh);
    }

    @Override
    public void onLoadMore(boolean isRefresh, int pageIndex) {
        super.onLoadMore(isRefresh, pageIndex);
    }

    /**
     * The fragment receives the tab title string under the key type, not the numeric code from the
     * Intent.
     */
    private OrderFrament createListFragments(String type) {
        OrderFrament fragment = new OrderFrament();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen closed within the 30 ms builds no pages.
        handler.removeCallbacks(mStart);
    }

}
