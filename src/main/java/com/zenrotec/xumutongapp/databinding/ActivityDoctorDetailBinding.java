/*
 * Holds typed references to the 23 views of activity_doctor_detail, which the concrete subclass
 * supplies through the protected constructor. These include a SimpleDraweeView, a
 * NestedScrollView, a SmartRefreshLayout and one plain View. Static inflate and bind factories
 * either inflate the layout or wrap an existing view tree. Each overload without a component
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated Object-typed twin,
 * which is the one that calls ViewDataBinding.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class ActivityDoctorDetailBinding extends ViewDataBinding {
  /**
   * All fields are public, final and assigned once in the constructor, so the activity reads them
   * directly and no field can later point to another view.
   */
  @NonNull
  public final TextView btnCallPhone;

  @NonNull
  public final TextView btnCalling;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llBottomCalling;

  @NonNull
  public final LinearLayout llGfsqs;

  @NonNull
  public final LinearLayout llYszgz;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userInfoCynx;

  @NonNull
  public final TextView userInfoDisease;

  @NonNull
  public final TextView userInfoFwfw;

  @NonNull
  public final ImageView userInfoGfsqs;

  @NonNull
  public final SimpleDraweeView userInfoImg;

  @NonNull
  public final TextView userInfoJingli;

  /**
   * userInfoLine is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View userInfoLine;

  @NonNull
  public final TextView userInfoName;

  @NonNull
  public final RecyclerView userInfoRecyclerViewAl;

  @NonNull
  public final RelativeLayout userInfoRlImg;

  @NonNull
  public final TextView userInfoScly;

  @NonNull
  public final TextView userInfoTvAl;

  @NonNull
  public final ImageView userInfoYszgz;

  /**
   * The view parameters follow the alphabetical field order, and a subclass must match it exactly.
   * Many of them share a type, so a swap would still compile but bind the wrong view.
   */
  protected ActivityDoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCallPhone, TextView btnCalling, ImageView ivBack, FrameLayout layoutTop,
      LinearLayout llBottomCalling, LinearLayout llGfsqs, LinearLayout llYszgz,
      NestedScrollView nestedScrollView, SmartRefreshLayout refreshLayout, TextView tvTitle,
      TextView userInfoCynx, TextView userInfoDisease, TextView userInfoFwfw,
      ImageView userInfoGfsqs, SimpleDraweeView userInfoImg, TextView userInfoJingli,
      View userInfoLine, TextView userInfoName, RecyclerView userInfoRecyclerViewAl,
      RelativeLayout userInfoRlImg, TextView userInfoScly, TextView userInfoTvAl,
      ImageView userInfoYszgz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallPhone = btnCallPhone;
    this.btnCalling = btnCalling;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.llBottomCalling = llBottomCalling;
    this.llGfsqs = llGfsqs;
    this.llYszgz = llYszgz;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.userInfoCynx = userInfoCynx;
    this.userInfoDisease = userInfoDisease;
    this.userInfoFwfw = userInfoFwfw;
    this.userInfoGfsqs = userInfoGfsqs;
    this.userInfoImg = userInfoImg;
    this.userInfoJingli = userInfoJingli;
    this.userInfoLine = userInfoLine;
    this.userInfoName = userInfoName;
    this.userInfoRecyclerViewAl = userInfoRecyclerViewAl;
    this.userInfoRlImg = userInfoRlImg;
    this.userInfoScly = userInfoScly;
    this.userInfoTvAl = userInfoTvAl;
    this.userInfoYszgz = userInfoYszgz;
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called, then reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_doctor_detail through ViewDataBinding.inflateInternal, which goes
    // through DataBindingUtil and returns the concrete binding typed for this class.
    return ViewDataBinding.<ActivityDoctorDetailBinding>inflateInternal(inflater, R.layout.activity_doctor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean LayoutInflater resolves no layout params for the root against a
    // parent.
    return ViewDataBinding.<ActivityDoctorDetailBinding>inflateInternal(inflater, R.layout.activity_doctor_detail, null, false, component);
  }

  public static ActivityDoctorDetailBinding bind(@NonNull View view) {
    // Builds the binding over a view tree that was already inflated, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDoctorDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound because the layout id passed is this class's own layout.
    return (ActivityDoctorDetailBinding)bind(component, view, R.layout.activity_doctor_detail);
  }
}
