/*
 * Holds typed references to the views of the activity_diagnose_record_detail layout and offers
 * static factories that build a binding either by inflating that layout or by wrapping a view tree
 * that already exists. Each factory without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and passes it to its deprecated twin that takes the
 * component as Object, and that twin is the one that calls into ViewDataBinding. The concrete
 * subclass supplies every view through the protected constructor, so all fields are filled once,
 * before any caller can see the binding.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public abstract class ActivityDiagnoseRecordDetailBinding extends ViewDataBinding {
  /**
   * Views are exposed as public final fields so an activity can read them directly instead of
   * calling findViewById; each one is assigned once, in the constructor below, and can never be
   * replaced.
   */
  @NonNull
  public final TextView diagnoseDetailBtnBuy;

  @NonNull
  public final TextView diagnoseRecordTvJg;

  @NonNull
  public final TextView diagnoseRecordTvJgdw;

  @NonNull
  public final TextView diagnoseRecordTvKaiyao;

  @NonNull
  public final TextView diagnoseRecordTvPrice;

  @NonNull
  public final TextView diagnoseRecordTvStatus;

  @NonNull
  public final TextView diagnoseRecordTvZhenliaoPrice;

  @NonNull
  public final TextView diagnoseRecordTvZlf;

  @NonNull
  public final TextView diagnoseRecordTvZlfdw;

  @NonNull
  public final TextView guidanceTvBingzheng;

  @NonNull
  public final TextView guidanceTvBingzhengMiaoshu;

  @NonNull
  public final TextView guidanceTvGuimo;

  @NonNull
  public final TextView guidanceTvIsShangmen;

  @NonNull
  public final TextView guidanceTvName;

  @NonNull
  public final TextView guidanceTvRiling;

  @NonNull
  public final TextView guidanceTvShiyong;

  @NonNull
  public final TextView guidanceTvTime;

  @NonNull
  public final TextView guidanceTvZhonglei;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final LinearLayout llUsage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters follow the field order, which is alphabetical, and a subclass must pass
   * them in exactly this order. Most of them are TextViews, so swapping two still compiles but
   * wires the wrong view to a field. _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields it tracks.
   */
  protected ActivityDiagnoseRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView diagnoseDetailBtnBuy, TextView diagnoseRecordTvJg,
      TextView diagnoseRecordTvJgdw, TextView diagnoseRecordTvKaiyao,
      TextView diagnoseRecordTvPrice, TextView diagnoseRecordTvStatus,
      TextView diagnoseRecordTvZhenliaoPrice, TextView diagnoseRecordTvZlf,
      TextView diagnoseRecordTvZlfdw, TextView guidanceTvBingzheng,
      TextView guidanceTvBingzhengMiaoshu, TextView guidanceTvGuimo, TextView guidanceTvIsShangmen,
      TextView guidanceTvName, TextView guidanceTvRiling, TextView guidanceTvShiyong,
      TextView guidanceTvTime, TextView guidanceTvZhonglei, ImageView ivBack,
      FrameLayout layoutTop, TextView line, LinearLayout llProductList, LinearLayout llUsage,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnoseDetailBtnBuy = diagnoseDetailBtnBuy;
    this.diagnoseRecordTvJg = diagnoseRecordTvJg;
    this.diagnoseRecordTvJgdw = diagnoseRecordTvJgdw;
    this.diagnoseRecordTvKaiyao = diagnoseRecordTvKaiyao;
    this.diagnoseRecordTvPrice = diagnoseRecordTvPrice;
    this.diagnoseRecordTvStatus = diagnoseRecordTvStatus;
    this.diagnoseRecordTvZhenliaoPrice = diagnoseRecordTvZhenliaoPrice;
    this.diagnoseRecordTvZlf = diagnoseRecordTvZlf;
    this.diagnoseRecordTvZlfdw = diagnoseRecordTvZlfdw;
    this.guidanceTvBingzheng = guidanceTvBingzheng;
    this.guidanceTvBingzhengMiaoshu = guidanceTvBingzhengMiaoshu;
    this.guidanceTvGuimo = guidanceTvGuimo;
    this.guidanceTvIsShangmen = guidanceTvIsShangmen;
    this.guidanceTvName = guidanceTvName;
    this.guidanceTvRiling = guidanceTvRiling;
    this.guidanceTvShiyong = guidanceTvShiyong;
    this.guidanceTvTime = guidanceTvTime;
    this.guidanceTvZhonglei = guidanceTvZhonglei;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.line = line;
    this.llProductList = llProductList;
    this.llUsage = llUsage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDiagnoseRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is a static value set through DataBindingUtil.setDefaultComponent and
    // is null if it was never set. This overload only fills in that value and reuses the
    // four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDiagnoseRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_diagnose_record_detail through DataBindingUtil
    // and returns the binding for it. The explicit type argument lets the result come back without
    // a cast.
    return ViewDataBinding.<ActivityDiagnoseRecordDetailBinding>inflateInternal(inflater, R.layout.activity_diagnose_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnoseRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDiagnoseRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater builds no layout params for the root from any parent at
    // this point.
    return ViewDataBinding.<ActivityDiagnoseRecordDetailBinding>inflateInternal(inflater, R.layout.activity_diagnose_record_detail, null, false, component);
  }

  public static ActivityDiagnoseRecordDetailBinding bind(@NonNull View view) {
    // For a view tree that was inflated elsewhere, this builds the binding over the existing views
    // instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDiagnoseRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for this layout id and view. The cast holds
    // because the layout id passed is this class's own layout.
    return (ActivityDiagnoseRecordDetailBinding)bind(component, view, R.layout.activity_diagnose_record_detail);
  }
}
