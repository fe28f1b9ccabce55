/*
 * Fills the detail-page binding from an inflated view tree. sViewsWithIds assigns slots 1 to 39 to
 * the id'd views. mapBindings builds a 40-slot array with the root RelativeLayout in slot 0, and
 * the private constructor casts each slot into the superclass field order. After construction,
 * invalidateAll schedules a pass that evaluates no expressions and only clears mDirtyFlags.
 * setVariable, onFieldChange and executeBindings are therefore inert apart from that flag.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots follow the order in which views appear in this table, not the field order. For
        // example, R.id.goods_detail_web_view gets slot 39, and the constructor casts it to
        // WebView for the seventh view parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_ll_bottom, 1);
        sViewsWithIds.put(R.id.ll_gouwuche, 2);
        sViewsWithIds.put(R.id.iv_gouwuche, 3);
        sViewsWithIds.put(R.id.goods_detail_cart_num, 4);
        sViewsWithIds.put(R.id.ll_kefu, 5);
        sViewsWithIds.put(R.id.iv_kefu, 6);
        sViewsWithIds.put(R.id.tv_add_gouwuche, 7);
        sViewsWithIds.put(R.id.tv_goumai, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.root_layout, 10);
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 12);
        sViewsWithIds.put(R.id.goods_detail_animator, 13);
        sViewsWithIds.put(R.id.banner_goods, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.sv_first, 18);
        sViewsWithIds.put(R.id.frame_layout, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_label, 21);
        sViewsWithIds.put(R.id.tv_title_two, 22);
        sViewsWithIds.put(R.id.ll_price, 23);
        sViewsWithIds.put(R.id.tv_price, 24);
        sViewsWithIds.put(R.id.tv_num, 25);
        sViewsWithIds.put(R.id.goods_ll_wufu, 26);
        sViewsWithIds.put(R.id.goods_fuwu_line, 27);
        sViewsWithIds.put(R.id.goods_ll_yunfei, 28);
        sViewsWithIds.put(R.id.goods_tv_yunfei, 29);
        sViewsWithIds.put(R.id.goods_yunfei_line, 30);
        sViewsWithIds.put(R.id.goods_ll_guige, 31);
        sViewsWithIds.put(R.id.goods_tv_guige, 32);
        sViewsWithIds.put(R.id.rl_ping, 33);
        sViewsWithIds.put(R.id.goods_tv_pingjia_num, 34);
        sViewsWithIds.put(R.id.goods_pingjia_all, 35);
        sViewsWithIds.put(R.id.goods_scoring_recycler_view, 36);
        sViewsWithIds.put(R.id.tv_zanwu_ping, 37);
        sViewsWithIds.put(R.id.tv_js, 38);
        sViewsWithIds.put(R.id.goods_detail_web_view, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array size: slot 0 for the root and slots 1 to 39 for the views. Adding an
        // id'd view means raising this count and extending the table and the cast list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type and position of the superclass parameter. For example,
     * bindings[11] goes first as AppBarLayout, and bindings[37] goes last as TextView. A mismatch
     * fails with ClassCastException.
     */
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.stx.xhb.xbanner.XBanner) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[39]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            );
        // Slot 0 is the root; its RelativeLayout cast must match the layout's outermost element.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the view can
        // later be resolved back to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass is requested.
        invalidateAll();
    }

    /**
     * Writes 0x1 under the lock that executeBindings uses to reset the flags, then asks for a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock. They stay nonzero from construction until the first
     * executeBindings.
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
     * Always false: with zero local fields tracked, no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions, so it only resets the flags, which makes hasPendingBindings return false
     * afterwards.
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
