/*
 * Gives typed access to the seven views of the activity_scoring layout, produced by inflating
 * R.layout.activity_scoring or by binding an already inflated root of it. Every factory overload
 * ends in the ViewDataBinding helpers with that id; they create the concrete subclass, which fills
 * each field once.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class ActivityScoringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A SmartRefreshLayout from an external library, so the layout must declare that class or the
   * cast in the subclass fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView scoringTvFwzz;

  @NonNull
  public final TextView scoringTvJsls;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive by position, so this parameter order and the subclass's cast list must change
   * together. Here scoringTvFwzz comes before scoringTvJsls.
   */
  protected ActivityScoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutTop, NestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout, TextView scoringTvFwzz, TextView scoringTvJsls,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.scoringTvFwzz = scoringTvFwzz;
    this.scoringTvJsls = scoringTvJsls;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoringBinding>inflateInternal(inflater, R.layout.activity_scoring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScoringBinding>inflateInternal(inflater, R.layout.activity_scoring, null, false, component);
  }

  public static ActivityScoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoringBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from the base bind to this type. The view must be the root of this
    // layout.
    return (ActivityScoringBinding)bind(component, view, R.layout.activity_scoring);
  }
}
