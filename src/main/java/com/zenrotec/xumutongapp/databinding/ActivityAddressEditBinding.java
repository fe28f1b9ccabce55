/*
 * Generated binding for the address edit layout. It holds non-null references to its nine views.
 * The static inflate and bind methods resolve R.layout.activity_address_edit through
 * ViewDataBinding, using either the default component or one that is passed in.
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

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final Button addressBtSubmit;

  @NonNull
  public final ImageView addressIvMoren;

  @NonNull
  public final TextView addressSelectAddress;

  @NonNull
  public final DeletableEditText etDetailAddress;

  @NonNull
  public final DeletableEditText etName;

  @NonNull
  public final DeletableEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments come in the same order as the fields, which here is alphabetical, and each
   * is stored once in a final field.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addressBtSubmit,
      ImageView addressIvMoren,
      TextView addressSelectAddress,
      DeletableEditText etDetailAddress,
      DeletableEditText etName,
      DeletableEditText etPhone,
      ImageView ivBack,
      SmartRefreshLayout refreshLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBtSubmit = addressBtSubmit;
    this.addressIvMoren = addressIvMoren;
    this.addressSelectAddress = addressSelectAddress;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The inflated root is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  public static ActivityAddressEditBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id through ViewDataBinding's static bind(Object, View,
    // int) helper.
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
