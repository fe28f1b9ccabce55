/*
 * Gives typed access to the views of the activity_privacy layout. Each public final field holds
 * one view from that layout and is assigned once by the constructor. The static inflate and bind
 * methods produce an instance either by inflating the layout or by attaching to an already
 * inflated view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_privacy, and every bind overload ends in ViewDataBinding.bind with the same
 * id, so the concrete subclass for that layout fills the fields. Callers read the fields after
 * creation, and there are no variables to set.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

/**
 * Abstract so that the subclass for this layout supplies the view lookup. The fields are marked
 * non-null, so code using them does no null checks.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Its type is a SmartRefreshLayout from an external library, so the layout must declare that
   * same class or the cast in the subclass fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlWcnrbh;

  @NonNull
  public final RelativeLayout rlYhqx;

  @NonNull
  public final RelativeLayout rlYszc;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvCcqx;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvDhqx;

  @NonNull
  public final TextView tvDx;

  @NonNull
  public final TextView tvDxqx;

  @NonNull
  public final TextView tvIsCc;

  @NonNull
  public final TextView tvIsDh;

  @NonNull
  public final TextView tvIsDx;

  @NonNull
  public final TextView tvIsMkf;

  @NonNull
  public final TextView tvIsTxl;

  @NonNull
  public final TextView tvIsWz;

  @NonNull
  public final TextView tvIsXj;

  @NonNull
  public final TextView tvMkf;

  @NonNull
  public final TextView tvMkfqx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxl;

  @NonNull
  public final TextView tvTxlqx;

  @NonNull
  public final TextView tvWcnrbh;

  @NonNull
  public final TextView tvWz;

  @NonNull
  public final TextView tvWzqx;

  @NonNull
  public final TextView tvXj;

  @NonNull
  public final TextView tvXjqx;

  @NonNull
  public final TextView tvYszc;

  @NonNull
  public final TextView tvYyqxsm;

  /**
   * The subclass passes views by position, so reordering or adding a parameter here means changing
   * its cast list to match. _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutTop, NestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlWcnrbh, RelativeLayout rlYhqx,
      RelativeLayout rlYszc, TextView tvCc, TextView tvCcqx, TextView tvDh, TextView tvDhqx,
      TextView tvDx, TextView tvDxqx, TextView tvIsCc, TextView tvIsDh, TextView tvIsDx,
      TextView tvIsMkf, TextView tvIsTxl, TextView tvIsWz, TextView tvIsXj, TextView tvMkf,
      TextView tvMkfqx, TextView tvTitle, TextView tvTxl, TextView tvTxlqx, TextView tvWcnrbh,
      TextView tvWz, TextView tvWzqx, TextView tvXj, TextView tvXjqx, TextView tvYszc,
      TextView tvYyqxsm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rlWcnrbh = rlWcnrbh;
    this.rlYhqx = rlYhqx;
    this.rlYszc = rlYszc;
    this.tvCc = tvCc;
    this.tvCcqx = tvCcqx;
    this.tvDh = tvDh;
    this.tvDhqx = tvDhqx;
    this.tvDx = tvDx;
    this.tvDxqx = tvDxqx;
    this.tvIsCc = tvIsCc;
    this.tvIsDh = tvIsDh;
    this.tvIsDx = tvIsDx;
    this.tvIsMkf = tvIsMkf;
    this.tvIsTxl = tvIsTxl;
    this.tvIsWz = tvIsWz;
    this.tvIsXj = tvIsXj;
    this.tvMkf = tvMkf;
    this.tvMkfqx = tvMkfqx;
    this.tvTitle = tvTitle;
    this.tvTxl = tvTxl;
    this.tvTxlqx = tvTxlqx;
    this.tvWcnrbh = tvWcnrbh;
    this.tvWz = tvWz;
    this.tvWzqx = tvWzqx;
    this.tvXj = tvXj;
    this.tvXjqx = tvXjqx;
    this.tvYszc = tvYszc;
    this.tvYyqxsm = tvYyqxsm;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. With attachToRoot true the
   * inflated view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this type without a cast at the call
    // site.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  /**
   * The view must be the root of an activity_privacy layout, and the default component is used as
   * in inflate.
   */
  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
