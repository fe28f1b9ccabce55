/*
 * Holds typed references to the my-scoring order screen's back image, SlidingTabLayout and
 * ViewPagerFixed. Static factories either inflate activity_order_my_scoring or bind a view already
 * inflated from it. The short overloads fill in DataBindingUtil's default component and forward to
 * the deprecated overloads that take the component explicitly.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.view.ViewPagerFixed;

public abstract class ActivityOrderMyScoringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * The subclass passes in the three views it found by id. The local field count goes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ActivityOrderMyScoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      SlidingTabLayout tabs,
      ViewPagerFixed viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOrderMyScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the new view to root. Set to false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMyScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_my_scoring and returns its binding, cast to this
    // type.
    return ViewDataBinding.<ActivityOrderMyScoringBinding>inflateInternal(inflater, R.layout.activity_order_my_scoring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderMyScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMyScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityOrderMyScoringBinding>inflateInternal(inflater, R.layout.activity_order_my_scoring, null, false, component);
  }

  public static ActivityOrderMyScoringBinding bind(@NonNull View view) {
    // Use this for a view inflated elsewhere, for example through setContentView; it supplies the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderMyScoringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_order_my_scoring.
    return (ActivityOrderMyScoringBinding)bind(component, view, R.layout.activity_order_my_scoring);
  }
}
