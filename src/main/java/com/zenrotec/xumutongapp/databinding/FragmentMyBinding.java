/*
 * Typed holder for fragment_my: two ImageViews, twelve RelativeLayouts, eight TextViews and a
 * SmartRefreshLayout, each public final and set once by the protected constructor. A concrete
 * subclass supplies the views taken from the inflated tree. Callers reach an instance through
 * inflate, which builds the layout with or without a parent, or bind, which wraps an existing view
 * built from it. The overloads lacking a component use DataBindingUtil's default and forward to
 * the deprecated overloads, which pass R.layout.fragment_my to ViewDataBinding.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * This class loads no image into it; content is set by the code holding the binding.
   */
  @NonNull
  public final ImageView myImg;

  @NonNull
  public final ImageView myIvSet;

  /**
   * The RelativeLayout fields from here to myRlZhenliaojilu get no listener from this class; any
   * click handling is attached by the code that owns the binding.
   */
  @NonNull
  public final RelativeLayout myRlAddress;

  @NonNull
  public final RelativeLayout myRlDaifahuo;

  @NonNull
  public final RelativeLayout myRlDaipingjia;

  @NonNull
  public final RelativeLayout myRlDaishouhuo;

  @NonNull
  public final RelativeLayout myRlDaizhifu;

  @NonNull
  public final RelativeLayout myRlExtension;

  @NonNull
  public final RelativeLayout myRlFwpj;

  @NonNull
  public final RelativeLayout myRlLxkf;

  @NonNull
  public final RelativeLayout myRlSet;

  @NonNull
  public final RelativeLayout myRlShouhou;

  @NonNull
  public final RelativeLayout myRlUserInfo;

  @NonNull
  public final RelativeLayout myRlZhenliaojilu;

  /**
   * The TextView fields from here to myTvShouhou receive no text from this class, which has no
   * variables or expressions, so calling code sets their content.
   */
  @NonNull
  public final TextView myTvAll;

  @NonNull
  public final TextView myTvDaifahuo;

  @NonNull
  public final TextView myTvDaipingjia;

  @NonNull
  public final TextView myTvDaishouhuo;

  @NonNull
  public final TextView myTvDaizhifu;

  @NonNull
  public final TextView myTvName;

  @NonNull
  public final TextView myTvPhone;

  @NonNull
  public final TextView myTvShouhou;

  /**
   * The only refresh container held here; refresh callbacks, if any, are registered by the code
   * that holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes 23 view arguments and assigns each, unchecked, to the field with the same name. Many
   * share a type, so the subclass must pass them in exactly this order; a swapped pair of
   * TextViews or RelativeLayouts would compile and store the wrong view.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myImg,
      ImageView myIvSet,
      RelativeLayout myRlAddress,
      RelativeLayout myRlDaifahuo,
      RelativeLayout myRlDaipingjia,
      RelativeLayout myRlDaishouhuo,
      RelativeLayout myRlDaizhifu,
      RelativeLayout myRlExtension,
      RelativeLayout myRlFwpj,
      RelativeLayout myRlLxkf,
      RelativeLayout myRlSet,
      RelativeLayout myRlShouhou,
      RelativeLayout myRlUserInfo,
      RelativeLayout myRlZhenliaojilu,
      TextView myTvAll,
      TextView myTvDaifahuo,
      TextView myTvDaipingjia,
      TextView myTvDaishouhuo,
      TextView myTvDaizhifu,
      TextView myTvName,
      TextView myTvPhone,
      TextView myTvShouhou,
      SmartRefreshLayout refreshLayout) {
    // Super must run before any field assignment; it receives the component, root and
    // observed-field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.myImg = myImg;
    this.myIvSet = myIvSet;
    this.myRlAddress = myRlAddress;
    this.myRlDaifahuo = myRlDaifahuo;
    this.myRlDaipingjia = myRlDaipingjia;
    this.myRlDaishouhuo = myRlDaishouhuo;
    this.myRlDaizhifu = myRlDaizhifu;
    this.myRlExtension = myRlExtension;
    this.myRlFwpj = myRlFwpj;
    this.myRlLxkf = myRlLxkf;
    this.myRlSet = myRlSet;
    this.myRlShouhou = myRlShouhou;
    this.myRlUserInfo = myRlUserInfo;
    this.myRlZhenliaojilu = myRlZhenliaojilu;
    this.myTvAll = myTvAll;
    this.myTvDaifahuo = myTvDaifahuo;
    this.myTvDaipingjia = myTvDaipingjia;
    this.myTvDaishouhuo = myTvDaishouhuo;
    this.myTvDaizhifu = myTvDaizhifu;
    this.myTvName = myTvName;
    this.myTvPhone = myTvPhone;
    this.myTvShouhou = myTvShouhou;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the caller gives only parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my, adds it to root when attachToRoot is true,
    // and returns the binding made for that layout as this type.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the tree is returned detached.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_my tree.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
