/*
 * Holds the seven views of the extension screen and offers the ways to obtain them: inflating
 * activity_extension, or binding to an existing view built from it. The two non-deprecated inflate
 * overloads delegate to the deprecated ones, which take an explicit component. The plain bind
 * overload likewise delegates to a single cast call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class ActivityExtensionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExtensionButton;

  @NonNull
  public final ImageView ivExtensionTop;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the same alphabetical order as the fields. _localFieldCount is passed to
   * the base class untouched.
   */
  protected ActivityExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivExtensionButton, ImageView ivExtensionTop,
      FrameLayout layoutTop, SmartRefreshLayout refreshLayout, TextView tvRecord,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivExtensionButton = ivExtensionButton;
    this.ivExtensionTop = ivExtensionTop;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root may be null, in which case attachToRoot has nothing to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_extension specifically, so the result always has the seven views declared
    // above.
    return ViewDataBinding.<ActivityExtensionBinding>inflateInternal(inflater, R.layout.activity_extension, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attach form with no parent and attach false, so the returned root view is
    // detached.
    return ViewDataBinding.<ActivityExtensionBinding>inflateInternal(inflater, R.layout.activity_extension, null, false, component);
  }

  public static ActivityExtensionBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from activity_extension. The cast relies on the view having
    // come from that layout.
    return (ActivityExtensionBinding)bind(component, view, R.layout.activity_extension);
  }
}
