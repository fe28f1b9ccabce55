/*
 * Exposes the six views of the extension record screen, including a scroll view and a list inside
 * a refresh layout, plus factory methods for them. Every inflate overload builds
 * activity_extension_record through ViewDataBinding, either attached to a parent or detached. The
 * bind overloads wrap a view already inflated from that layout. All fields are final and assigned
 * only in the constructor.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class ActivityExtensionRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  /**
   * Part of the same view hierarchy as recyclerView, which is held alongside it as a separate
   * field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive alphabetically by field name and are stored as given. The base class receives
   * only the component, the root and the field count.
   */
  protected ActivityExtensionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, FrameLayout layoutTop,
      NestedScrollView nestedScrollView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point when a parent container is
    // known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityExtensionRecordBinding>inflateInternal(inflater, R.layout.activity_extension_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent, such as an activity setting its content view afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root element's own layout parameters are dropped until the
    // view is added somewhere.
    return ViewDataBinding.<ActivityExtensionRecordBinding>inflateInternal(inflater, R.layout.activity_extension_record, null, false, component);
  }

  public static ActivityExtensionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtensionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_extension_record.
    return (ActivityExtensionRecordBinding)bind(component, view, R.layout.activity_extension_record);
  }
}
