/*
 * Holds the six view references of the published-order layout and the static ways to get a binding
 * for it. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call inflateInternal with R.layout.activity_order_published.
 * bind follows the same path for a view that is already inflated. A subclass sets every field once
 * through the protected constructor, so each reference stays the same for the binding's life.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;
import com.zenrotec.xumutongapp.view.DeletableEditText;

public abstract class ActivityOrderPublishedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView orderPublishedIvNimimg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button scoringGoBtnConfirm;

  @NonNull
  public final DeletableEditText scoringGoContent;

  /**
   * The view arguments come in field declaration order, so a subclass has to hand each view to the
   * parameter of the same name; _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ActivityOrderPublishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView orderPublishedIvNimimg,
      RecyclerView recycler,
      SmartRefreshLayout refreshLayout,
      Button scoringGoBtnConfirm,
      DeletableEditText scoringGoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.orderPublishedIvNimimg = orderPublishedIvNimimg;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scoringGoBtnConfirm = scoringGoBtnConfirm;
    this.scoringGoContent = scoringGoContent;
  }

  @NonNull
  public static ActivityOrderPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the new layout is not
    // added to it.
    return ViewDataBinding.<ActivityOrderPublishedBinding>inflateInternal(inflater, R.layout.activity_order_published, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityOrderPublishedBinding>inflateInternal(inflater, R.layout.activity_order_published, null, false, component);
  }

  public static ActivityOrderPublishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPublishedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the matching implementation is created for view, then casts the
    // result.
    return (ActivityOrderPublishedBinding)bind(component, view, R.layout.activity_order_published);
  }
}
