/*
 * Concrete binding for fragment_shopping_cart. The constructor collects the seventeen tagged views
 * into an array, casts each slot to the type the parent expects and marks the binding dirty. No
 * variable or observed field feeds it, so the dirty flag is its only state. invalidateAll sets the
 * flag, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.zenrotec.xumutongapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrotec.xumutongapp.R;

public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Gives each view id its array slot. Slots run from 1 to 16 after the root at 0, so
	 * mapBindings needs 17 entries.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view_top, 1);
		sViewsWithIds.put(R.id.layout_top, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.shopping_cart_tv_guanli, 4);
		sViewsWithIds.put(R.id.view_line, 5);
		sViewsWithIds.put(R.id.shopping_cart_rl_bottom, 6);
		sViewsWithIds.put(R.id.tv_shopcart_addselect, 7);
		sViewsWithIds.put(R.id.tv_quanxuan, 8);
		sViewsWithIds.put(R.id.tv_shopcart_delete, 9);
		sViewsWithIds.put(R.id.tv_shopcart_submit, 10);
		sViewsWithIds.put(R.id.shopping_bottom_guanli, 11);
		sViewsWithIds.put(R.id.tv_shopcart_totalprice, 12);
		sViewsWithIds.put(R.id.refresh_layout, 13);
		sViewsWithIds.put(R.id.nested_scroll_view, 14);
		sViewsWithIds.put(R.id.shopping_cart_yunfei, 15);
		sViewsWithIds.put(R.id.recycler_view, 16);
	}

	private final RelativeLayout mboundView0;

	private long mDirtyFlags = -1L ;

	public FragmentShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The 17 must stay one more than the highest slot in sViewsWithIds. Otherwise the cast of
		// slot 16, recycler_view, would index past the end of the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private FragmentShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast picks a slot by id; for example, refresh_layout maps to 13 above and lands in
		// the refreshLayout parameter. The zero means there are no observed local fields.
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[2]
			, (NestedScrollView) bindings[14]
			, (RecyclerView) bindings[16]
			, (SmartRefreshLayout) bindings[13]
			, (LinearLayout) bindings[11]
			, (ShadowLayout) bindings[6]
			, (TextView) bindings[4]
			, (TextView) bindings[15]
			, (TextView) bindings[8]
			, (ImageView) bindings[7]
			, (TextView) bindings[9]
			, (TextView) bindings[10]
			, (TextView) bindings[12]
			, (TextView) bindings[3]
			, (View) bindings[5]
			, (View) bindings[1]
			);
		// Slot 0 is the root RelativeLayout. Its tag is cleared, and the root is then tagged as
		// belonging to this binding.
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
