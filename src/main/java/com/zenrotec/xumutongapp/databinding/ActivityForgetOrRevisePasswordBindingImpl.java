/*
 * Connects one activity layout to the typed view fields of its binding superclass. A static table
 * gives each view id a slot number. mapBindings walks the inflated tree and fills a 15-slot array.
 * The private constructor casts each slot to the matching superclass field, and slot 0 holds the
 * root LinearLayout. The layout has no variables or observed fields, so mDirtyFlags only records
 * whether a rebind is pending, and executeBindings never writes to a view.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public class ActivityForgetOrRevisePasswordBindingImpl extends ActivityForgetOrRevisePasswordBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 14 because slot 0 is the root. For example, R.id.iv_back maps
        // to slot 2, and the constructor casts that slot to ImageView and passes it as the first
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.set_psw_tv_phone, 5);
        sViewsWithIds.put(R.id.set_psw_et_phone, 6);
        sViewsWithIds.put(R.id.set_psw_tv_yzm, 7);
        sViewsWithIds.put(R.id.set_phone_tv_code, 8);
        sViewsWithIds.put(R.id.set_psw_et_code, 9);
        sViewsWithIds.put(R.id.set_psw_tv_psw, 10);
        sViewsWithIds.put(R.id.set_psw_et_psw, 11);
        sViewsWithIds.put(R.id.set_psw_tv_psw_two, 12);
        sViewsWithIds.put(R.id.set_psw_et_psw_two, 13);
        sViewsWithIds.put(R.id.set_psw_btn_confirm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityForgetOrRevisePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the 14 id'd views. It must be greater than the
        // highest slot number, 14, or mapBindings would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order. If a slot and a
     * parameter disagree on type, construction fails with ClassCastException.
     */
    private ActivityForgetOrRevisePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[14]
            , (com.zenrotec.xumutongapp.view.DeletableEditText) bindings[9]
            , (com.zenrotec.xumutongapp.view.DeletableEditText) bindings[6]
            , (com.zenrotec.xumutongapp.view.DeletableEditText) bindings[11]
            , (com.zenrotec.xumutongapp.view.DeletableEditText) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root before setRootTag stores this binding on the root view, so
        // the view can later be resolved back to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets the single used flag bit under the same lock that executeBindings uses to clear it.
     * requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run and cleared the flags.
     */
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

    /**
     * Returns false because nothing is observed, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so it only resets the flags to zero.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
