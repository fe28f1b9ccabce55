/*
 * Wires the seven views of a RelativeLayout-rooted extension screen into ActivityExtensionBinding.
 * Ids are mapped to array slots, mapBindings fills the array, and the constructor passes the slots
 * to the parent, tags the root and marks the binding dirty. With no variables or watched fields,
 * rebinding here only zeroes the dirty flag.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExtensionBindingImpl extends ActivityExtensionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The seven ids take slots 1 to 7, and slot 0 stays with the RelativeLayout root.
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.layout_top, 1);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_back, 2);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_title, 3);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_record, 4);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_extension_top, 6);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_extension_button, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityExtensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExtensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is alphabetical, not slot order. For example, ivExtensionButton is the
        // second argument but reads slot 7, and ivExtensionTop, the third argument, reads slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set only after every field and tag is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, zeroing the flags is the entire update.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
