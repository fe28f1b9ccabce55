/*
 * Exposes the seven id'd views of the activity_goods_list layout as public final fields. A
 * concrete subclass supplies them through the protected constructor. The static inflate overloads
 * create the view tree from R.layout.activity_goods_list, and the bind overloads wrap a tree that
 * already exists. Overloads without a component argument pass the default DataBindingUtil
 * component to the deprecated overloads, which call inflateInternal or bind.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.xumutongapp.R;

public abstract class ActivityGoodsListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Declared as the project's DeletableEditText type, so a different widget at this id would fail
   * the subclass's cast.
   */
  @NonNull
  public final com.zenrotec.xumutongapp.view.DeletableEditText etSearch;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.RelativeLayout layoutTop;
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView tvSousuo;
  /**
   * The parameter order is a contract with the subclass, which passes its casted array slots in
   * exactly this order.
   */
  protected ActivityGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.zenrotec.xumutongapp.view.DeletableEditText etSearch,
        android.widget.ImageView ivBack,
        android.widget.RelativeLayout layoutTop,
        androidx.core.widget.NestedScrollView nestedScrollView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        android.widget.TextView tvSousuo
  ) {
    // Runs first so the base class can set up its root and component before the view fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSousuo = tvSousuo;
  }
  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGoodsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_goods_list into the matching binding, adding it to root only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so the view tree is returned unattached.
   */
  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGoodsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, null, false, component);
  }
  /**
   * Wraps an already inflated activity_goods_list view tree. The layout id passed in the overload
   * below selects the binding class.
   */
  public static ActivityGoodsListBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityGoodsListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ActivityGoodsListBinding)bind(component, view, R.layout.activity_goods_list);
  }
}
