/*
 * Concrete binding for activity_scoring_list, built the same way as ActivityScoringGoBindingImpl.
 * The five views with ids are mapped to slots 1 to 5 of a six-element array, slot 0 being the
 * root, and cast into the parent's fields. A single long of dirty flags, read and written under
 * synchronized(this), records whether a rebind is pending. With no variables or observable fields,
 * executeBindings only clears it.
 */
package com.zenrotec.xumutongapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityScoringListBindingImpl extends ActivityScoringListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices cast in the private constructor, for
        // example tabs at 3 and view_pager at 5.
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.layout_top, 1);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_back, 2);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tabs, 3);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.line, 4);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScoringListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScoringListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view type differs from the cast, such as a layout change that makes
        // view_pager a plain ViewPager, fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (com.zenrotec.xumutongapp.view.ViewPagerFixed) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, so hasPendingBindings returns true until
                // executeBindings runs.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so the pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
