/*
 * Concrete binding for activity_doctor_detail. One walk of the view tree by mapBindings collects
 * the root and 23 identified views into a 24-slot array, and the private constructor passes them
 * to the parent in its argument order. After that, the only state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under the object's
 * lock.
 */
package com.zenrotec.xumutongapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public class ActivityDoctorDetailBindingImpl extends ActivityDoctorDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id a slot, leaving 0 for the root. For example, R.id.btn_call_phone is 7, so
    // bindings[7] becomes btnCallPhone, the parent's first view argument. Slots 1 to 23 must stay
    // distinct and lower than 24.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_top, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.user_info_line, 4);
    sViewsWithIds.put(R.id.ll_bottom_calling, 5);
    sViewsWithIds.put(R.id.btn_calling, 6);
    sViewsWithIds.put(R.id.btn_call_phone, 7);
    sViewsWithIds.put(R.id.refresh_layout, 8);
    sViewsWithIds.put(R.id.nested_scrollView, 9);
    sViewsWithIds.put(R.id.user_info_rl_img, 10);
    sViewsWithIds.put(R.id.user_info_img, 11);
    sViewsWithIds.put(R.id.user_info_name, 12);
    sViewsWithIds.put(R.id.user_info_cynx, 13);
    sViewsWithIds.put(R.id.user_info_scly, 14);
    sViewsWithIds.put(R.id.user_info_fwfw, 15);
    sViewsWithIds.put(R.id.user_info_disease, 16);
    sViewsWithIds.put(R.id.user_info_jingli, 17);
    sViewsWithIds.put(R.id.ll_yszgz, 18);
    sViewsWithIds.put(R.id.user_info_yszgz, 19);
    sViewsWithIds.put(R.id.ll_gfsqs, 20);
    sViewsWithIds.put(R.id.user_info_gfsqs, 21);
    sViewsWithIds.put(R.id.user_info_tv_al, 22);
    sViewsWithIds.put(R.id.user_info_recycler_view_al, 23);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ActivityDoctorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the root slot plus the 23 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityDoctorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the parent's field order, not slot order, so slot 7 comes first and slot 6
    // second. Each cast throws ClassCastException if its slot holds an incompatible view class;
    // slot 4 is only cast to View, so any view fits there.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[21]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[19]
        );
    // Slot 0 is the root RelativeLayout, and its plain tag is cleared once mapping has finished.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root so that DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    // Begins with a pending rebind, which requestRebind schedules for later.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L replaces the all-ones initial value and is the only flag bit used.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means an invalidation has not yet been followed by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps nothing and returns true for any variableId, since the class has no field to store a
    // variable in.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so this always reports that no rebind is needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no bound expressions, so executing only clears the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
