/*
 * Exposes eight views of the fragment_category layout as public final fields: two RecyclerViews, a
 * TabLayout, a NestedScrollView, a SmartRefreshLayout, a FrameLayout, a TextView and a plain View.
 * Static factories inflate the layout or bind a tree already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default one and delegate. Inflation goes through
 * inflateInternal with the layout resource, and bind casts the superclass lookup result for that
 * resource. A subclass supplies the views through the protected constructor.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public abstract class FragmentCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout layoutTop;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSort;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.view.View viewTop;

    /**
     * Stores each argument without checks. recyclerSort and recyclerView share a type, so swapping
     * them compiles yet binds each field to the other list.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layoutTop
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView recyclerSort
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvSearch
        , android.view.View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.nestedScrollView = nestedScrollView;
        this.recyclerSort = recyclerSort;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvSearch = tvSearch;
        this.viewTop = viewTop;
    }

    /**
     * Uses no parent and no attaching, with the default component, by way of the two-argument
     * overload.
     */
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root supplies layout parameters, and attachToRoot decides whether the views are
     * also added to it.
     */
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a fragment_category tree, because the overload below casts the
     * lookup result to this type.
     */
    public static FragmentCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (FragmentCategoryBinding)bind(bindingComponent, view, R.layout.fragment_category);
    }
}
