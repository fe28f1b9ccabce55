/*
 * Concrete binding for activity_scoring_go. It collects every view that has an id into an array
 * and passes the typed views to the abstract parent. After that it runs a rebind cycle that has
 * nothing to bind. The static sViewsWithIds table assigns each id a slot in that array, and the
 * private constructor casts each slot into the field it fills. The only state is a long of dirty
 * flags guarded by synchronized(this): invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.zenrotec.xumutongapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityScoringGoBindingImpl extends ActivityScoringGoBinding {

    /**
     * Null because no included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 17; slot 0 is the root view, which is why the array below has 18
        // elements.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.layout_top, 1);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_back, 2);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_title, 3);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_line, 4);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.nested_scrollView, 6);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_img, 7);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_tv_name, 8);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_pf, 9);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_rating_bar, 10);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_tv_pingji, 11);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_tv_pj, 12);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_sl, 13);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_content, 14);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_content_count, 15);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_tv_time, 16);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.scoring_go_btn_confirm, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree from root and returns an array of 18 slots, each holding the view
     * whose id sViewsWithIds maps there.
     */
    public ActivityScoringGoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityScoringGoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts the slot assigned to that id, for example slot 2 (iv_back) becomes
        // ivBack and slot 17 (scoring_go_btn_confirm) becomes scoringGoBtnConfirm; a slot holding
        // a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.Button) bindings[17]
            , (com.zenrotec.xumutongapp.view.DeletableEditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.zenrotec.xumutongapp.view.RatingBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag the layout put on the root; setRootTag then stores this binding on the
        // root so bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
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
        // No local fields exist, so no change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
