/*
 * Pager adapter over a list of fragments with optional tab titles. setFragments swaps in a whole
 * new set, first removing the old fragments from the FragmentManager in one immediate transaction.
 */
package com.zenrotec.xumutongapp.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * ViewPager 的 fragment 适配器，带标签标题
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> titles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    /**
     * 换一组 fragment：旧的先从 FragmentManager 移除，否则按位置标签找回的还是旧的
     */
    public void setFragments(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Skipped when the same list is passed again, since its fragments would otherwise be
        // removed while still in use.
        if (this.fragmentList != null && this.fragmentList != fragments) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragmentList) {
                ft.remove(f);
            }
            // commitNow completes the removal before notifyDataSetChanged runs. The
            // AllowingStateLoss variant also runs after the state has been saved.
            ft.commitNowAllowingStateLoss();
        }
        this.fragmentList = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as an empty pager.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title becomes an empty string. For example, three fragments with two titles
        // leave the third tab blank.
        return titles == null || position >= titles.size() ? "" : titles.get(position);
    }
}
