/*
 * Feeds a ViewPager a fixed fragment list with optional tab titles through FragmentPagerAdapter,
 * which keeps the fragments it has created in the FragmentManager instead of saving and destroying
 * them.
 */
package com.selvenor.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class StatePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public StatePagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? new Fragment() : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is set, it needs an entry for every fragment; otherwise this throws
        // ArrayIndexOutOfBoundsException.
        return titles == null ? super.getPageTitle(position) : titles[position];
    }
}
