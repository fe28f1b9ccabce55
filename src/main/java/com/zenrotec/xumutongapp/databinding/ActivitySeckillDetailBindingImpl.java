/*
 * Turns the view tree of the seckill detail screen into typed view references and runs an empty
 * rebind cycle. A static table gives each view id a fixed slot in a 39-entry array. The public
 * constructor has mapBindings fill that array from the root, and the private constructor casts
 * each slot and hands it to the superclass constructor. A single dirty-flag word, guarded by the
 * instance monitor, ties invalidateAll, hasPendingBindings and executeBindings together:
 * invalidation sets the flag and requests a rebind, and the rebind only clears it, since no
 * variables or observed fields exist here.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the detail layout. The view fields live in ActivitySeckillDetailBinding;
 * this class adds only the slot table, the private root reference and the dirty-flag handling.
 */
public class ActivitySeckillDetailBindingImpl extends ActivitySeckillDetailBinding  {

    /**
     * Null, so mapBindings treats no child view as an included layout with a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; a view whose id is absent here gets no slot and
     * therefore no field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view; the highest slot, 38, is why the
        // array size passed to mapBindings is 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.goods_ll_bottom, 1);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_goumai, 2);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.root_layout, 4);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.goods_detail_animator, 7);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.banner_goods, 8);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.toolbar, 9);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_back, 10);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_share, 11);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.sv_first, 12);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.ll_status_bg, 13);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.rl_cv_countdown, 14);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.cv_countdown, 15);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.rl_seckill_percent, 16);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_sd, 17);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.ll_progress_seckill, 18);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_seckill_percent, 19);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.progress_seckill, 20);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.frame_layout, 21);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_title, 22);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_label, 23);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_title_two, 24);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.ll_price, 25);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_seckill_price, 26);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_price, 27);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.goods_ll_wufu, 28);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.goods_fuwu_line, 29);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.goods_ll_yunfei, 30);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.goods_tv_yunfei, 31);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.rl_ping, 32);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.goods_tv_pingjia_num, 33);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.goods_pingjia_all, 34);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.goods_scoring_recycler_view, 35);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_zanwu_ping, 36);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_js, 37);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.goods_detail_web_view, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point used when the layout is inflated. mapBindings walks root and stores each view
     * whose id is in sViewsWithIds at that slot; for example, the view with id tv_goumai lands in
     * bindings[2].
     */
    public ActivitySeckillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The cast at each slot must match the view class declared in the
     * layout, or construction fails with a ClassCastException.
     */
    private ActivitySeckillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is
        // bindings[5] (app_bar_layout) and the second is bindings[8] (banner_goods). The 0 says no
        // observable fields are tracked, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.stx.xhb.xbanner.XBanner) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (cn.iwgang.countdownview.CountdownView) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.webkit.WebView) bindings[38]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 is the root RelativeLayout, which has no entry in the id table and is kept
        // privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag runs, so this step cannot wipe what that
        // call stores.
        this.mboundView0.setTag(null);
        // Stores this binding on root, which is how DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned; it also
        // replaces the all-ones starting flag value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a flag written on one
        // thread is seen by the rebind on another.
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1l;
        }
        // Schedules pending bindings to run later instead of running them now; repeated calls
        // while a rebind is already pending collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the flag starts
        // as all ones and invalidateAll sets it to 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the value is never stored, and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (zero local fields), so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag to 0. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
