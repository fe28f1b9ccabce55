/*
 * Holds the six view references of the phone-setting layout, plus the static methods that produce
 * a binding for R.layout.activity_set_phone. The references are two DeletableEditText inputs, a
 * TextView, a Button, an ImageView and a SmartRefreshLayout. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Fields are final and set only in the protected constructor.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.view.DeletableEditText;

public abstract class ActivitySetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button setPhoneBtnConfirm;

  @NonNull
  public final DeletableEditText setPhoneEtCode;

  @NonNull
  public final DeletableEditText setPhoneEtPhone;

  @NonNull
  public final TextView setPhoneTvCode;

  /**
   * setPhoneEtCode comes before setPhoneEtPhone here, so a subclass must not swap the two
   * DeletableEditText arguments; both have the same type, so a swap would still compile.
   */
  protected ActivitySetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      SmartRefreshLayout refreshLayout,
      Button setPhoneBtnConfirm,
      DeletableEditText setPhoneEtCode,
      DeletableEditText setPhoneEtPhone,
      TextView setPhoneTvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.setPhoneBtnConfirm = setPhoneBtnConfirm;
    this.setPhoneEtCode = setPhoneEtCode;
    this.setPhoneEtPhone = setPhoneEtPhone;
    this.setPhoneTvCode = setPhoneTvCode;
  }

  @NonNull
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the new layout to root and using root only for layout
    // parameters.
    return ViewDataBinding.<ActivitySetPhoneBinding>inflateInternal(inflater, R.layout.activity_set_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivitySetPhoneBinding>inflateInternal(inflater, R.layout.activity_set_phone, null, false, component);
  }

  public static ActivitySetPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the implementation that matches this layout id; the cast gives the typed result.
    return (ActivitySetPhoneBinding)bind(component, view, R.layout.activity_set_phone);
  }
}
