/*
 * Holds typed references to the views of the activity_scoring_list layout: a back button in a top
 * FrameLayout, a SlidingTabLayout, a divider and a ViewPagerFixed. Instances come from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a tree already inflated from it.
 * Both routes defer to ViewDataBinding to produce the concrete class. Overloads without a
 * component fill in the default one and forward to the deprecated versions.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.view.ViewPagerFixed;

public abstract class ActivityScoringListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Parameters are in the alphabetical order of the field names, and a subclass must pass views in
   * this order.
   */
  protected ActivityScoringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutTop, View line, SlidingTabLayout tabs,
      ViewPagerFixed viewPager) {
    // The concrete subclass passes 0 for _localFieldCount, since the layout has no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.line = line;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityScoringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_scoring_list under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityScoringListBinding>inflateInternal(inflater, R.layout.activity_scoring_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result must be added to a container by the caller.
    return ViewDataBinding.<ActivityScoringListBinding>inflateInternal(inflater, R.layout.activity_scoring_list, null, false, component);
  }

  public static ActivityScoringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoringListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of the inherited bind for a view inflated from
    // activity_scoring_list.
    return (ActivityScoringListBinding)bind(component, view, R.layout.activity_scoring_list);
  }
}
