/*
 * Declares every id'd view of the activity_goods_detail layout as a public final field so callers
 * can reach views without lookups. A concrete subclass passes the views into the protected
 * constructor in parameter order, and the constructor stores them once. The static inflate
 * overloads inflate that layout through inflateInternal. The bind overloads attach to a view that
 * is already inflated. Overloads without a component argument forward the default DataBindingUtil
 * component to their deprecated counterparts, which do the work.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.xumutongapp.R;

public abstract class ActivityGoodsDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field is assigned exactly once in the constructor, from the subclass's view array, so a
   * field refers to the same view for the binding's whole life.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  @NonNull
  public final com.stx.xhb.xbanner.XBanner bannerGoods;
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
  @NonNull
  public final android.widget.FrameLayout frameLayout;
  @NonNull
  public final android.widget.ImageView goodsDetailAnimator;
  @NonNull
  public final android.widget.TextView goodsDetailCartNum;
  /**
   * A WebView held here stays reachable for as long as the binding is referenced.
   */
  @NonNull
  public final android.webkit.WebView goodsDetailWebView;
  /**
   * Typed as a plain View because only generic View operations are exposed for this element, such
   * as visibility.
   */
  @NonNull
  public final android.view.View goodsFuwuLine;
  @NonNull
  public final android.widget.LinearLayout goodsLlBottom;
  @NonNull
  public final android.widget.LinearLayout goodsLlGuige;
  @NonNull
  public final android.widget.LinearLayout goodsLlWufu;
  @NonNull
  public final android.widget.LinearLayout goodsLlYunfei;
  @NonNull
  public final android.widget.TextView goodsPingjiaAll;
  /**
   * The binding only exposes this RecyclerView; setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodsScoringRecyclerView;
  @NonNull
  public final android.widget.TextView goodsTvGuige;
  @NonNull
  public final android.widget.TextView goodsTvPingjiaNum;
  @NonNull
  public final android.widget.TextView goodsTvYunfei;
  @NonNull
  public final android.view.View goodsYunfeiLine;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivGouwuche;
  @NonNull
  public final android.widget.ImageView ivKefu;
  @NonNull
  public final android.widget.ImageView ivShare;
  @NonNull
  public final android.widget.LinearLayout llGouwuche;
  @NonNull
  public final android.widget.LinearLayout llKefu;
  @NonNull
  public final android.widget.LinearLayout llPrice;
  /**
   * The subclass reads this refresh container from slot 9, outside the coordinator layout at slot
   * 10.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.RelativeLayout rlPing;
  /**
   * Despite its name, this is not the binding's root: the subclass keeps a RelativeLayout from
   * slot 0 as the root, and this CoordinatorLayout sits inside it.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  @NonNull
  public final androidx.core.widget.NestedScrollView svFirst;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvAddGouwuche;
  @NonNull
  public final android.widget.TextView tvGoumai;
  @NonNull
  public final android.widget.TextView tvJs;
  @NonNull
  public final android.widget.TextView tvLabel;
  @NonNull
  public final android.widget.TextView tvNum;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvTitleTwo;
  @NonNull
  public final android.widget.TextView tvZanwuPing;
  /**
   * _localFieldCount is the number of observable fields the base class tracks. The subclass passes
   * 0, so no change listeners are registered.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        com.stx.xhb.xbanner.XBanner bannerGoods,
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
        android.widget.FrameLayout frameLayout,
        android.widget.ImageView goodsDetailAnimator,
        android.widget.TextView goodsDetailCartNum,
        android.webkit.WebView goodsDetailWebView,
        android.view.View goodsFuwuLine,
        android.widget.LinearLayout goodsLlBottom,
        android.widget.LinearLayout goodsLlGuige,
        android.widget.LinearLayout goodsLlWufu,
        android.widget.LinearLayout goodsLlYunfei,
        android.widget.TextView goodsPingjiaAll,
        androidx.recyclerview.widget.RecyclerView goodsScoringRecyclerView,
        android.widget.TextView goodsTvGuige,
        android.widget.TextView goodsTvPingjiaNum,
        android.widget.TextView goodsTvYunfei,
        android.view.View goodsYunfeiLine,
        android.widget.ImageView ivBack,
        android.widget.ImageView ivGouwuche,
        android.widget.ImageView ivKefu,
        android.widget.ImageView ivShare,
        android.widget.LinearLayout llGouwuche,
        android.widget.LinearLayout llKefu,
        android.widget.LinearLayout llPrice,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        android.widget.RelativeLayout rlPing,
        androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
        androidx.core.widget.NestedScrollView svFirst,
        androidx.appcompat.widget.Toolbar toolbar,
        android.widget.TextView tvAddGouwuche,
        android.widget.TextView tvGoumai,
        android.widget.TextView tvJs,
        android.widget.TextView tvLabel,
        android.widget.TextView tvNum,
        android.widget.TextView tvPrice,
        android.widget.TextView tvTitle,
        android.widget.TextView tvTitleTwo,
        android.widget.TextView tvZanwuPing
  ) {
    // Must run before the assignments, because the base class sets up its own state from the root
    // and component first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerGoods = bannerGoods;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameLayout = frameLayout;
    this.goodsDetailAnimator = goodsDetailAnimator;
    this.goodsDetailCartNum = goodsDetailCartNum;
    this.goodsDetailWebView = goodsDetailWebView;
    this.goodsFuwuLine = goodsFuwuLine;
    this.goodsLlBottom = goodsLlBottom;
    this.goodsLlGuige = goodsLlGuige;
    this.goodsLlWufu = goodsLlWufu;
    this.goodsLlYunfei = goodsLlYunfei;
    this.goodsPingjiaAll = goodsPingjiaAll;
    this.goodsScoringRecyclerView = goodsScoringRecyclerView;
    this.goodsTvGuige = goodsTvGuige;
    this.goodsTvPingjiaNum = goodsTvPingjiaNum;
    this.goodsTvYunfei = goodsTvYunfei;
    this.goodsYunfeiLine = goodsYunfeiLine;
    this.ivBack = ivBack;
    this.ivGouwuche = ivGouwuche;
    this.ivKefu = ivKefu;
    this.ivShare = ivShare;
    this.llGouwuche = llGouwuche;
    this.llKefu = llKefu;
    this.llPrice = llPrice;
    this.refreshLayout = refreshLayout;
    this.rlPing = rlPing;
    this.rootLayout = rootLayout;
    this.svFirst = svFirst;
    this.toolbar = toolbar;
    this.tvAddGouwuche = tvAddGouwuche;
    this.tvGoumai = tvGoumai;
    this.tvJs = tvJs;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
    this.tvZanwuPing = tvZanwuPing;
  }
  /**
   * Uses the default component, then follows the four-argument overload.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * inflateInternal inflates R.layout.activity_goods_detail, attaches the result to root only when
   * attachToRoot is true, and returns the matching binding. The root parameters are resolved
   * against root when one is given.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }
  /**
   * Passes no parent, so the layout is not attached, and the root element's layout parameters have
   * no parent to resolve against.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // The same as the four-argument overload with root null and attachToRoot false.
    return androidx.databinding.ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }
  /**
   * Binds to a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityGoodsDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_goods_detail, since
    // that layout id selects which binding class is created.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
