/*
 * Turns a layout's inflated view tree into typed view fields: mapBindings collects the 23 views
 * listed in sViewsWithIds plus the root into a 24-slot array, the private constructor casts each
 * slot and hands it to FragmentMyBinding, and the root LinearLayout stays in mboundView0. No
 * variables or observable fields are bound, so the only state is mDirtyFlags. The constructor sets
 * it through invalidateAll, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.zenrotec.xumutongapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, numbered 1 to 23; slot 0 has no entry
        // because it holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.my_rl_user_info, 2);
        sViewsWithIds.put(R.id.my_img, 3);
        sViewsWithIds.put(R.id.my_tv_name, 4);
        sViewsWithIds.put(R.id.my_tv_phone, 5);
        sViewsWithIds.put(R.id.my_iv_set, 6);
        sViewsWithIds.put(R.id.my_tv_all, 7);
        sViewsWithIds.put(R.id.my_rl_daizhifu, 8);
        sViewsWithIds.put(R.id.my_tv_daizhifu, 9);
        sViewsWithIds.put(R.id.my_rl_daifahuo, 10);
        sViewsWithIds.put(R.id.my_tv_daifahuo, 11);
        sViewsWithIds.put(R.id.my_rl_daishouhuo, 12);
        sViewsWithIds.put(R.id.my_tv_daishouhuo, 13);
        sViewsWithIds.put(R.id.my_rl_daipingjia, 14);
        sViewsWithIds.put(R.id.my_tv_daipingjia, 15);
        sViewsWithIds.put(R.id.my_rl_shouhou, 16);
        sViewsWithIds.put(R.id.my_tv_shouhou, 17);
        sViewsWithIds.put(R.id.my_rl_zhenliaojilu, 18);
        sViewsWithIds.put(R.id.my_rl_address, 19);
        sViewsWithIds.put(R.id.my_rl_fwpj, 20);
        sViewsWithIds.put(R.id.my_rl_extension, 21);
        sViewsWithIds.put(R.id.my_rl_lxkf, 22);
        sViewsWithIds.put(R.id.my_rl_set, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is slots 1 to 23 plus slot 0, so adding an id to sViewsWithIds means raising this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. Arguments follow the superclass's parameter
        // order, not slot order: slot 3, mapped to my_img, goes first, and slot 1, mapped to
        // refreshLayout, goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; any nonzero value counts as pending.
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
        // Nothing is stored: the value is dropped and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is no case to match, so false is returned and no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the same lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
