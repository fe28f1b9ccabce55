/*
 * Builds the activity_seckill_main binding. A static table gives each view id a slot from 1 to 20,
 * mapBindings fills a 21-entry array from the root, and the private constructor casts each slot
 * into the superclass's fields. After construction, invalidateAll sets one dirty bit and requests
 * a rebind, and executeBindings clears it; no variable or observed field ever sets it again. Every
 * read and write of the flag word happens under the instance monitor.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adds to the abstract binding only the id table, the root reference and the dirty-flag logic.
 */
public class ActivitySeckillMainBindingImpl extends ActivitySeckillMainBinding  {

    /**
     * Null, so no child view is treated as an included layout with its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ids listed here get a slot; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor indexes these numbers directly: refreshLayout gets slot 1 and is
        // passed as bindings[1].
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.root_layout, 2);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.collapsing_toolbar_layout, 4);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.banner_goods, 5);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.toolbar, 6);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_back, 7);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_title, 8);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.rl_status, 9);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.iv_error_icon, 10);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_error_desc, 11);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_error_desc_attached, 12);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_error_reload, 13);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.ll_item_theme, 14);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tab_layout, 15);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.rl_countdownView, 16);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.tv_seckill_type, 17);
        // cv_countdownViewTest1 gets 18 and cv_countdown_real gets 19. The constructor passes 19
        // before 18 because the superclass lists cvCountdownReal first.
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.cv_countdownViewTest1, 18);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.cv_countdown_real, 19);
        sViewsWithIds.put(com.zenrotec.xumutongapp.R.id.view_pager, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySeckillMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one, so that slot 0 can hold the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySeckillMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.app_bar_layout maps to 3, so bindings[3] is cast to AppBarLayout and
        // becomes the first view argument, appBarLayout. Each cast must match the class declared
        // in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (cn.iwgang.countdownview.CountdownView) bindings[19]
            , (cn.iwgang.countdownview.CountdownView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.zenrotec.xumutongapp.view.ViewPagerFixed) bindings[20]
            );
        // Slot 0 is the root RelativeLayout, which has no entry in the table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag before setRootTag stores the binding on root.
        this.mboundView0.setTag(null);
        // Records this binding on root so that later lookups through DataBindingUtil find this
        // instance.
        setRootTag(root);
        // Called after all fields are set, so the first scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones starting value.
                mDirtyFlags = 0x1l;
        }
        // If a rebind is already pending, this call does not schedule a second one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and its value discarded, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so a rebind only clears the flag, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
