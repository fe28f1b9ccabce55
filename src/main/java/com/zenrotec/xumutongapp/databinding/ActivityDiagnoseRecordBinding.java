/*
 * Exposes the diagnose-record screen's back image, list and refresh container as final typed
 * fields. Static factories either inflate activity_diagnose_record or wrap a view already inflated
 * from it. Each short overload fills in DataBindingUtil's default component and delegates to the
 * deprecated overload that takes an explicit component.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class ActivityDiagnoseRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes in the views it found by id. The local field count goes to
   * ViewDataBinding, which uses it to size its observable-field tracking.
   */
  protected ActivityDiagnoseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityDiagnoseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component. attachToRoot decides whether
    // the inflated view is added to root or only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnoseRecordBinding>inflateInternal(inflater, R.layout.activity_diagnose_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnoseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, giving a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and no parent layout params are
    // applied to the root view.
    return ViewDataBinding.<ActivityDiagnoseRecordBinding>inflateInternal(inflater, R.layout.activity_diagnose_record, null, false, component);
  }

  public static ActivityDiagnoseRecordBinding bind(@NonNull View view) {
    // Use this for a view inflated by other means, for example through setContentView, to get its
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnoseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_diagnose_record.
    return (ActivityDiagnoseRecordBinding)bind(component, view, R.layout.activity_diagnose_record);
  }
}
