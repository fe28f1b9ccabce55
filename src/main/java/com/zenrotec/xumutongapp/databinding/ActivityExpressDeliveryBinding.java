/*
 * Declares the fourteen view references of the express delivery screen and the static ways to get
 * them: inflating the activity_express_delivery layout, or binding to a view already built from
 * it. The class is abstract, so callers reach an instance only through these factory methods, each
 * of which ends in a ViewDataBinding helper. The fields are set once in the constructor and, being
 * final, keep those views for the binding's lifetime.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class ActivityExpressDeliveryBinding extends ViewDataBinding {
  /**
   * Like every field below, this holds whatever view the subclass passes in, and it cannot be
   * reassigned afterwards.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDingwei;

  @NonNull
  public final ImageView ivExpressName;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpressCopy;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The view parameters
   * after it come in the same alphabetical order as the fields and are stored unchanged.
   */
  protected ActivityExpressDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDingwei, ImageView ivExpressName, FrameLayout layoutTop,
      View line, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlAddress, TextView tvAddress, TextView tvExpressCopy, TextView tvExpressName,
      TextView tvName, TextView tvPhone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDingwei = ivDingwei;
    this.ivExpressName = ivExpressName;
    this.layoutTop = layoutTop;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvExpressCopy = tvExpressCopy;
    this.tvExpressName = tvExpressName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so this overload differs from the next only in that
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityExpressDeliveryBinding>inflateInternal(inflater, R.layout.activity_express_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters on the layout's root element are not applied until
    // the view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the attach form called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityExpressDeliveryBinding>inflateInternal(inflater, R.layout.activity_express_delivery, null, false, component);
  }

  public static ActivityExpressDeliveryBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from activity_express_delivery.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpressDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from activity_express_delivery. Binding a view from
    // another layout does not yield this type.
    return (ActivityExpressDeliveryBinding)bind(component, view, R.layout.activity_express_delivery);
  }
}
