/*
 * Fills ActivityExpressDeliveryBinding with the fourteen views of a RelativeLayout-rooted screen.
 * A static table maps each view id to an array slot, and mapBindings fills that array from the
 * root. The constructor then hands the slots to the parent in its parameter order, tags the root,
 * and sets the dirty flag. Because there are no variables or observed fields, a rebind only clears
 * that flag.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExpressDeliveryBindingImpl extends ActivityExpressDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root, which leaves slots 1 to 14 for these fourteen ids.
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.layoutTop, 1);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_back, 2);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tvTitle, 3);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.line, 4);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_express_name, 6);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_express_name, 7);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_express_copy, 8);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.rl_address, 9);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_dingwei, 10);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_address, 11);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_name, 12);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_phone, 13);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.recycler_view, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityExpressDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 through 14. A slot registered at 15 or above would not fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityExpressDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the views in field-name order, so the slots arrive out of sequence.
        // For example, ivDingwei is the second argument but reads slot 10, where iv_dingwei was
        // registered, and tvTitle is the last argument but reads slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the view can
        // later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit this binding uses, since no variable or field has a bit
                // of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and the value are not stored, and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never schedule a rebind here, which matches the 0 local field count passed
        // to the parent.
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
