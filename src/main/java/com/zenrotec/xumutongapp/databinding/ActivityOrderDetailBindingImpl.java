/*
 * Concrete binding for activity_order_detail. It locates all 31 id-bearing views in one
 * mapBindings pass and keeps a dirty flag that the base class's rebind cycle reads. The static id
 * table assigns each view a slot in the found-views array, with slot 0 for the root
 * RelativeLayout. The constructor casts every slot into the parent's matching field. No variables
 * or observables exist, so a rebind does nothing except clear the flag.
 */
package com.zenrotec.xumutongapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 31 follow these puts in order. With the root in slot 0, that gives the 32
        // passed to mapBindings. Adding a view means a new put, a larger count and a new cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.order_detail_view, 4);
        sViewsWithIds.put(R.id.order_detail_ll_bottom, 5);
        sViewsWithIds.put(R.id.order_detail_btn_wuliu, 6);
        sViewsWithIds.put(R.id.order_detail_btn_lianxikefu, 7);
        sViewsWithIds.put(R.id.order_detail_btn_delete, 8);
        sViewsWithIds.put(R.id.order_detail_btn_fukuan, 9);
        sViewsWithIds.put(R.id.order_detail_btn_shouhou, 10);
        sViewsWithIds.put(R.id.order_detail_btn_buy_again, 11);
        sViewsWithIds.put(R.id.order_detail_btn_shouhuo, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.order_detail_tv_status, 14);
        sViewsWithIds.put(R.id.recyclerView_kuaidi, 15);
        sViewsWithIds.put(R.id.order_detail_rl_address, 16);
        sViewsWithIds.put(R.id.order_detail_iv_dingwei, 17);
        sViewsWithIds.put(R.id.order_detail_tv_name, 18);
        sViewsWithIds.put(R.id.order_detail_tv_phone, 19);
        sViewsWithIds.put(R.id.order_detail_tv_address, 20);
        sViewsWithIds.put(R.id.order_my_scoring_tv_name, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.order_detail_tv_peisongfangshi, 23);
        sViewsWithIds.put(R.id.order_detail_tv_peisongfei, 24);
        sViewsWithIds.put(R.id.order_detail_tv_xufukuan, 25);
        sViewsWithIds.put(R.id.order_detail_tv_id, 26);
        sViewsWithIds.put(R.id.order_detail_tv_zhifufangshi, 27);
        sViewsWithIds.put(R.id.order_detail_tv_xiadan_time, 28);
        sViewsWithIds.put(R.id.order_detail_tv_fukuan_time, 29);
        sViewsWithIds.put(R.id.order_detail_tv_fahuo_time, 30);
        sViewsWithIds.put(R.id.order_detail_tv_chengjiao_time, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts reorder slots into the parent's alphabetical parameters. For example,
        // orderDetailBtnBuyAgain is the third parameter and order_detail_btn_buy_again holds slot
        // 11, so bindings[11] comes third. tvTitle, last alphabetically, takes slot 3. Each cast
        // matches its parameter type, so swapping two slots of the same type would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root RelativeLayout, held here rather than in a public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the one bit this layout uses. Every
                // shown read and write holds this object's monitor.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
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
            // True for any id, with nothing stored, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates happen. The method only resets the flag, so hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
