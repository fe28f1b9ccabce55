/*
 * Holds the typed views of the fragment_order_my_scoring_list layout: a nested scroll view, plus a
 * recycler view and refresh layout named with the scoringList prefix. The static inflate overloads
 * and bind calls all pass R.layout.fragment_order_my_scoring_list to a ViewDataBinding helper,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 * FragmentOrderMyScoringListBindingImpl extends it and supplies the views.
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

public abstract class FragmentOrderMyScoringListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView scoringListRecyclerView;

  @NonNull
  public final SmartRefreshLayout scoringListRefreshLayout;

  /**
   * Stores the three views as given; _localFieldCount goes to the base, and the subclass passes 0.
   */
  protected FragmentOrderMyScoringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView,
      RecyclerView scoringListRecyclerView,
      SmartRefreshLayout scoringListRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.scoringListRecyclerView = scoringListRecyclerView;
    this.scoringListRefreshLayout = scoringListRefreshLayout;
  }

  @NonNull
  public static FragmentOrderMyScoringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when root is not null its
    // layout params apply either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMyScoringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderMyScoringListBinding>inflateInternal(inflater, R.layout.fragment_order_my_scoring_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderMyScoringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMyScoringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from one and is not attached.
    return ViewDataBinding.<FragmentOrderMyScoringListBinding>inflateInternal(inflater, R.layout.fragment_order_my_scoring_list, null, false, component);
  }

  public static FragmentOrderMyScoringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderMyScoringListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_order_my_scoring_list for the cast to hold.
    return (FragmentOrderMyScoringListBinding)bind(component, view, R.layout.fragment_order_my_scoring_list);
  }
}
