/*
 * Declares the view holder for activity_after_sales_detail: twenty view fields, assigned once in
 * the constructor in the order of its parameters, and static factories that inflate the layout or
 * wrap an already inflated view. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate. The deprecated ones call ViewDataBinding.inflateInternal or bind with
 * this layout id and cast the result.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.view.DeletableEditText;

public abstract class ActivityAfterSalesDetailBinding extends ViewDataBinding {
  /**
   * The four apply_detail buttons are typed as TextView, so only TextView methods are available on
   * them.
   */
  @NonNull
  public final TextView applyDetailBtnAgain;

  @NonNull
  public final TextView applyDetailBtnDelete;

  @NonNull
  public final TextView applyDetailBtnKefu;

  @NonNull
  public final TextView applyDetailBtnSubmit;

  /**
   * Typed as the app's DeletableEditText rather than a platform EditText.
   */
  @NonNull
  public final DeletableEditText etTrackingNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTracking;

  @NonNull
  public final TextView orderDetailTvStatus;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View orderDetailView;

  /**
   * The goods list and the progress list are separate RecyclerViews, and each holds its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RecyclerView recyclerViewProgress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvApplyReason;

  @NonNull
  public final TextView tvApplyTotalPrice;

  @NonNull
  public final TextView tvApplyType;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTrackingCompany;

  /**
   * Parameters run in field-name order, and the Impl must pass views in exactly this order.
   * Several share the TextView type, so a swap would still compile.
   */
  protected ActivityAfterSalesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyDetailBtnAgain,
      TextView applyDetailBtnDelete,
      TextView applyDetailBtnKefu,
      TextView applyDetailBtnSubmit,
      DeletableEditText etTrackingNum,
      ImageView ivBack,
      LinearLayout llTracking,
      TextView orderDetailTvStatus,
      View orderDetailView,
      RecyclerView recyclerViewGoods,
      RecyclerView recyclerViewProgress,
      SmartRefreshLayout refreshLayout,
      TextView tvApplyReason,
      TextView tvApplyTotalPrice,
      TextView tvApplyType,
      TextView tvNum,
      TextView tvOrderId,
      TextView tvTime,
      TextView tvTotalPrice,
      TextView tvTrackingCompany) {
    // _localFieldCount tells the base class how many observable fields to watch, and the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyDetailBtnAgain = applyDetailBtnAgain;
    this.applyDetailBtnDelete = applyDetailBtnDelete;
    this.applyDetailBtnKefu = applyDetailBtnKefu;
    this.applyDetailBtnSubmit = applyDetailBtnSubmit;
    this.etTrackingNum = etTrackingNum;
    this.ivBack = ivBack;
    this.llTracking = llTracking;
    this.orderDetailTvStatus = orderDetailTvStatus;
    this.orderDetailView = orderDetailView;
    this.recyclerViewGoods = recyclerViewGoods;
    this.recyclerViewProgress = recyclerViewProgress;
    this.refreshLayout = refreshLayout;
    this.tvApplyReason = tvApplyReason;
    this.tvApplyTotalPrice = tvApplyTotalPrice;
    this.tvApplyType = tvApplyType;
    this.tvNum = tvNum;
    this.tvOrderId = tvOrderId;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTrackingCompany = tvTrackingCompany;
  }

  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when it is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_after_sales_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_after_sales_detail, null, false, component);
  }

  public static ActivityAfterSalesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSalesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_after_sales_detail.
    return (ActivityAfterSalesDetailBinding)bind(component, view, R.layout.activity_after_sales_detail);
  }
}
