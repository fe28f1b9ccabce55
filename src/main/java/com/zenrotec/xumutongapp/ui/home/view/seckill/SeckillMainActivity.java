/*
 * Shows flash-sale sessions as tabs above a ViewPager, with one list fragment per session.
 * getRemoteData creates the fragment adapter once, then getTimeList fetches the session list. On
 * success it starts two countdowns from server time, rebuilds the tab labels and fragments, and
 * hands them to initTabView for custom tab styling. When cvCountdownReal ends, getRemoteData runs
 * again, so the tabs rebuild at each session boundary. Separately, the toolbar background fades in
 * as the app bar collapses.
 */
package com.zenrotec.xumutongapp.ui.home.view.seckill;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.iwgang.countdownview.CountdownView;

import com.a863.core.mvvm.http.rx.RxSchedulers;
import com.a863.core.mvvm.stateview.ErrorState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.databinding.ActivitySeckillMainBinding;
import com.zenrotec.xumutongapp.mvvm.base.BaseModelActivity;
import com.zenrotec.xumutongapp.mvvm.network.rx.RxSubscriber;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;
import com.zenrotec.xumutongapp.ui.home.model.adapter.SeckillFragmentAdapter;
import com.zenrotec.xumutongapp.ui.home.model.bean.SeckillTimeListBean;
import com.zenrotec.xumutongapp.ui.login.viewModel.LoginViewModel;
import com.zenrotec.xumutongapp.util.DataUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SeckillMainActivity extends BaseModelActivity<LoginViewModel, ActivitySeckillMainBinding> {
    private SeckillFragmentAdapter fragmentAdapter;
    private ViewHolder holder;
    private int fist = 0;
    /**
     * tabs, tabTimes and mNewsFragmentList are cleared and refilled together with one entry per
     * session, so index i in each refers to the same session; initTabView reads tabs and tabTimes
     * by that index.
     */
    private List<String> tabs = new ArrayList<>();
    private List<String> tabTimes = new ArrayList<>();
    private List<String> tabTheme = new ArrayList<>();
    /**
     * This list is passed to the adapter when it is created, then cleared and refilled on every
     * successful load.
     */
    private ArrayList<Fragment> mNewsFragmentList = new ArrayList<Fragment>();

    /**
     * Starts the screen with no extras; everything it shows comes from the server request.
     */
    public static void intentFor(Context context) {
        Intent intent = new Intent(context, SeckillMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        initToolBar();
        // Collapse distance over which the toolbar goes from transparent to opaque, in pixels.
        int alphaMaxOffset = dpToPx(100);
        // mutate() gives this toolbar its own drawable state, so the alpha changes do not reach
        // other views that share the same background.
        dataBinding.toolbar.getBackground().mutate().setAlpha(0);
        dataBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset is 0 when the app bar is fully expanded and grows more negative as it
                // collapses. At density 2, alphaMaxOffset is 200, so an offset of -100 gives 255 *
                // 100 / 200 = 127 in integer arithmetic. From -200 on, the else branch makes the
                // background opaque and shows the title.
                if (offset > -alphaMaxOffset) {
                    dataBinding.toolbar.getBackground().mutate().setAlpha(255 * -offset / alphaMaxOffset);
                    dataBinding.tvTitle.setVisibility(View.INVISIBLE);
                } else {
                    dataBinding.toolbar.getBackground().mutate().setAlpha(255);
                    dataBinding.tvTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        initSeckill();
    }

    private void initSeckill() {
        // Reload the sessions when the countdown ends
        dataBinding.cvCountdownReal.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Reloading restarts both countdowns and rebuilds the tabs for the new session
                // state.
                getRemoteData();
                Log.d("CountdownView--->", "end");
            }
        });
    }

    /**
     * Must run after setupWithViewPager, because it styles tabs that call creates; getTabAt(i)
     * expects at least tabs.size() tabs.
     */
    private void initTabView() {
        // A zero-height indicator hides the underline; selection is shown by the red time
        // background instead.
        dataBinding.tabLayout.setSelectedTabIndicatorHeight(0);
        holder = null;
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tabAt = dataBinding.tabLayout.getTabAt(i);
            // Clearing first makes setCustomView inflate a fresh seckill_tab_item on each rebuild.
            tabAt.setCustomView(null);
            tabAt.setCustomView(R.layout.seckill_tab_item);
            holder = new ViewHolder(tabAt.getCustomView());
            holder.mTabItemTime.setText(String.valueOf(tabTimes.get(i)));
            holder.mTabItemName.setText(tabs.get(i));
            // The first tab is styled here because the selection listener below is added only
            // afterwards. The first session's status decides whether the countdown bar shows.
            if (i == 0) {
                if (tabs.get(i).equals("正在抢购")) {
                    dataBinding.rlCountdownView.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.rlCountdownView.setVisibility(View.GONE);
                }
                holder.mTabItemTime.setSelected(true);
                holder.mTabItemName.setSelected(true);
                holder.mTabItemTime.setBackgroundResource(R.drawable.seckill_tab_red_bg);
            }
        }
        //监听滚动条
        dataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Builds a new holder from the tab's own custom view, so it always edits the tab
                // that changed; the shared holder field is simply overwritten.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemTime.setSelected(true);
                holder.mTabItemName.setSelected(true);
                // The countdown bar shows only for a tab whose label matches the status that
                // getTimeList times against a session end.
                if (holder.mTabItemName.getText().toString().equals("正在抢购")) {
                    dataBinding.rlCountdownView.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.rlCountdownView.setVisibility(View.GONE);
                }
                holder.mTabItemTime.setBackgroundResource(R.drawable.seckill_tab_red_bg);
                // Keeps the pager page in step with a tab tapped by the user.
                dataBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses the selected styling; the time text goes back to the plain seckill_bg
                // colour.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemTime.setSelected(false);
                holder.mTabItemName.setSelected(false);
                holder.mTabItemTime.setBackgroundResource(R.color.seckill_bg);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getRemoteData();
    }

    @Override
    public void onRefresh(boolean isClick) {
        super.onRefresh(isClick);
        getRemoteData();
    }

    @Override
    public void onLoadMore(boolean isClick, int page) {
        super.onLoadMore(isClick, page);
    }
    @Override
    protected void getRemoteData() {
        if (fragmentAdapter == null) {
            fragmentAdapter = new SeckillFragmentAdapter(getSupportFragmentManager(), mNewsFragmentList);
        }
        getTimeList();
    }
    @Override
    protected void setListener() {
        dataBinding.ivBack.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
    /**
     * Drops every session fragment before the list is rebuilt in getTimeList.
     */
    public void DelFragment() {
        mNewsFragmentList.clear();
    }
    /**
     * Every outcome calls refreshComplete. A missing network shows ErrorState with "1", and a
     * failed request shows it with "2".
     */
    public void getTimeList() {
        HttpHelper.getDefault(1).getTimeList(UserUtil.getUserId()).compose(RxSchedulers.io_main()).subscribeWith(new RxSubscriber<SeckillTimeListBean>() {
            @Override
            protected void onNoNetWork() {
                refreshHelper.refreshComplete();
                loadManager.showStateView(ErrorState.class, "1");
            }

            @Override
            public void onSuccess(SeckillTimeListBean bean) {
                refreshHelper.refreshComplete();
                // A null or empty session list skips all countdown and tab work and shows the
                // empty-state views.
                if (bean != null && !DataUtil.isNullOrEmpty(bean.getList()) && bean.getList().size() != 0) {
                    Log.d("SeckillMainRepository", "2");
                    // The countdown for the first session compares server times in seconds (times
                    // 1000) with currentTime in milliseconds, and adds 2 s of slack. For example,
                    // endTime 1000 and currentTime 990000 start 1000000 + 2000 - 990000 = 12000
                    // ms. Nothing starts unless the boundary is still ahead.
                    if (!DataUtil.isEmpty(bean.getList().get(0).getStatus()) && bean.getList().get(0).getStatus().equals("正在抢购")) {
                        if (!DataUtil.isEmpty(bean.getList().get(0).getEndTime() + "") && bean.getList().get(0).getEndTime() * 1000L > bean.getCurrentTime()) {
                            dataBinding.tvSeckillType.setText("距本场结束");
                            dataBinding.cvCountdownViewTest1.start(bean.getList().get(0).getEndTime() * 1000L + 2 * 1000L - bean.getCurrentTime());
                        }
                    } else if (!DataUtil.isEmpty(bean.getList().get(0).getStatus()) && bean.getList().get(0).getStatus().equals("即将开始")) {
                        if (!DataUtil.isEmpty(bean.getList().get(0).getBeginTimes() + "") && bean.getList().get(0).getBeginTimes() * 1000L > bean.getCurrentTime()) {
                            dataBinding.tvSeckillType.setText("距本场开始");
                            dataBinding.cvCountdownViewTest1.start(bean.getList().get(0).getBeginTimes() * 1000L + 2 * 1000L - bean.getCurrentTime());
                        }
                    }

                    // nextBoundary starts at the server time and ends as the earliest boundary in
                    // milliseconds: the end time of a running session or the begin time of an
                    // upcoming one. The first entry with a boundary replaces it outright (an entry
                    // of another status before it sets nothing); later entries can only lower it.
                    long nextBoundary = bean.getCurrentTime();
                    for (int i = 0; i < bean.getList().size(); i++) {
                        if (!DataUtil.isEmpty(bean.getList().get(i).getStatus()) && bean.getList().get(i).getStatus().equals("正在抢购")) {
                            if (DataUtil.isEmpty(bean.getList().get(i).getEndTime() + "")) {
                                continue;
                            }
                            if (nextBoundary == bean.getCurrentTime()) {
                                nextBoundary = bean.getList().get(i).getEndTime() * 1000L;
                            } else {
                                if (bean.getList().get(i).getEndTime() * 1000L < nextBoundary) {
                                    nextBoundary = bean.getList().get(i).getEndTime() * 1000L;
                                }
                            }
                        } else if (!DataUtil.isEmpty(bean.getList().get(i).getStatus()) && bean.getList().get(i).getStatus().equals("即将开始")) {
                            if (DataUtil.isEmpty(bean.getList().get(i).getBeginTimes() + "")) {
                                continue;
                            }
                            if (nextBoundary == bean.getCurrentTime()) {
                                nextBoundary = bean.getList().get(i).getBeginTimes() * 1000L;
                            } else {
                                if (bean.getList().get(i).getBeginTimes() * 1000L < nextBoundary) {
                                    nextBoundary = bean.getList().get(i).getBeginTimes() * 1000L;
                                }
                            }
                        }
                    }
                    // If no session gave a boundary, nextBoundary still equals currentTime and no
                    // reload timer starts. For example, a boundary of 1000000 with currentTime
                    // 995000 starts 7000 ms, whose end triggers getRemoteData.
                    if (!DataUtil.isEmpty(nextBoundary + "") && nextBoundary > bean.getCurrentTime()) {
                        dataBinding.cvCountdownReal.start(nextBoundary + 2 * 1000 - bean.getCurrentTime());
                    }
                    // Everything from the previous load is torn down first. This includes the tab
                    // listeners, so reloads do not stack duplicate handlers.
                    tabTimes.clear();
                    tabs.clear();
                    tabTheme.clear();
                    dataBinding.tabLayout.clearOnTabSelectedListeners();
                    dataBinding.viewPager.removeAllViewsInLayout();
                    DelFragment();
                    for (int i = 0; i < bean.getList().size(); i++) {
                        tabTimes.add(bean.getList().get(i).getBeginTime());
                        tabTheme.add(bean.getList().get(i).getStatus());
                        tabs.add(bean.getList().get(i).getStatus());
                        // Each fragment gets the session id and status text as arguments under the
                        // keys "seckillId" and "status".
                        mNewsFragmentList.add(createListFragments(bean.getList().get(i).getSeckillId(), bean.getList().get(i).getStatus()+""));
                    }
                    fragmentAdapter.notifyDataSetChanged();
                    dataBinding.viewPager.setAdapter(fragmentAdapter);
                    // A limit equal to the page count keeps every session fragment alive instead
                    // of rebuilding pages on swipe.
                    dataBinding.viewPager.setOffscreenPageLimit(tabs.size());
                    // With more than three sessions the tabs scroll; three or fewer share the full
                    // width.
                    if (tabs.size() > 3) {
                        dataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        dataBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
                    }
                    // This recreates the tabs from the adapter, which is why initTabView applies
                    // the custom views only after it.
                    dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
                    if (tabs.size() > 0) {
                        dataBinding.rlStatus.setVisibility(View.GONE);
                        dataBinding.llItemTheme.setVisibility(View.VISIBLE);
                        dataBinding.viewPager.setVisibility(View.VISIBLE);
                        initTabView();
                    } else {
                        dataBinding.rlStatus.setVisibility(View.VISIBLE);
                        dataBinding.llItemTheme.setVisibility(View.GONE);
                        dataBinding.viewPager.setVisibility(View.GONE);
                    }
                    // Marks that at least one non-empty list has loaded.
                    fist = 1;
                } else {
                    dataBinding.rlStatus.setVisibility(View.VISIBLE);
                    dataBinding.llItemTheme.setVisibility(View.GONE);
                    dataBinding.viewPager.setVisibility(View.GONE);
                }
                // Runs for both the filled and the empty result, so the empty-state views set
                // above become visible instead of a loading or error view.
                loadManager.showSuccess();
            }

            @Override
            public void onFailure(String msg, int code) {
                refreshHelper.refreshComplete();
                loadManager.showStateView(ErrorState.class, "2");
            }
        });
    }
    @Override
    protected void dataObserver() {
    }
    /**
     * Wraps one session into a fresh fragment; its arguments are the only link between the
     * fragment and its session.
     */
    private SeckillListFragment createListFragments(String seckillId,String status) {
        SeckillListFragment sLFragment = SeckillListFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("seckillId", seckillId);
        bundle.putString("status", status);
        sLFragment.setArguments(bundle);
        return sLFragment;
    }

    /**
     * Extends the toolbar under the status bar by padding its top by h and adding h to its 46dp
     * height. At density 3 with h = 72, the height becomes 138 + 72 = 210 px. Exceptions are
     * printed and the toolbar keeps its layout size.
     */
    protected void initToolBar() {
        try {
            int h = getStatusBarHeight();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                openAndroidLStyle();
                dataBinding.toolbar.setPadding(0, h, 0, 0);
                dataBinding.toolbar.getLayoutParams().height = dpToPx(46) + h;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * It needs activity, which the base class supplies. On Lollipop and later, content is laid out
     * behind a transparent status bar; on KitKat the translucent-status flag gives a similar
     * overlap.
     */
    public void openAndroidLStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Draw the layout behind the status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Make status bar transparent
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Reads the status bar dimension id by reflection from the platform's internal resource class.
     * Any failure is caught and leaves the result at 0, so initToolBar then adds no extra top
     * padding.
     */
    public int getStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Uses the system display density and rounds to the nearest pixel; at density 2.75, 46dp is
     * 126.5 + 0.5, truncated to 127 px.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Finds the time and name text views in a tab's seckill_tab_item custom view, so it is only
     * built for tabs that initTabView has already given that view.
     */
    private class ViewHolder {
        TextView mTabItemTime;
        TextView mTabItemName;

        ViewHolder(View view) {
            mTabItemTime = (TextView) view.findViewById(R.id.tab_item_time);
            mTabItemName = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }

    @Override
    public int getRefreshId() {
        // Tells the base class which layout is the refresh container that refreshHelper completes.
        return R.id.refreshLayout;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_seckill_main;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
