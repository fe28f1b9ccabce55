/*
 * Gives typed access to the guide screen's start button and provides static factories that inflate
 * activity_guide or bind a view already built from it. The non-deprecated overloads supply
 * DataBindingUtil's default component and hand off to the deprecated forms that take a component
 * explicitly.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button guideBtnStart;

    /**
     * The subclass finds the button and passes it in. The local field count goes straight to
     * ViewDataBinding.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button guideBtnStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideBtnStart = guideBtnStart;
    }

    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, which yields a view with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot set to true adds the inflated view to root. Set to false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates activity_guide and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent and false mean the result is detached and gets no parent layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, bindingComponent);
    }
    public static ActivityGuideBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists, such as one set as the activity content, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The cast relies on view having been inflated from activity_guide.
        return (ActivityGuideBinding)bind(bindingComponent, view, R.layout.activity_guide);
    }
}
