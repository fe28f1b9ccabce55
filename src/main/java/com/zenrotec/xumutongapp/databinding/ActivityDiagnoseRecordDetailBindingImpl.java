/*
 * Concrete binding for the diagnose record detail layout. It finds the root and 26 identified
 * views in a single walk of the view tree, then hands them to the abstract parent's constructor.
 * After that, its only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads
 * and executeBindings clears, each under the object's lock. No variables or observed fields are
 * kept, so a rebind has nothing to evaluate.
 */
package com.zenrotec.xumutongapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

public class ActivityDiagnoseRecordDetailBindingImpl extends ActivityDiagnoseRecordDetailBinding  {

  /**
   * No included sub-layouts are declared, so this stays null and mapBindings has no includes to
   * resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for the
    // root. For example, R.id.diagnose_detail_btn_buy maps to 5, so bindings[5] becomes
    // diagnoseDetailBtnBuy. Slots must be distinct and lower than the array size passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTop, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.diagnose_detail_btn_buy, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.diagnose_record_tv_kaiyao, 7);
    sViewsWithIds.put(R.id.diagnose_record_tv_jg, 8);
    sViewsWithIds.put(R.id.diagnose_record_tv_price, 9);
    sViewsWithIds.put(R.id.diagnose_record_tv_jgdw, 10);
    sViewsWithIds.put(R.id.diagnose_record_tv_zlf, 11);
    sViewsWithIds.put(R.id.diagnose_record_tv_zhenliao_price, 12);
    sViewsWithIds.put(R.id.diagnose_record_tv_zlfdw, 13);
    sViewsWithIds.put(R.id.diagnose_record_tv_status, 14);
    sViewsWithIds.put(R.id.guidance_tv_zhonglei, 15);
    sViewsWithIds.put(R.id.guidance_tv_name, 16);
    sViewsWithIds.put(R.id.guidance_tv_time, 17);
    sViewsWithIds.put(R.id.guidance_tv_bingzheng, 18);
    sViewsWithIds.put(R.id.guidance_tv_riling, 19);
    sViewsWithIds.put(R.id.guidance_tv_guimo, 20);
    sViewsWithIds.put(R.id.guidance_tv_is_shangmen, 21);
    sViewsWithIds.put(R.id.guidance_tv_bingzheng_miaoshu, 22);
    sViewsWithIds.put(R.id.ll_usage, 23);
    sViewsWithIds.put(R.id.guidance_tv_shiyong, 24);
    sViewsWithIds.put(R.id.ll_product_list, 25);
    sViewsWithIds.put(R.id.recycler_view, 26);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ActivityDiagnoseRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the array length: the root at index 0 plus the 26 ids registered above, numbered 1
    // through 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityDiagnoseRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical field order, not slot order. For example, slot 8
    // (diagnose_record_tv_jg) comes second because diagnoseRecordTvJg is the second field. The 0
    // means no observable fields are tracked, which is why onFieldChange can return false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Index 0 is the layout's root, cast to RelativeLayout. Its plain tag is cleared once
    // mapBindings has finished reading the tree.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
    // this instance.
    setRootTag(root);
    // Starts the binding off with a pending rebind, which requestRebind schedules.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L replaces the all-ones start value and is the only bit in use. requestRebind then
        // queues executeBindings rather than running it immediately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means an invalidation has not yet been followed by an executeBindings pass.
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
    // Nothing is registered for observation, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a rebind only clears the flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
