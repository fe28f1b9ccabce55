/*
 * Holds typed references to the views of the activity_scoring_go layout, so callers reach each
 * view without looking it up by id. A caller gets an instance either from an inflate overload,
 * which inflates the layout, or from bind, which wraps a view tree already inflated from it. Both
 * routes hand the work to ViewDataBinding, which returns the concrete subclass registered for this
 * layout. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.view.DeletableEditText;
import com.zenrotec.xumutongapp.view.RatingBar;

/**
 * Abstract with a protected constructor, so callers obtain instances through inflate or bind
 * rather than with new.
 */
public abstract class ActivityScoringGoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button scoringGoBtnConfirm;

  @NonNull
  public final DeletableEditText scoringGoContent;

  @NonNull
  public final TextView scoringGoContentCount;

  @NonNull
  public final SimpleDraweeView scoringGoImg;

  @NonNull
  public final View scoringGoLine;

  @NonNull
  public final TextView scoringGoPf;

  @NonNull
  public final RatingBar scoringGoRatingBar;

  @NonNull
  public final RelativeLayout scoringGoSl;

  @NonNull
  public final TextView scoringGoTvName;

  @NonNull
  public final TextView scoringGoTvPingji;

  @NonNull
  public final TextView scoringGoTvPj;

  @NonNull
  public final TextView scoringGoTvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass views in
   * exactly this order; neighbours of the same type, such as scoringGoTvName, scoringGoTvPingji
   * and scoringGoTvPj, would swap without any compile error.
   */
  protected ActivityScoringGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutTop, NestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout, Button scoringGoBtnConfirm,
      DeletableEditText scoringGoContent, TextView scoringGoContentCount,
      SimpleDraweeView scoringGoImg, View scoringGoLine, TextView scoringGoPf,
      RatingBar scoringGoRatingBar, RelativeLayout scoringGoSl, TextView scoringGoTvName,
      TextView scoringGoTvPingji, TextView scoringGoTvPj, TextView scoringGoTvTime,
      TextView tvTitle) {
    // _localFieldCount tells the superclass how many observable fields to track;
    // ActivityScoringGoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.scoringGoBtnConfirm = scoringGoBtnConfirm;
    this.scoringGoContent = scoringGoContent;
    this.scoringGoContentCount = scoringGoContentCount;
    this.scoringGoImg = scoringGoImg;
    this.scoringGoLine = scoringGoLine;
    this.scoringGoPf = scoringGoPf;
    this.scoringGoRatingBar = scoringGoRatingBar;
    this.scoringGoSl = scoringGoSl;
    this.scoringGoTvName = scoringGoTvName;
    this.scoringGoTvPingji = scoringGoTvPingji;
    this.scoringGoTvPj = scoringGoTvPj;
    this.scoringGoTvTime = scoringGoTvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityScoringGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_scoring_go under root, attaches it only when attachToRoot is
    // true, and returns the binding for the inflated tree.
    return ViewDataBinding.<ActivityScoringGoBinding>inflateInternal(inflater, R.layout.activity_scoring_go, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoringGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree gets no parent and no layout
    // params from one.
    return ViewDataBinding.<ActivityScoringGoBinding>inflateInternal(inflater, R.layout.activity_scoring_go, null, false, component);
  }

  public static ActivityScoringGoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoringGoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind to this layout's
    // type.
    return (ActivityScoringGoBinding)bind(component, view, R.layout.activity_scoring_go);
  }
}
