/*
 * Holds the typed views of the fragment_order_frament layout (a refresh container, a nested scroll
 * view and a recycler view) and offers static ways to inflate or bind it. Each inflate and bind
 * overload ends in a ViewDataBinding helper given R.layout.fragment_order_frament, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * FragmentOrderFramentBindingImpl extends it and passes the views in from its bindings array.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class FragmentOrderFramentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes how many observable fields it tracks and the three views, which are stored
   * unchanged.
   */
  protected FragmentOrderFramentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOrderFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view takes root's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFramentBinding>inflateInternal(inflater, R.layout.fragment_order_frament, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the layout inflates detached, without a parent's layout params.
    return ViewDataBinding.<FragmentOrderFramentBinding>inflateInternal(inflater, R.layout.fragment_order_frament, null, false, component);
  }

  public static FragmentOrderFramentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFramentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_order_frament; the cast relies on the binding made for
    // that layout id.
    return (FragmentOrderFramentBinding)bind(component, view, R.layout.fragment_order_frament);
  }
}
