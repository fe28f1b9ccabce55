/*
 * Holds typed references to the views of R.layout.activity_main: one FrameLayout, one RadioGroup
 * and four RadioButtons. Every static inflate and bind method ends in ViewDataBinding with that
 * layout id. The concrete binding built there passes each found view into the protected
 * constructor, which keeps it in a public final field. Callers read those fields directly, and no
 * other state lives here.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout framelayout;

    @NonNull
    public final RadioButton radioCategory;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioHome;

    @NonNull
    public final RadioButton radioMy;

    @NonNull
    public final RadioButton radioShoppingCart;

    /**
     * Parameters, and so the assignments, follow alphabetical field order rather than layout
     * order. Four slots share the RadioButton type, so a subclass that passed radioHome and
     * radioMy in swapped slots would still compile, with each field holding the other's view.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout framelayout, RadioButton radioCategory, RadioGroup radioGroup,
            RadioButton radioHome, RadioButton radioMy, RadioButton radioShoppingCart) {
        // _localFieldCount sizes the base class's table of observed fields;
        // ActivityMainBindingImpl passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
        this.radioCategory = radioCategory;
        this.radioGroup = radioGroup;
        this.radioHome = radioHome;
        this.radioMy = radioMy;
        this.radioShoppingCart = radioShoppingCart;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and attachToRoot false: the root comes back detached, with no layout params
     * taken from a parent, so the caller places it.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null,
                false, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated tree is added to root only when root is non-null and attachToRoot is true; the
     * binding is returned either way.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from activity_main instead of inflating one; the layout
     * id tells the base class which binding to build.
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
