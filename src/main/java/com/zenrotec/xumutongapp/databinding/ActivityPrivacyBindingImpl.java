/*
 * Concrete binding for activity_privacy that finds all its views in one pass and afterwards keeps
 * only a dirty flag. mapBindings walks the root using the id-to-slot table built in the static
 * block. The private constructor then casts each slot to the type its field expects, hands the
 * views to the parent, tags the root and marks everything dirty. Because there are no variables or
 * observed fields, executeBindings only clears the flag, so no work stays pending after the first
 * rebind.
 */
package com.zenrotec.xumutongapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
   * root, so the ids use slots 1 to 32.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, which counts as pending, and the constructor then narrows it to bit
   * 1 through invalidateAll. Every read and write of it holds this object's lock.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_top, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.nested_scrollView, 5);
    sViewsWithIds.put(R.id.tv_xj, 6);
    sViewsWithIds.put(R.id.tv_xjqx, 7);
    sViewsWithIds.put(R.id.tv_is_xj, 8);
    sViewsWithIds.put(R.id.tv_cc, 9);
    sViewsWithIds.put(R.id.tv_ccqx, 10);
    sViewsWithIds.put(R.id.tv_is_cc, 11);
    sViewsWithIds.put(R.id.tv_wz, 12);
    sViewsWithIds.put(R.id.tv_wzqx, 13);
    sViewsWithIds.put(R.id.tv_is_wz, 14);
    sViewsWithIds.put(R.id.tv_txl, 15);
    sViewsWithIds.put(R.id.tv_txlqx, 16);
    sViewsWithIds.put(R.id.tv_is_txl, 17);
    sViewsWithIds.put(R.id.tv_mkf, 18);
    sViewsWithIds.put(R.id.tv_mkfqx, 19);
    sViewsWithIds.put(R.id.tv_is_mkf, 20);
    sViewsWithIds.put(R.id.tv_dx, 21);
    sViewsWithIds.put(R.id.tv_dxqx, 22);
    sViewsWithIds.put(R.id.tv_is_dx, 23);
    sViewsWithIds.put(R.id.tv_dh, 24);
    sViewsWithIds.put(R.id.tv_dhqx, 25);
    sViewsWithIds.put(R.id.tv_is_dh, 26);
    sViewsWithIds.put(R.id.rl_yszc, 27);
    sViewsWithIds.put(R.id.tv_yszc, 28);
    sViewsWithIds.put(R.id.rl_yhqx, 29);
    sViewsWithIds.put(R.id.tv_yyqxsm, 30);
    sViewsWithIds.put(R.id.rl_wcnrbh, 31);
    sViewsWithIds.put(R.id.tv_wcnrbh, 32);
  }

  public ActivityPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the array size: the root in slot 0 plus the 32 ids in the table. It must grow if an id
    // is added to the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private ActivityPrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is picked by slot, not by position in the layout. For example, ivBack takes
    // slot 2 because iv_back maps to 2, and rlWcnrbh takes slot 31. The list must follow the
    // parent constructor's parameter order, and the 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[30]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view so that
    // DataBindingUtil.getBinding can find it from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the same lock that hasPendingBindings and executeBindings hold, so each of
    // them sees a complete long value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a rebind is pending. This holds from construction until the first
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags and writes no view, so hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
