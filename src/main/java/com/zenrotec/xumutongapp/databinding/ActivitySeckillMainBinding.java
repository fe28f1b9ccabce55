/*
 * Declares typed, non-null handles to the views of the activity_seckill_main layout, plus the
 * static ways to create them. The inflate overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call inflateInternal
 * with R.layout.activity_seckill_main, and bind does the same for a view that is already inflated.
 * A concrete subclass such as ActivitySeckillMainBindingImpl passes each view to the protected
 * constructor, so every public field is set exactly once.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.view.ViewPagerFixed;

/**
 * Abstract, so only a subclass that knows the slot layout of the view tree can build it; callers
 * reach the views through the final fields.
 */
public abstract class ActivitySeckillMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView bannerGoods;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final CountdownView cvCountdownReal;
    @NonNull
    public final CountdownView cvCountdownViewTest1;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivErrorIcon;
    @NonNull
    public final LinearLayout llItemTheme;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlCountdownView;
    @NonNull
    public final RelativeLayout rlStatus;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvErrorDesc;
    @NonNull
    public final TextView tvErrorDescAttached;
    @NonNull
    public final TextView tvErrorReload;
    @NonNull
    public final TextView tvSeckillType;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPagerFixed viewPager;
    /**
     * Stores each view exactly as received. The subclass must pass the views in this parameter
     * order, because neighbours of the same type, such as the three error TextViews or the two
     * CountdownViews, would otherwise be swapped without any cast failing.
     */
    protected ActivitySeckillMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView bannerGoods
        , CollapsingToolbarLayout collapsingToolbarLayout
        , CountdownView cvCountdownReal
        , CountdownView cvCountdownViewTest1
        , ImageView ivBack
        , ImageView ivErrorIcon
        , LinearLayout llItemTheme
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlCountdownView
        , RelativeLayout rlStatus
        , CoordinatorLayout rootLayout
        , TabLayout tabLayout
        , Toolbar toolbar
        , TextView tvErrorDesc
        , TextView tvErrorDescAttached
        , TextView tvErrorReload
        , TextView tvSeckillType
        , TextView tvTitle
        , ViewPagerFixed viewPager
    ) {
        // _localFieldCount sizes the base class's table of observed fields;
        // ActivitySeckillMainBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerGoods = bannerGoods;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.cvCountdownReal = cvCountdownReal;
        this.cvCountdownViewTest1 = cvCountdownViewTest1;
        this.ivBack = ivBack;
        this.ivErrorIcon = ivErrorIcon;
        this.llItemTheme = llItemTheme;
        this.refreshLayout = refreshLayout;
        this.rlCountdownView = rlCountdownView;
        this.rlStatus = rlStatus;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvErrorDesc = tvErrorDesc;
        this.tvErrorDescAttached = tvErrorDescAttached;
        this.tvErrorReload = tvErrorReload;
        this.tvSeckillType = tvSeckillType;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivitySeckillMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which stays null unless the app has set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySeckillMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root; with a null root, the inflated
        // root's layout_ attributes have no parent to resolve against.
        return inflateInternal(inflater, R.layout.activity_seckill_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySeckillMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, as needed when the result is handed to
        // setContentView through getRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySeckillMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false here is what makes the one-argument inflate return a detached
        // tree.
        return inflateInternal(inflater, R.layout.activity_seckill_main, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_seckill_main layout, since the layout id
     * passed on is fixed.
     */
    public static ActivitySeckillMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySeckillMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding is looked up for R.layout.activity_seckill_main,
        // whose concrete class extends this one.
        return (ActivitySeckillMainBinding)bind(component, view, R.layout.activity_seckill_main);
    }

}
