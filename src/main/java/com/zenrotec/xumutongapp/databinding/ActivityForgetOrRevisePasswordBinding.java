/*
 * Declares the fourteen views of the screen used to reset or change a password, including four
 * DeletableEditText inputs, their labels, a code text and a confirm button. It also provides
 * factory methods that inflate activity_forget_or_revise_password or bind to a view built from it.
 * Every path ends in ViewDataBinding, and the constructor only stores the views it is given.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.view.DeletableEditText;

public abstract class ActivityForgetOrRevisePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field's name sorts before the setPsw ones, which is why it is the fourth constructor
   * parameter.
   */
  @NonNull
  public final TextView setPhoneTvCode;

  @NonNull
  public final Button setPswBtnConfirm;

  /**
   * The four input fields use the app's own DeletableEditText type, so the views at these ids must
   * be that class for the subclass casts to succeed.
   */
  @NonNull
  public final DeletableEditText setPswEtCode;

  @NonNull
  public final DeletableEditText setPswEtPhone;

  @NonNull
  public final DeletableEditText setPswEtPsw;

  @NonNull
  public final DeletableEditText setPswEtPswTwo;

  @NonNull
  public final TextView setPswTvPhone;

  @NonNull
  public final TextView setPswTvPsw;

  @NonNull
  public final TextView setPswTvPswTwo;

  @NonNull
  public final TextView setPswTvYzm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, from ivBack to tvTitle. Each one is assigned
   * unchanged to the field of the same name.
   */
  protected ActivityForgetOrRevisePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, FrameLayout layoutTop,
      SmartRefreshLayout refreshLayout, TextView setPhoneTvCode, Button setPswBtnConfirm,
      DeletableEditText setPswEtCode, DeletableEditText setPswEtPhone,
      DeletableEditText setPswEtPsw, DeletableEditText setPswEtPswTwo, TextView setPswTvPhone,
      TextView setPswTvPsw, TextView setPswTvPswTwo, TextView setPswTvYzm, TextView tvTitle) {
    // The base class receives the component, the root and the field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.setPhoneTvCode = setPhoneTvCode;
    this.setPswBtnConfirm = setPswBtnConfirm;
    this.setPswEtCode = setPswEtCode;
    this.setPswEtPhone = setPswEtPhone;
    this.setPswEtPsw = setPswEtPsw;
    this.setPswEtPswTwo = setPswEtPswTwo;
    this.setPswTvPhone = setPswTvPhone;
    this.setPswTvPsw = setPswTvPsw;
    this.setPswTvPswTwo = setPswTvPswTwo;
    this.setPswTvYzm = setPswTvYzm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityForgetOrRevisePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, and otherwise behaves like the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetOrRevisePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityForgetOrRevisePasswordBinding>inflateInternal(inflater, R.layout.activity_forget_or_revise_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetOrRevisePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits callers that set or add the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetOrRevisePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attach form with a null root and attachToRoot false, so the returned view is
    // detached.
    return ViewDataBinding.<ActivityForgetOrRevisePasswordBinding>inflateInternal(inflater, R.layout.activity_forget_or_revise_password, null, false, component);
  }

  public static ActivityForgetOrRevisePasswordBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetOrRevisePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns this type only for a view inflated from activity_forget_or_revise_password.
    return (ActivityForgetOrRevisePasswordBinding)bind(component, view, R.layout.activity_forget_or_revise_password);
  }
}
