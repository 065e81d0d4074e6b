/*
 * Supplies a ViewPager with a caller-built list of fragments. The list passed to the constructor
 * replaces the empty default. Its size is the page count, a null list gives zero pages, and each
 * position returns the fragment at that index.
 */
package com.melsavex.lienviet24h.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melsavex.lienviet24h.ui.base.BindingFragmentExt;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {
    private List<BindingFragmentExt> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fm, List<BindingFragmentExt> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
