/*
 * Concrete binding for fragment_home: maps the root CoordinatorLayout and nine id'd views into a
 * ten-slot array, hands the nine to the parent constructor, then tags the root with this binding
 * and requests the first pass. It has no variables or observed fields, so mDirtyFlags is its only
 * state. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each
 * under the instance lock.
 */
package com.zenrotec.xumutongapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zenrotec.xumutongapp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Ids for the nine child views get slots 1 through 9; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_search, 1);
		sViewsWithIds.put(R.id.banner_home, 2);
		sViewsWithIds.put(R.id.tv_category, 3);
		sViewsWithIds.put(R.id.tv_doctor, 4);
		sViewsWithIds.put(R.id.tv_message, 5);
		sViewsWithIds.put(R.id.ll_seckill, 6);
		sViewsWithIds.put(R.id.seckill_recycler_view, 7);
		sViewsWithIds.put(R.id.tab_layout, 8);
		sViewsWithIds.put(R.id.view_pager, 9);
	}

	/**
	 * The root view, taken from slot 0.
	 */
	private final CoordinatorLayout mboundView0;

	/**
	 * -1 sets all 64 bits, so a pending pass is reported before the first executeBindings.
	 */
	private long mDirtyFlags = -1L ;

	public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 10 slots: the root plus the nine ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots go in the parent's parameter order, not numeric order: the banner (slot 2) is
		// first, the search text (slot 1) is eighth and the pager (slot 9) is last.
		super(bindingComponent, root, 0
			, (XBanner) bindings[2]
			, (LinearLayout) bindings[6]
			, (RecyclerView) bindings[7]
			, (TabLayout) bindings[8]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (TextView) bindings[5]
			, (TextView) bindings[1]
			, (ViewPager) bindings[9]
			);
		this.mboundView0 = (CoordinatorLayout) bindings[0];
		// Clears the tag mapBindings used on the root; setRootTag then stores this binding on it.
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
		// With zero observed fields passed to super, no change notice leads to a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// true comes back for any id, and the value is not kept.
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
			// No expressions to run, so a pass just resets the flag to zero.
			mDirtyFlags = 0;
		}
	}
}
