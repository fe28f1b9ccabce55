/*
 * Declares the typed view holder for the fragment_shopping_cart layout and exposes sixteen of its
 * views as final public fields. These include text views, an ImageView, layout containers, a
 * NestedScrollView, a SmartRefreshLayout and a RecyclerView. Static factories either inflate
 * R.layout.fragment_shopping_cart through ViewDataBinding.inflateInternal or bind a view already
 * inflated from it. A concrete subclass supplies every field through the protected constructor,
 * whose parameters follow the alphabetical order of the field names.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

/**
* DataBinding for {@link runtime client layout file R.layout.fragment_shopping_cart}
*/
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {

	public final FrameLayout layoutTop;

	public final NestedScrollView nestedScrollView;

	public final RecyclerView recyclerView;

	public final SmartRefreshLayout refreshLayout;

	public final LinearLayout shoppingBottomGuanli;

	public final ShadowLayout shoppingCartRlBottom;

	public final TextView shoppingCartTvGuanli;

	public final TextView shoppingCartYunfei;

	public final TextView tvQuanxuan;

	/**
	 * Typed as ImageView even though the name starts with tv, so code that treats it as a TextView
	 * will not compile.
	 */
	public final ImageView tvShopcartAddselect;

	public final TextView tvShopcartDelete;

	public final TextView tvShopcartSubmit;

	public final TextView tvShopcartTotalprice;

	public final TextView tvTitle;

	/**
	 * viewLine and viewTop are typed only as plain View, so they expose no widget-specific
	 * methods.
	 */
	public final View viewLine;

	public final View viewTop;

	/**
	 * The argument order must match the field assignments below. The adjacent View parameters and
	 * the many TextView parameters would accept a swapped argument without a compile error.
	 */
	protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutTop, NestedScrollView nestedScrollView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout shoppingBottomGuanli, ShadowLayout shoppingCartRlBottom, TextView shoppingCartTvGuanli, TextView shoppingCartYunfei, TextView tvQuanxuan, ImageView tvShopcartAddselect, TextView tvShopcartDelete, TextView tvShopcartSubmit, TextView tvShopcartTotalprice, TextView tvTitle, View viewLine, View viewTop) {
		super(_bindingComponent, _root, _localFieldCount);
this.layoutTop = layoutTop;
this.nestedScrollView = nestedScrollView;
this.recyclerView = recyclerView;
this.refreshLayout = refreshLayout;
this.shoppingBottomGuanli = shoppingBottomGuanli;
this.shoppingCartRlBottom = shoppingCartRlBottom;
this.shoppingCartTvGuanli = shoppingCartTvGuanli;
this.shoppingCartYunfei = shoppingCartYunfei;
this.tvQuanxuan = tvQuanxuan;
this.tvShopcartAddselect = tvShopcartAddselect;
this.tvShopcartDelete = tvShopcartDelete;
this.tvShopcartSubmit = tvShopcartSubmit;
this.tvShopcartTotalprice = tvShopcartTotalprice;
this.tvTitle = tvTitle;
this.viewLine = viewLine;
this.viewTop = viewTop;
	}

	/**
	 * Uses the default binding component; attachToRoot true adds the inflated tree to root.
	 */
	public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
		Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with a null parent and attachToRoot false, so the returned root stays detached.
	 */
	public static FragmentShoppingCartBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, bindingComponent);
	}

	/**
	 * Wraps an existing view inflated from fragment_shopping_cart. The cast in the two-argument
	 * overload relies on bind returning this type for that layout id.
	 */
	public static FragmentShoppingCartBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static FragmentShoppingCartBinding bind(View view, Object bindingComponent) {
		return (FragmentShoppingCartBinding)bind(bindingComponent, view, R.layout.fragment_shopping_cart);
	}
}
