/*
 * Builds the activity_select_address binding. The static table gives twelve view ids slots 1 to
 * 12, mapBindings fills a 13-entry array from the root, and the private constructor casts each
 * slot into the superclass fields. A dirty-flag word, read and written only under the instance
 * monitor, is set by invalidateAll and cleared by executeBindings; nothing else changes it.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the slot table, the root LinearLayout and the flag handling that the abstract binding
 * leaves open.
 */
public class ActivitySelectAddressBindingImpl extends ActivitySelectAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no child is bound as an included layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root.
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.layout_top, 1);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_back, 2);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.nested_scrollView, 4);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.label_tv_title, 5);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.ll_address, 6);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_province, 7);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_city, 8);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_area, 9);
        // et_scale gets slot 10, which the constructor passes first because etScale is the first
        // superclass parameter.
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.et_scale, 10);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.select_address_danwei, 11);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.select_address_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index repeats the slot from the table; for example, tv_province is 7, and
        // bindings[7] is the last argument, tvProvince.
        super(bindingComponent, root, 0
            , (com.zenrotec.xumutongapp.view.DeletableEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root here is a LinearLayout, so this cast differs from the other screens.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root after its plain tag was cleared on the previous line.
        setRootTag(root);
        // Runs after all fields are assigned, so the first rebind request sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it overwrites the all-ones starting value.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and its value dropped, since no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
