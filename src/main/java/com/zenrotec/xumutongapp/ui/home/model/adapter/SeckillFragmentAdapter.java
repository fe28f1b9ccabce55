/*
 * Serves seckill-session pages from a fragment list that the caller owns and refills. The adapter
 * keeps a reference, not a copy. Its count and items always follow the list's current contents, so
 * the caller must notify the adapter after each change.
 */
package com.zenrotec.xumutongapp.ui.home.model.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 秒杀场次页。SeckillMainActivity 清空并重填同一个列表后 notifyDataSetChanged：
 * 旧页全部作废（POSITION_NONE），按新列表重新取页
 */
public class SeckillFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * The caller's own list instance; changing it without notifying leaves the pager out of step
     * with the count.
     */
    private ArrayList<Fragment> fragmentList;

    public SeckillFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Because every page counts as gone, each notify destroys and rebuilds all pages. That
        // costs more, but no outdated fragment stays at a reused position.
        return POSITION_NONE;
    }
}
