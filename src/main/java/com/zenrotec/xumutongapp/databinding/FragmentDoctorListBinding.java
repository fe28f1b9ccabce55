/*
 * Typed holder for fragment_doctor_list that exposes its RecyclerView and its SmartRefreshLayout,
 * both final and set once by the protected constructor. Static inflate methods build the layout,
 * with or without a parent, and bind wraps a view already built from it. The forms without a
 * component read DataBindingUtil's default and forward to the deprecated forms, which pass
 * R.layout.fragment_doctor_list to ViewDataBinding.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class FragmentDoctorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView doctorListRecyclerView;

  @NonNull
  public final SmartRefreshLayout doctorListRefreshLayout;

  /**
   * The subclass supplies both views from the inflated tree, and they are stored as given, with no
   * null check.
   */
  protected FragmentDoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView doctorListRecyclerView,
      SmartRefreshLayout doctorListRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorListRecyclerView = doctorListRecyclerView;
    this.doctorListRefreshLayout = doctorListRefreshLayout;
  }

  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers only pick the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root is not
    // modified.
    return ViewDataBinding.<FragmentDoctorListBinding>inflateInternal(inflater, R.layout.fragment_doctor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the tree comes back unattached.
    return ViewDataBinding.<FragmentDoctorListBinding>inflateInternal(inflater, R.layout.fragment_doctor_list, null, false, component);
  }

  public static FragmentDoctorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_doctor_list tree.
    return (FragmentDoctorListBinding)bind(component, view, R.layout.fragment_doctor_list);
  }
}
