/*
 * Exposes eleven views of the activity_wx_bind_phone layout as public final fields: an ImageView,
 * a FrameLayout, a Button, two DeletableEditText inputs, three LinearLayouts, two TextViews and a
 * SmartRefreshLayout. Static factories inflate the layout or bind an existing tree from it.
 * Overloads without a component pick DataBindingUtil's default one. Inflation runs through
 * inflateInternal with the layout resource, and bind casts the superclass lookup result for the
 * same resource. A subclass fills the fields through the protected constructor.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public abstract class ActivityWxBindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.FrameLayout layoutTop;
    @NonNull
    public final android.widget.Button loginBtnCode;
    @NonNull
    public final com.zenrotec.xumutongapp.view.DeletableEditText loginEtCode;
    @NonNull
    public final com.zenrotec.xumutongapp.view.DeletableEditText loginEtPhone;
    @NonNull
    public final android.widget.LinearLayout loginLlPassword;
    @NonNull
    public final android.widget.LinearLayout loginLlPhone;
    @NonNull
    public final android.widget.LinearLayout loginRlCode;
    @NonNull
    public final android.widget.TextView loginTvCode;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views are stored exactly as passed, without checks. Both DeletableEditText parameters share
     * a type, as do the three LinearLayouts, so passing them in swapped order compiles but mixes
     * up the fields.
     */
    protected ActivityWxBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.FrameLayout layoutTop
        , android.widget.Button loginBtnCode
        , com.zenrotec.xumutongapp.view.DeletableEditText loginEtCode
        , com.zenrotec.xumutongapp.view.DeletableEditText loginEtPhone
        , android.widget.LinearLayout loginLlPassword
        , android.widget.LinearLayout loginLlPhone
        , android.widget.LinearLayout loginRlCode
        , android.widget.TextView loginTvCode
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.loginBtnCode = loginBtnCode;
        this.loginEtCode = loginEtCode;
        this.loginEtPhone = loginEtPhone;
        this.loginLlPassword = loginLlPassword;
        this.loginLlPhone = loginLlPhone;
        this.loginRlCode = loginRlCode;
        this.loginTvCode = loginTvCode;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses no parent and no attaching, with the default component, by way of the two-argument
     * overload.
     */
    public static ActivityWxBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
     * views are also added to it.
     */
    public static ActivityWxBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation with an explicit component ends here or in the overload below, which fixes root to
     * null and attachToRoot to false.
     */
    @Deprecated
    public static ActivityWxBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_bind_phone, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityWxBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_bind_phone, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a tree inflated from activity_wx_bind_phone, because the
     * overload below casts the lookup result to this type.
     */
    public static ActivityWxBindPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWxBindPhoneBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ActivityWxBindPhoneBinding)bind(bindingComponent, view, R.layout.activity_wx_bind_phone);
    }
}
