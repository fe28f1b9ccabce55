/*
 * Declares the view holder for activity_apply_after_sales: fourteen view fields set once in the
 * constructor, and static factories that inflate the layout or wrap a view inflated from it.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated forms, which call ViewDataBinding.inflateInternal or bind with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.view.DeletableEditText;

public abstract class ActivityApplyAfterSalesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as the app's DeletableEditText, so its own methods are reachable without a cast.
   */
  @NonNull
  public final DeletableEditText etContent;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivBack;

  /**
   * recyclerView and recyclerViewImg are separate lists, and each holds its own adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Six TextViews follow. Since they share one type, a mix-up in the Impl's argument order would
   * still compile.
   */
  @NonNull
  public final TextView tvAfterSalesPrice;

  @NonNull
  public final TextView tvAfterSalesType;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The Impl passes views in this parameter order, not by slot number: btnConfirm comes first from
   * slot 14, and tvTotalPrice comes last from slot 9.
   */
  protected ActivityApplyAfterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      DeletableEditText etContent,
      ImageView ivAllSelect,
      ImageView ivBack,
      RecyclerView recyclerView,
      RecyclerView recyclerViewImg,
      SmartRefreshLayout refreshLayout,
      TextView tvAfterSalesPrice,
      TextView tvAfterSalesType,
      TextView tvCreateTime,
      TextView tvNum,
      TextView tvOrderId,
      TextView tvPayTime,
      TextView tvTotalPrice) {
    // The fields are final, so after this constructor they cannot be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.ivAllSelect = ivAllSelect;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.recyclerViewImg = recyclerViewImg;
    this.refreshLayout = refreshLayout;
    this.tvAfterSalesPrice = tvAfterSalesPrice;
    this.tvAfterSalesType = tvAfterSalesType;
    this.tvCreateTime = tvCreateTime;
    this.tvNum = tvNum;
    this.tvOrderId = tvOrderId;
    this.tvPayTime = tvPayTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so this form and the four-argument form inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityApplyAfterSalesBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityApplyAfterSalesBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales, null, false, component);
  }

  public static ActivityApplyAfterSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAfterSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_apply_after_sales.
    return (ActivityApplyAfterSalesBinding)bind(component, view, R.layout.activity_apply_after_sales);
  }
}
