/*
 * Binds the six views of a LinearLayout-rooted extension record screen to
 * ActivityExtensionRecordBinding. A static id-to-slot table feeds mapBindings, and the constructor
 * passes the filled slots to the parent, tags the root, and sets the dirty flag. No variables or
 * observed fields exist, so rebinding only clears that flag.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExtensionRecordBindingImpl extends ActivityExtensionRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 belongs to the root, so these six ids fill slots 1 to 6.
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.layout_top, 1);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_back, 2);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_title, 3);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.nested_scroll_view, 5);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.recycler_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExtensionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6, so the array covers the root and every id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExtensionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the order mismatch: nestedScrollView is the third argument and reads slot 5,
        // while refreshLayout, the fifth argument, reads slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a LinearLayout in this layout, unlike the RelativeLayout roots of the other
        // screens, so the cast must match the layout's top element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock. requestRebind runs after the lock is
                // released.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The update writes nothing to the views and only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
