/*
 * Holds the eight view references of the payment layout and the static ways to get a binding for
 * it. The references include a price TextView, two RadioButtons and two RelativeLayouts. Every
 * inflate overload ends in inflateInternal with R.layout.activity_pay; the ones without a
 * component first add DataBindingUtil's default component. bind wraps a view already inflated from
 * that layout. The protected constructor is the only place the fields are set.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView payTvPrice;

  @NonNull
  public final RadioButton rbAliPay;

  @NonNull
  public final RadioButton rbWeChart;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final RelativeLayout rlZhifubao;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in exactly this parameter order; _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay,
      ImageView ivBack,
      TextView payTvPrice,
      RadioButton rbAliPay,
      RadioButton rbWeChart,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlWeixin,
      RelativeLayout rlZhifubao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivBack = ivBack;
    this.payTvPrice = payTvPrice;
    this.rbAliPay = rbAliPay;
    this.rbWeChart = rbWeChart;
    this.refreshLayout = refreshLayout;
    this.rlWeixin = rlWeixin;
    this.rlZhifubao = rlZhifubao;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pay; attachToRoot decides whether the new layout is added to root
    // or root only supplies layout parameters.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind produces for R.layout.activity_pay to this type.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
