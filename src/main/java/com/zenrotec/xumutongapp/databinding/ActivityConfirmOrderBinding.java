/*
 * Declares the view holder for activity_confirm_order: sixteen view fields set once in the
 * constructor, and static factories that inflate the layout or wrap a view already inflated from
 * it. The overloads without a component supply DataBindingUtil's default and delegate to the
 * deprecated forms. Those call ViewDataBinding.inflateInternal or bind with this layout id and
 * cast the result.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmOrderLlBottom;

  /**
   * confirmOrderRlAddress and confirmOrderRlAddressNone are two separate RelativeLayouts whose
   * visibility is set independently.
   */
  @NonNull
  public final RelativeLayout confirmOrderRlAddress;

  @NonNull
  public final RelativeLayout confirmOrderRlAddressNone;

  /**
   * Nine confirmOrderTv TextViews follow. All share one type, so a swapped argument in the
   * subclass would still compile.
   */
  @NonNull
  public final TextView confirmOrderTvAddress;

  @NonNull
  public final TextView confirmOrderTvFwzName;

  @NonNull
  public final TextView confirmOrderTvName;

  @NonNull
  public final TextView confirmOrderTvPeisongfangshi;

  @NonNull
  public final TextView confirmOrderTvPeisongfei;

  @NonNull
  public final TextView confirmOrderTvPhone;

  @NonNull
  public final TextView confirmOrderTvPrice;

  @NonNull
  public final TextView confirmOrderTvXufukuan;

  @NonNull
  public final TextView confirmOrderTvYunfei;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tvSubmit is a TextView, not a Button, so it exposes only TextView methods.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * A subclass must pass the views in this parameter order, which runs by field name.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmOrderLlBottom,
      RelativeLayout confirmOrderRlAddress,
      RelativeLayout confirmOrderRlAddressNone,
      TextView confirmOrderTvAddress,
      TextView confirmOrderTvFwzName,
      TextView confirmOrderTvName,
      TextView confirmOrderTvPeisongfangshi,
      TextView confirmOrderTvPeisongfei,
      TextView confirmOrderTvPhone,
      TextView confirmOrderTvPrice,
      TextView confirmOrderTvXufukuan,
      TextView confirmOrderTvYunfei,
      ImageView ivBack,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvSubmit) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmOrderLlBottom = confirmOrderLlBottom;
    this.confirmOrderRlAddress = confirmOrderRlAddress;
    this.confirmOrderRlAddressNone = confirmOrderRlAddressNone;
    this.confirmOrderTvAddress = confirmOrderTvAddress;
    this.confirmOrderTvFwzName = confirmOrderTvFwzName;
    this.confirmOrderTvName = confirmOrderTvName;
    this.confirmOrderTvPeisongfangshi = confirmOrderTvPeisongfangshi;
    this.confirmOrderTvPeisongfei = confirmOrderTvPeisongfei;
    this.confirmOrderTvPhone = confirmOrderTvPhone;
    this.confirmOrderTvPrice = confirmOrderTvPrice;
    this.confirmOrderTvXufukuan = confirmOrderTvXufukuan;
    this.confirmOrderTvYunfei = confirmOrderTvYunfei;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the behaviour matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gets the view only if it is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_confirm_order; the layout id lets the
    // library select the matching binding class.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
