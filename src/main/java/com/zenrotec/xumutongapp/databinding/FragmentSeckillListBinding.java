/*
 * Declares the typed view holder for the fragment_seckill_list layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout as final fields. Its static factories either inflate that
 * layout or attach to a view already inflated from it, and every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_seckill_list. A concrete subclass
 * fills both fields through the protected constructor.
 */
package com.zenrotec.xumutongapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

/**
* DataBinding for {@link runtime client layout file R.layout.fragment_seckill_list}
*/
public abstract class FragmentSeckillListBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public final SmartRefreshLayout refreshLayout;

	/**
	 * Subclasses pass views already found in the inflated tree. The fields are final, so these
	 * views stay fixed for the life of the binding.
	 */
	protected FragmentSeckillListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
this.recyclerView = recyclerView;
this.refreshLayout = refreshLayout;
	}

	public static FragmentSeckillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static FragmentSeckillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
		Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seckill_list, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
	 * any view group.
	 */
	public static FragmentSeckillListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static FragmentSeckillListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seckill_list, null, false, bindingComponent);
	}

	/**
	 * Wraps a view already inflated from fragment_seckill_list, using the default binding
	 * component.
	 */
	public static FragmentSeckillListBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static FragmentSeckillListBinding bind(View view, Object bindingComponent) {
		return (FragmentSeckillListBinding)bind(bindingComponent, view, R.layout.fragment_seckill_list);
	}
}
