package com.selvenor.adapter;

import android.support.v4.app.an;
import android.support.v4.app.m;
import android.support.v4.app.x;

import java.util.List;

/**
 * State-saving pager adapter over a fixed fragment list; titles, when given, must be at least as
 * long as the list.
 */
public class StatePagerAdapter extends an {
    private List<m> fragments;
    private String[] titles;

    public StatePagerAdapter(x fragmentManager, List<m> fragments, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public m a(int position) {
        // With no list the count is 0, so the fallback fragment is not normally requested.
        return fragments == null ? new m() : fragments.get(position);
    }

    @Override
    public int b() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence c(int position) {
        // Null titles fall back to the default page title.
        return titles == null ? super.c(position) : titles[position];
    }
}
