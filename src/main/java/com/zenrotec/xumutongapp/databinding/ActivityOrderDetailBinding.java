/*
 * Holds typed references to the 31 id-bearing views of R.layout.activity_order_detail. These are
 * 22 TextViews, two ImageViews, two RecyclerViews, a SmartRefreshLayout, a FrameLayout, a
 * LinearLayout, a RelativeLayout and one plain View. Every inflate and bind path ends in
 * ViewDataBinding with that layout id. The concrete binding built there passes the found views
 * into the protected constructor, which stores each in a public final field. Callers read the
 * fields directly, and the class keeps no other state.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.R;

@SuppressWarnings("unchecked")
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.FrameLayout layoutTop;

    /**
     * The seven orderDetailBtn fields are TextViews, not Buttons, so only TextView and View
     * methods such as setText and setOnClickListener apply without a cast.
     */
    @NonNull
    public final android.widget.TextView orderDetailBtnBuyAgain;

    @NonNull
    public final android.widget.TextView orderDetailBtnDelete;

    @NonNull
    public final android.widget.TextView orderDetailBtnFukuan;

    @NonNull
    public final android.widget.TextView orderDetailBtnLianxikefu;

    @NonNull
    public final android.widget.TextView orderDetailBtnShouhou;

    @NonNull
    public final android.widget.TextView orderDetailBtnShouhuo;

    @NonNull
    public final android.widget.TextView orderDetailBtnWuliu;

    @NonNull
    public final android.widget.ImageView orderDetailIvDingwei;

    @NonNull
    public final android.widget.LinearLayout orderDetailLlBottom;

    /**
     * A RelativeLayout of its own, distinct from the root RelativeLayout, which the subclass keeps
     * privately and which is reached only through getRoot.
     */
    @NonNull
    public final android.widget.RelativeLayout orderDetailRlAddress;

    /**
     * The thirteen orderDetailTv fields from here through orderDetailTvZhifufangshi are all
     * TextViews. Assigning one of them to the wrong constructor slot would still compile.
     */
    @NonNull
    public final android.widget.TextView orderDetailTvAddress;

    @NonNull
    public final android.widget.TextView orderDetailTvChengjiaoTime;

    @NonNull
    public final android.widget.TextView orderDetailTvFahuoTime;

    @NonNull
    public final android.widget.TextView orderDetailTvFukuanTime;

    @NonNull
    public final android.widget.TextView orderDetailTvId;

    @NonNull
    public final android.widget.TextView orderDetailTvName;

    @NonNull
    public final android.widget.TextView orderDetailTvPeisongfangshi;

    @NonNull
    public final android.widget.TextView orderDetailTvPeisongfei;

    @NonNull
    public final android.widget.TextView orderDetailTvPhone;

    @NonNull
    public final android.widget.TextView orderDetailTvStatus;

    @NonNull
    public final android.widget.TextView orderDetailTvXiadanTime;

    @NonNull
    public final android.widget.TextView orderDetailTvXufukuan;

    @NonNull
    public final android.widget.TextView orderDetailTvZhifufangshi;

    /**
     * Typed as plain View, so only View methods apply, and its constructor slot accepts a view of
     * any type.
     */
    @NonNull
    public final View orderDetailView;

    /**
     * Shares the TextView type with the orderDetail fields. Its id, order_my_scoring_tv_name,
     * carries a different prefix from theirs.
     */
    @NonNull
    public final android.widget.TextView orderMyScoringTvName;

    /**
     * Both lists share the RecyclerView type. The subclass fills recyclerView from slot 22 and
     * recyclerViewKuaidi from slot 15, so swapping them would compile but cross the two lists.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewKuaidi;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Takes the 31 views after the three base arguments in alphabetical field order and assigns
     * them in that same order. With 22 TextView parameters, every slot has to be matched by name,
     * because a misplaced TextView compiles and lands in the wrong field.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
             android.widget.ImageView ivBack, android.widget.FrameLayout layoutTop,
             android.widget.TextView orderDetailBtnBuyAgain,
             android.widget.TextView orderDetailBtnDelete,
             android.widget.TextView orderDetailBtnFukuan,
             android.widget.TextView orderDetailBtnLianxikefu,
             android.widget.TextView orderDetailBtnShouhou,
             android.widget.TextView orderDetailBtnShouhuo,
             android.widget.TextView orderDetailBtnWuliu, android.widget.ImageView orderDetailIvDingwei,
             android.widget.LinearLayout orderDetailLlBottom,
             android.widget.RelativeLayout orderDetailRlAddress,
             android.widget.TextView orderDetailTvAddress,
             android.widget.TextView orderDetailTvChengjiaoTime,
             android.widget.TextView orderDetailTvFahuoTime,
             android.widget.TextView orderDetailTvFukuanTime, android.widget.TextView orderDetailTvId,
             android.widget.TextView orderDetailTvName,
             android.widget.TextView orderDetailTvPeisongfangshi,
             android.widget.TextView orderDetailTvPeisongfei,
             android.widget.TextView orderDetailTvPhone, android.widget.TextView orderDetailTvStatus,
             android.widget.TextView orderDetailTvXiadanTime,
             android.widget.TextView orderDetailTvXufukuan,
             android.widget.TextView orderDetailTvZhifufangshi, View orderDetailView,
             android.widget.TextView orderMyScoringTvName,
             androidx.recyclerview.widget.RecyclerView recyclerView,
             androidx.recyclerview.widget.RecyclerView recyclerViewKuaidi,
             com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
             android.widget.TextView tvTitle) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes
        // zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.orderDetailBtnBuyAgain = orderDetailBtnBuyAgain;
        this.orderDetailBtnDelete = orderDetailBtnDelete;
        this.orderDetailBtnFukuan = orderDetailBtnFukuan;
        this.orderDetailBtnLianxikefu = orderDetailBtnLianxikefu;
        this.orderDetailBtnShouhou = orderDetailBtnShouhou;
        this.orderDetailBtnShouhuo = orderDetailBtnShouhuo;
        this.orderDetailBtnWuliu = orderDetailBtnWuliu;
        this.orderDetailIvDingwei = orderDetailIvDingwei;
        this.orderDetailLlBottom = orderDetailLlBottom;
        this.orderDetailRlAddress = orderDetailRlAddress;
        this.orderDetailTvAddress = orderDetailTvAddress;
        this.orderDetailTvChengjiaoTime = orderDetailTvChengjiaoTime;
        this.orderDetailTvFahuoTime = orderDetailTvFahuoTime;
        this.orderDetailTvFukuanTime = orderDetailTvFukuanTime;
        this.orderDetailTvId = orderDetailTvId;
        this.orderDetailTvName = orderDetailTvName;
        this.orderDetailTvPeisongfangshi = orderDetailTvPeisongfangshi;
        this.orderDetailTvPeisongfei = orderDetailTvPeisongfei;
        this.orderDetailTvPhone = orderDetailTvPhone;
        this.orderDetailTvStatus = orderDetailTvStatus;
        this.orderDetailTvXiadanTime = orderDetailTvXiadanTime;
        this.orderDetailTvXufukuan = orderDetailTvXufukuan;
        this.orderDetailTvZhifufangshi = orderDetailTvZhifufangshi;
        this.orderDetailView = orderDetailView;
        this.orderMyScoringTvName = orderMyScoringTvName;
        this.recyclerView = recyclerView;
        this.recyclerViewKuaidi = recyclerViewKuaidi;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component, possibly null, and defers to the two-argument form.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root without parent layout
        // params; the caller attaches it.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null,
                false, component);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gains the inflated tree only when it is non-null and attachToRoot is true; the
        // binding comes back in either case.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing activity_order_detail tree rather than inflating. The cast relies on
        // the base class building the binding registered for that layout id.
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
