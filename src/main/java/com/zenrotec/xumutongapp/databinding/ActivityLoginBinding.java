/*
 * Gives typed access to the login screen's views: two DeletableEditText inputs, a Button, and two
 * TextViews. Static factories either inflate activity_login or bind a view already inflated from
 * it. The non-deprecated overloads supply DataBindingUtil's default component and delegate to
 * deprecated forms that accept one explicitly.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button loginBtnCode;
    @NonNull
    public final com.zenrotec.xumutongapp.view.DeletableEditText loginEtCode;
    @NonNull
    public final com.zenrotec.xumutongapp.view.DeletableEditText loginEtPhone;
    @NonNull
    public final android.widget.TextView loginTvCode;
    @NonNull
    public final android.widget.TextView loginTvWx;

    /**
     * The subclass passes the views in this parameter order, which differs from their slot order
     * in the layout map. The local field count is forwarded to ViewDataBinding unchanged.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button loginBtnCode
        , com.zenrotec.xumutongapp.view.DeletableEditText loginEtCode
        , com.zenrotec.xumutongapp.view.DeletableEditText loginEtPhone
        , android.widget.TextView loginTvCode
        , android.widget.TextView loginTvWx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtnCode = loginBtnCode;
        this.loginEtCode = loginEtCode;
        this.loginEtPhone = loginEtPhone;
        this.loginTvCode = loginTvCode;
        this.loginTvWx = loginTvWx;
    }

    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, giving a view with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot set to true adds the new view to root. Set to false, root only lends layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates activity_login and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent and false leave the result detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view, such as the activity's content view, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The cast is valid only when view came from activity_login.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
