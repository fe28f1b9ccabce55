/*
 * Holds typed references to the views of R.layout.activity_order: two ImageView and TextView
 * header pieces in a FrameLayout slot, a plain View, a SmartRefreshLayout, a TabLayout and a
 * ViewPagerFixed. Each inflate and bind path ends in ViewDataBinding with that layout id. The
 * concrete binding built there passes the found views into the protected constructor, which keeps
 * each one in a public final field for callers to read.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.view.ViewPagerFixed;

@SuppressWarnings("unchecked")
public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.FrameLayout layoutTop;

    /**
     * Declared as plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mainRefreshLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final ViewPagerFixed viewPager;

    /**
     * Views arrive and are assigned in alphabetical field order. The types differ, so a misplaced
     * view normally fails its cast in the subclass. The one exception is line: typed View, it
     * would accept any of the others.
     */
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
             android.widget.ImageView ivBack, android.widget.FrameLayout layoutTop, View line,
             com.scwang.smartrefresh.layout.SmartRefreshLayout mainRefreshLayout,
             com.google.android.material.tabs.TabLayout tabs, android.widget.TextView tvTitle,
             ViewPagerFixed viewPager) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes
        // zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.line = line;
        this.mainRefreshLayout = mainRefreshLayout;
        this.tabs = tabs;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root is returned detached and without
     * parent layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null,
                false, component);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root receives the inflated tree only when it is non-null and attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
    }

    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated activity_order tree. The cast relies on the base class building
     * the binding registered for that layout id.
     */
    @Deprecated
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
    }
}
