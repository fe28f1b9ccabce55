/*
 * Holds the recycler view and refresh layout of the fragment_scoring_list layout and the static
 * calls that inflate or bind it. Every overload reaches a ViewDataBinding helper with
 * R.layout.fragment_scoring_list, using DataBindingUtil.getDefaultComponent() where no component
 * is passed. FragmentScoringListBindingImpl extends the class and passes in both views.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class FragmentScoringListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView scoringListRecyclerView;

  @NonNull
  public final SmartRefreshLayout scoringListRefreshLayout;

  /**
   * Only two views are taken; both are stored unchanged in final fields.
   */
  protected FragmentScoringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView scoringListRecyclerView,
      SmartRefreshLayout scoringListRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoringListRecyclerView = scoringListRecyclerView;
    this.scoringListRefreshLayout = scoringListRefreshLayout;
  }

  @NonNull
  public static FragmentScoringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoringListBinding>inflateInternal(inflater, R.layout.fragment_scoring_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentScoringListBinding>inflateInternal(inflater, R.layout.fragment_scoring_list, null, false, component);
  }

  public static FragmentScoringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoringListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_scoring_list for the returned binding to be this type.
    return (FragmentScoringListBinding)bind(component, view, R.layout.fragment_scoring_list);
  }
}
