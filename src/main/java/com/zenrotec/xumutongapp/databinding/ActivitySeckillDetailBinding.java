/*
 * Holds typed references to the views of the activity_seckill_detail layout. That layout combines
 * a CoordinatorLayout, a collapsing app bar with a toolbar, an XBanner carousel, a CountdownView,
 * a ProgressBar, a WebView, a RecyclerView and a SmartRefreshLayout around a NestedScrollView.
 * Callers get an instance from inflate, which inflates the layout, or from bind, which wraps a
 * tree already inflated from it. Both routes hand off to ViewDataBinding, which returns the
 * concrete subclass registered for the layout. The constructor stores each view once in a final
 * field, so the references stay fixed while the binding lives.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zenrotec.xumutongapp.R;

/**
 * Abstract: the concrete subclass maps the inflated views and passes them to the protected
 * constructor.
 */
public abstract class ActivitySeckillDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XBanner bannerGoods;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Only the view reference is held here; starting, stopping or updating the countdown is left to
   * the caller.
   */
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView goodsDetailAnimator;

  /**
   * Exposed as a plain WebView; this binding applies no settings and loads no content into it.
   */
  @NonNull
  public final WebView goodsDetailWebView;

  @NonNull
  public final View goodsFuwuLine;

  @NonNull
  public final LinearLayout goodsLlBottom;

  @NonNull
  public final LinearLayout goodsLlWufu;

  @NonNull
  public final LinearLayout goodsLlYunfei;

  @NonNull
  public final TextView goodsPingjiaAll;

  /**
   * This binding sets neither an adapter nor a layout manager, and a RecyclerView shows no items
   * until both are attached.
   */
  @NonNull
  public final RecyclerView goodsScoringRecyclerView;

  @NonNull
  public final TextView goodsTvPingjiaNum;

  @NonNull
  public final TextView goodsTvYunfei;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSd;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProgressSeckill;

  @NonNull
  public final LinearLayout llStatusBg;

  /**
   * Only the reference is held; its progress values are set by the caller.
   */
  @NonNull
  public final ProgressBar progressSeckill;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCvCountdown;

  @NonNull
  public final RelativeLayout rlPing;

  @NonNull
  public final RelativeLayout rlSeckillPercent;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView svFirst;

  /**
   * Declared as the AppCompat Toolbar, the type an AppCompatActivity accepts in
   * setSupportActionBar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvGoumai;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeckillPercent;

  @NonNull
  public final TextView tvSeckillPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvZanwuPing;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass views in
   * exactly this order; neighbours of the same type, such as ivBack, ivSd and ivShare, or the run
   * of TextViews from tvGoumai to tvZanwuPing, would swap without any compile error.
   */
  protected ActivitySeckillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, XBanner bannerGoods,
      CollapsingToolbarLayout collapsingToolbarLayout, CountdownView cvCountdown,
      FrameLayout frameLayout, ImageView goodsDetailAnimator, WebView goodsDetailWebView,
      View goodsFuwuLine, LinearLayout goodsLlBottom, LinearLayout goodsLlWufu,
      LinearLayout goodsLlYunfei, TextView goodsPingjiaAll, RecyclerView goodsScoringRecyclerView,
      TextView goodsTvPingjiaNum, TextView goodsTvYunfei, ImageView ivBack, ImageView ivSd,
      ImageView ivShare, LinearLayout llPrice, LinearLayout llProgressSeckill,
      LinearLayout llStatusBg, ProgressBar progressSeckill, SmartRefreshLayout refreshLayout,
      RelativeLayout rlCvCountdown, RelativeLayout rlPing, RelativeLayout rlSeckillPercent,
      CoordinatorLayout rootLayout, NestedScrollView svFirst,
      androidx.appcompat.widget.Toolbar toolbar, TextView tvGoumai, TextView tvJs, TextView tvLabel,
      TextView tvPrice, TextView tvSeckillPercent, TextView tvSeckillPrice, TextView tvTitle,
      TextView tvTitleTwo, TextView tvZanwuPing) {
    // _localFieldCount is forwarded so the superclass knows how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a parameter into the field of the same name and performs no null
    // checks; the @NonNull annotations rely on the caller.
    this.appBarLayout = appBarLayout;
    this.bannerGoods = bannerGoods;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cvCountdown = cvCountdown;
    this.frameLayout = frameLayout;
    this.goodsDetailAnimator = goodsDetailAnimator;
    this.goodsDetailWebView = goodsDetailWebView;
    this.goodsFuwuLine = goodsFuwuLine;
    this.goodsLlBottom = goodsLlBottom;
    this.goodsLlWufu = goodsLlWufu;
    this.goodsLlYunfei = goodsLlYunfei;
    this.goodsPingjiaAll = goodsPingjiaAll;
    this.goodsScoringRecyclerView = goodsScoringRecyclerView;
    this.goodsTvPingjiaNum = goodsTvPingjiaNum;
    this.goodsTvYunfei = goodsTvYunfei;
    this.ivBack = ivBack;
    this.ivSd = ivSd;
    this.ivShare = ivShare;
    this.llPrice = llPrice;
    this.llProgressSeckill = llProgressSeckill;
    this.llStatusBg = llStatusBg;
    this.progressSeckill = progressSeckill;
    this.refreshLayout = refreshLayout;
    this.rlCvCountdown = rlCvCountdown;
    this.rlPing = rlPing;
    this.rlSeckillPercent = rlSeckillPercent;
    this.rootLayout = rootLayout;
    this.svFirst = svFirst;
    this.toolbar = toolbar;
    this.tvGoumai = tvGoumai;
    this.tvJs = tvJs;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvSeckillPercent = tvSeckillPercent;
    this.tvSeckillPrice = tvSeckillPrice;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
    this.tvZanwuPing = tvZanwuPing;
  }

  @NonNull
  public static ActivitySeckillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeckillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_seckill_detail under root, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ActivitySeckillDetailBinding>inflateInternal(inflater, R.layout.activity_seckill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeckillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; the default component is filled in here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeckillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the tree is inflated detached, for example for
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySeckillDetailBinding>inflateInternal(inflater, R.layout.activity_seckill_detail, null, false, component);
  }

  public static ActivitySeckillDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeckillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding, and the cast narrows the inherited result to
    // this type.
    return (ActivitySeckillDetailBinding)bind(component, view, R.layout.activity_seckill_detail);
  }
}
