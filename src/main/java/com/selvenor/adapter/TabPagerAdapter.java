package com.selvenor.adapter;

import android.support.v4.app.ap;
import android.support.v4.app.m;
import android.support.v4.app.x;

import java.util.List;

/**
 * Pager adapter whose fragments and titles can be swapped after construction.
 */
public class TabPagerAdapter extends ap {
    private List<m> fragments;
    private String[] titles;

    public TabPagerAdapter(x fragmentManager, List<m> fragments, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Returning POSITION_NONE for every item makes the pager rebuild all pages on each data
     * change, so setFragments takes effect after the change is signalled.
     */
    @Override
    public int a(Object object) {
        // POSITION_NONE
        return -2;
    }

    @Override
    public m a(int position) {
        return fragments == null ? new m() : fragments.get(position);
    }

    /**
     * Only replaces the list; the caller must signal the data change to refresh pages.
     */
    public void setFragments(List<m> fragments) {
        this.fragments = fragments;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int b() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence c(int position) {
        // titles must cover every position when not null, or this throws.
        return titles == null ? super.c(position) : titles[position];
    }
}
