/*
 * Declares non-null handles to the views of the activity_select_address layout and the factory
 * methods that produce them. Overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal with
 * R.layout.activity_select_address, or bind for a view that is already inflated. The concrete
 * ActivitySelectAddressBindingImpl hands every view to the protected constructor, which assigns
 * each final field once.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.view.DeletableEditText;

/**
 * Abstract, so construction goes through a subclass that maps the view tree to slots; callers use
 * only the final fields and the static methods.
 */
public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final DeletableEditText etScale;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView labelTvTitle;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView selectAddressBtn;
    @NonNull
    public final TextView selectAddressDanwei;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvProvince;
    /**
     * Parameter order is the contract with the subclass. The nine TextView-typed parameters can be
     * swapped without any cast failing, so their order must match exactly.
     */
    protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DeletableEditText etScale
        , ImageView ivBack
        , TextView labelTvTitle
        , FrameLayout layoutTop
        , LinearLayout llAddress
        , NestedScrollView nestedScrollView
        , SmartRefreshLayout refreshLayout
        , TextView selectAddressBtn
        , TextView selectAddressDanwei
        , TextView tvArea
        , TextView tvCity
        , TextView tvProvince
    ) {
        // _localFieldCount sets how many observed fields the base class tracks; the concrete class
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etScale = etScale;
        this.ivBack = ivBack;
        this.labelTvTitle = labelTvTitle;
        this.layoutTop = layoutTop;
        this.llAddress = llAddress;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
        this.selectAddressBtn = selectAddressBtn;
        this.selectAddressDanwei = selectAddressDanwei;
        this.tvArea = tvArea;
        this.tvCity = tvCity;
        this.tvProvince = tvProvince;
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout parameters and, when attachToRoot is true, also becomes the
        // parent of the new tree.
        return inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent, suitable for setContentView through getRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The fixed null and false are what keep the one-argument inflate from attaching anywhere.
        return inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
    }
    public static ActivitySelectAddressBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_select_address layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding being looked up for R.layout.activity_select_address.
        return (ActivitySelectAddressBinding)bind(component, view, R.layout.activity_select_address);
    }

}
