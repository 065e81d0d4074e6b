/*
 * Supplies the favourites pager with a prebuilt list of page fragments, which setPages replaces as
 * a whole.
 */
package com.melsavex.lienviet24h.h.favourite.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.melsavex.lienviet24h.favorite.FavoriteFragment;

import java.util.ArrayList;
import java.util.List;

public class FavouritePagerAdapter extends FragmentStatePagerAdapter {
    private List<FavoriteFragment> pages = new ArrayList<>();
    public FavouritePagerAdapter(FragmentManager fm, List<FavoriteFragment> fragments) {
        super(fm);
        // The constructor's list, which may be null, replaces the empty default; getCount treats
        // null as zero pages.
        this.pages = fragments;
    }

    @Override
    public int getCount() {
        return pages != null ? pages.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    public void setPages(List<FavoriteFragment> pages) {
        this.pages = pages;
    }

    /**
     * POSITION_NONE makes the pager drop and re-request every page on notifyDataSetChanged, which
     * setPages relies on because it does not notify.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
