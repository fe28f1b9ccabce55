/*
 * Typed holder for fragment_home: an XBanner, a LinearLayout and a RecyclerView, a TabLayout with
 * a ViewPager, and four TextViews. The fields are public final and set once by the protected
 * constructor from views a subclass pulls out of the inflated tree. Callers get an instance from
 * inflate, which builds the layout, or bind, which wraps an existing view built from it. The
 * overloads lacking a component use DataBindingUtil's default and forward to the deprecated
 * overloads, which pass R.layout.fragment_home to ViewDataBinding.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zenrotec.xumutongapp.R;

/**
* DataBinding for {@link runtime client layout file R.layout.fragment_home}
*/
public abstract class FragmentHomeBinding extends ViewDataBinding {

	/**
	 * No nullability annotation; the field holds whatever the constructor received.
	 */
	public final XBanner bannerHome;

	public final LinearLayout llSeckill;

	public final RecyclerView seckillRecyclerView;

	public final TabLayout tabLayout;

	public final TextView tvCategory;

	public final TextView tvDoctor;

	public final TextView tvMessage;

	public final TextView tvSearch;

	public final ViewPager viewPager;

	/**
	 * Argument order must match the field assignments below. The subclass passes views by slot, so
	 * swapping two of the TextView arguments would compile and store the wrong view.
	 */
	protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner bannerHome, LinearLayout llSeckill, RecyclerView seckillRecyclerView, TabLayout tabLayout, TextView tvCategory, TextView tvDoctor, TextView tvMessage, TextView tvSearch, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
this.bannerHome = bannerHome;
this.llSeckill = llSeckill;
this.seckillRecyclerView = seckillRecyclerView;
this.tabLayout = tabLayout;
this.tvCategory = tvCategory;
this.tvDoctor = tvDoctor;
this.tvMessage = tvMessage;
this.tvSearch = tvSearch;
this.viewPager = viewPager;
	}

	public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
		Object bindingComponent) {
		// The generic result of inflateInternal is inferred from this method's return type.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
	}

	public static FragmentHomeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static FragmentHomeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// Null parent and attach false: the inflated tree has no parent when returned.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
	}

	public static FragmentHomeBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static FragmentHomeBinding bind(View view, Object bindingComponent) {
		// Works only when view is the root of a fragment_home tree, since the result is cast to
		// this type.
		return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
	}
}
