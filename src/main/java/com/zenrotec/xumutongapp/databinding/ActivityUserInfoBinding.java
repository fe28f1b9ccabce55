/*
 * Typed holder for the views of the activity_user_info layout: an ImageView, a title TextView, a
 * FrameLayout, a SmartRefreshLayout, a NestedScrollView, a SimpleDraweeView, and a set of
 * RelativeLayout rows alongside TextViews. Each reference is final and set once by the protected
 * constructor, which a concrete subclass calls with views pulled from the inflated tree. Callers
 * get an instance through inflate, which builds the layout, or bind, which wraps a view already
 * built from it. The overloads without a component fetch DataBindingUtil's default and forward to
 * the deprecated ones, which pass R.layout.activity_user_info to ViewDataBinding.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * A Fresco image view; this class loads nothing into it, so setting an image is up to the code
   * holding the binding.
   */
  @NonNull
  public final SimpleDraweeView userInfoImg;

  /**
   * The RelativeLayout fields from here to userInfoRlYangzhiType get no listener or visibility
   * from this class; any such wiring happens in the code that holds the binding.
   */
  @NonNull
  public final RelativeLayout userInfoRlAddress;

  @NonNull
  public final RelativeLayout userInfoRlAge;

  @NonNull
  public final RelativeLayout userInfoRlFuwuzhan;

  @NonNull
  public final RelativeLayout userInfoRlGuimo;

  @NonNull
  public final RelativeLayout userInfoRlImg;

  @NonNull
  public final RelativeLayout userInfoRlName;

  @NonNull
  public final RelativeLayout userInfoRlNickName;

  @NonNull
  public final RelativeLayout userInfoRlPhone;

  @NonNull
  public final RelativeLayout userInfoRlSex;

  @NonNull
  public final RelativeLayout userInfoRlShengri;

  @NonNull
  public final RelativeLayout userInfoRlType;

  @NonNull
  public final RelativeLayout userInfoRlYangzhiType;

  /**
   * The TextView fields from here on receive no text from this class, which declares no variables
   * or binding expressions, so their content is set by calling code.
   */
  @NonNull
  public final TextView userInfoTvAddress;

  @NonNull
  public final TextView userInfoTvAge;

  @NonNull
  public final TextView userInfoTvDizhi;

  @NonNull
  public final TextView userInfoTvFuwuzhan;

  @NonNull
  public final TextView userInfoTvFwz;

  @NonNull
  public final TextView userInfoTvImg;

  @NonNull
  public final TextView userInfoTvNickName;

  @NonNull
  public final TextView userInfoTvPhone;

  @NonNull
  public final TextView userInfoTvSex;

  @NonNull
  public final TextView userInfoTvShengri;

  @NonNull
  public final TextView userInfoTvType;

  @NonNull
  public final TextView userInfoTvYangzhiGuimo;

  @NonNull
  public final TextView userInfoTvYangzhiType;

  /**
   * Every view argument is assigned to the field of the same name without checks. The subclass
   * must therefore pass the matching view for each parameter; two TextViews swapped in the call
   * would still compile.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      FrameLayout layoutTop,
      NestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout,
      TextView tvTitle,
      SimpleDraweeView userInfoImg,
      RelativeLayout userInfoRlAddress,
      RelativeLayout userInfoRlAge,
      RelativeLayout userInfoRlFuwuzhan,
      RelativeLayout userInfoRlGuimo,
      RelativeLayout userInfoRlImg,
      RelativeLayout userInfoRlName,
      RelativeLayout userInfoRlNickName,
      RelativeLayout userInfoRlPhone,
      RelativeLayout userInfoRlSex,
      RelativeLayout userInfoRlShengri,
      RelativeLayout userInfoRlType,
      RelativeLayout userInfoRlYangzhiType,
      TextView userInfoTvAddress,
      TextView userInfoTvAge,
      TextView userInfoTvDizhi,
      TextView userInfoTvFuwuzhan,
      TextView userInfoTvFwz,
      TextView userInfoTvImg,
      TextView userInfoTvNickName,
      TextView userInfoTvPhone,
      TextView userInfoTvSex,
      TextView userInfoTvShengri,
      TextView userInfoTvType,
      TextView userInfoTvYangzhiGuimo,
      TextView userInfoTvYangzhiType) {
    // The base class gets the component, root and observed-field count before any field is
    // assigned, since Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.userInfoImg = userInfoImg;
    this.userInfoRlAddress = userInfoRlAddress;
    this.userInfoRlAge = userInfoRlAge;
    this.userInfoRlFuwuzhan = userInfoRlFuwuzhan;
    this.userInfoRlGuimo = userInfoRlGuimo;
    this.userInfoRlImg = userInfoRlImg;
    this.userInfoRlName = userInfoRlName;
    this.userInfoRlNickName = userInfoRlNickName;
    this.userInfoRlPhone = userInfoRlPhone;
    this.userInfoRlSex = userInfoRlSex;
    this.userInfoRlShengri = userInfoRlShengri;
    this.userInfoRlType = userInfoRlType;
    this.userInfoRlYangzhiType = userInfoRlYangzhiType;
    this.userInfoTvAddress = userInfoTvAddress;
    this.userInfoTvAge = userInfoTvAge;
    this.userInfoTvDizhi = userInfoTvDizhi;
    this.userInfoTvFuwuzhan = userInfoTvFuwuzhan;
    this.userInfoTvFwz = userInfoTvFwz;
    this.userInfoTvImg = userInfoTvImg;
    this.userInfoTvNickName = userInfoTvNickName;
    this.userInfoTvPhone = userInfoTvPhone;
    this.userInfoTvSex = userInfoTvSex;
    this.userInfoTvShengri = userInfoTvShengri;
    this.userInfoTvType = userInfoTvType;
    this.userInfoTvYangzhiGuimo = userInfoTvYangzhiGuimo;
    this.userInfoTvYangzhiType = userInfoTvYangzhiType;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so a caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_info, adding it to root when attachToRoot is
    // true, and returns the binding made for that layout, typed as this class.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the inflated tree is returned without a parent.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from activity_user_info for the cast to succeed.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
