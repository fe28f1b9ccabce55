/*
 * Exposes four views of the label screen as final typed fields: a "next" text view, two separate
 * lists and a refresh container. Static factories either inflate activity_label or bind a view
 * already built from it. Each short overload passes DataBindingUtil's default component to a
 * deprecated overload that takes it explicitly.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public abstract class ActivityLabelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView labelBtnNext;
    /**
     * The first of two independent lists; each RecyclerView needs its own adapter and layout
     * manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView labelRecyclerOne;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView labelRecyclerTwo;
    /**
     * The smart refresh container found in the same layout.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The subclass resolves the four views from the layout and passes them in this order. The
     * local field count goes to ViewDataBinding, which uses it to track observable fields.
     */
    protected ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelBtnNext
        , androidx.recyclerview.widget.RecyclerView labelRecyclerOne
        , androidx.recyclerview.widget.RecyclerView labelRecyclerTwo
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelBtnNext = labelBtnNext;
        this.labelRecyclerOne = labelRecyclerOne;
        this.labelRecyclerTwo = labelRecyclerTwo;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, producing a detached view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot set to true adds the inflated view to root. Set to false, root only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates activity_label and returns its binding, cast to this type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_label, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent and false leave the view unattached and without parent layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_label, null, false, bindingComponent);
    }
    public static ActivityLabelBinding bind(@NonNull android.view.View view) {
        // For a view already inflated, for example through setContentView; uses the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLabelBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The cast holds only when view was inflated from activity_label.
        return (ActivityLabelBinding)bind(bindingComponent, view, R.layout.activity_label);
    }
}
