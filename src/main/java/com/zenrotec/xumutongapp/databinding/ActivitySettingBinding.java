/*
 * Holds the thirteen view references of the settings layout and the static methods that inflate or
 * bind R.layout.activity_setting. The references are six RelativeLayouts, three TextViews, two
 * ImageViews, a Button and a SmartRefreshLayout. Calls without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal or bind with the
 * layout id. Each field is final and set once, in the protected constructor, by a subclass.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSystemNotice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button setBtnExit;

  @NonNull
  public final RelativeLayout setRlAbout;

  @NonNull
  public final RelativeLayout setRlPassword;

  @NonNull
  public final RelativeLayout setRlPermissions;

  @NonNull
  public final RelativeLayout setRlPhone;

  @NonNull
  public final RelativeLayout setRlVersion;

  @NonNull
  public final RelativeLayout setRlZx;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * The six RelativeLayout parameters share a type, as do the three TextView ones, so swapping two
   * of them compiles; a subclass must match each view to the parameter of the same name.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivSystemNotice,
      SmartRefreshLayout refreshLayout,
      Button setBtnExit,
      RelativeLayout setRlAbout,
      RelativeLayout setRlPassword,
      RelativeLayout setRlPermissions,
      RelativeLayout setRlPhone,
      RelativeLayout setRlVersion,
      RelativeLayout setRlZx,
      TextView tvIsNew,
      TextView tvPhone,
      TextView tvVersion) {
    // _localFieldCount tells the superclass how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSystemNotice = ivSystemNotice;
    this.refreshLayout = refreshLayout;
    this.setBtnExit = setBtnExit;
    this.setRlAbout = setRlAbout;
    this.setRlPassword = setRlPassword;
    this.setRlPermissions = setRlPermissions;
    this.setRlPhone = setRlPhone;
    this.setRlVersion = setRlVersion;
    this.setRlZx = setRlZx;
    this.tvIsNew = tvIsNew;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view returns without a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to create the matching implementation for view, and the result is
    // cast to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
