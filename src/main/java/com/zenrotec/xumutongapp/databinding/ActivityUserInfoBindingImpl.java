/*
 * Connects an inflated view tree to the view fields of ActivityUserInfoBinding. A static table
 * gives every listed view ID a slot from 1 to 31, and mapBindings fills a 32-entry array from the
 * tree. The private constructor passes those slots to the superclass in its own parameter order
 * and keeps slot 0, the root RelativeLayout, for itself. There are no variables or observable
 * fields, so the dirty-flag cycle only marks one pass as pending after construction, and
 * executeBindings clears it without changing any view.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view ID to its index in the bindings array. Indices 1 to 31 are each
        // used once, and 0 is left for the root view that the constructor reads from slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.nested_scrollView, 5);
        sViewsWithIds.put(R.id.user_info_rl_img, 6);
        sViewsWithIds.put(R.id.user_info_tv_img, 7);
        sViewsWithIds.put(R.id.user_info_img, 8);
        sViewsWithIds.put(R.id.user_info_rl_name, 9);
        sViewsWithIds.put(R.id.user_info_rl_nick_name, 10);
        sViewsWithIds.put(R.id.user_info_tv_nick_name, 11);
        sViewsWithIds.put(R.id.user_info_rl_phone, 12);
        sViewsWithIds.put(R.id.user_info_tv_phone, 13);
        sViewsWithIds.put(R.id.user_info_rl_sex, 14);
        sViewsWithIds.put(R.id.user_info_tv_sex, 15);
        sViewsWithIds.put(R.id.user_info_rl_age, 16);
        sViewsWithIds.put(R.id.user_info_tv_age, 17);
        sViewsWithIds.put(R.id.user_info_rl_shengri, 18);
        sViewsWithIds.put(R.id.user_info_tv_shengri, 19);
        sViewsWithIds.put(R.id.user_info_rl_type, 20);
        sViewsWithIds.put(R.id.user_info_tv_type, 21);
        sViewsWithIds.put(R.id.user_info_rl_fuwuzhan, 22);
        sViewsWithIds.put(R.id.user_info_tv_fwz, 23);
        sViewsWithIds.put(R.id.user_info_tv_fuwuzhan, 24);
        sViewsWithIds.put(R.id.user_info_rl_yangzhi_type, 25);
        sViewsWithIds.put(R.id.user_info_tv_yangzhi_type, 26);
        sViewsWithIds.put(R.id.user_info_rl_guimo, 27);
        sViewsWithIds.put(R.id.user_info_tv_yangzhi_guimo, 28);
        sViewsWithIds.put(R.id.user_info_rl_address, 29);
        sViewsWithIds.put(R.id.user_info_tv_dizhi, 30);
        sViewsWithIds.put(R.id.user_info_tv_address, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 32 is one more than the highest slot, 31, so every index in the table fits. A
        // new view with an ID needs the next free index, and this count must be raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: first slot 2 (iv_back),
        // then slot 1 (layout_top), 5, 4 and 3. Swapping two entries of the same type, such as two
        // TextViews, still compiles but gives a field the wrong view. The leading 0 is the number
        // of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            );
        // The root comes from slot 0 and its tag is cleared. setRootTag then records this binding
        // on the root, so a later lookup from that view returns this object.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after every field above is assigned.
        invalidateAll();
    }

    /**
     * Resets the flags to the single bit 0 under the lock, then requests the rebind after the lock
     * is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set. There are no included bindings, so the flags alone
     * decide.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flag. There are no binding expressions, so a pass leaves view
     * contents as the calling code set them.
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
