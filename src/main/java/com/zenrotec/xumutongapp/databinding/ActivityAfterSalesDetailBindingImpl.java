/*
 * Fills the after-sales-detail binding: the static table gives twenty view ids the slots 1 to 20,
 * and mapBindings gathers the views into a twenty-one-slot array. The private constructor passes
 * each view to the parent by its parameter position, keeps slot 0 as the top LinearLayout and tags
 * the root. No variables are bound and no fields observed, so the only state is one dirty bit
 * under the instance lock.
 */
package com.zenrotec.xumutongapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public class ActivityAfterSalesDetailBindingImpl extends ActivityAfterSalesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array indices, and they only have to agree with the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.order_detail_tv_status, 3);
        sViewsWithIds.put(R.id.recycler_view_progress, 4);
        sViewsWithIds.put(R.id.ll_tracking, 5);
        sViewsWithIds.put(R.id.tv_tracking_company, 6);
        sViewsWithIds.put(R.id.et_tracking_num, 7);
        sViewsWithIds.put(R.id.recycler_view_goods, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.tv_total_price, 10);
        sViewsWithIds.put(R.id.tv_order_id, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_apply_type, 13);
        sViewsWithIds.put(R.id.tv_apply_reason, 14);
        sViewsWithIds.put(R.id.tv_apply_total_price, 15);
        sViewsWithIds.put(R.id.order_detail_view, 16);
        sViewsWithIds.put(R.id.apply_detail_btn_kefu, 17);
        sViewsWithIds.put(R.id.apply_detail_btn_delete, 18);
        sViewsWithIds.put(R.id.apply_detail_btn_again, 19);
        sViewsWithIds.put(R.id.apply_detail_btn_submit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAfterSalesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slot 0 plus the twenty mapped ids. Raising an index above 20 without raising
        // this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSalesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters run by field name, not by slot: the first four TextViews come
        // from slots 19, 18, 17 and 20, and orderDetailView, slot 16, is cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.zenrotec.xumutongapp.view.DeletableEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that the mapping step read, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer, so the all-ones start value is replaced by one
                // bit before the first rebind.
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
            // No variables exist, so the id and value are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means a change report never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
