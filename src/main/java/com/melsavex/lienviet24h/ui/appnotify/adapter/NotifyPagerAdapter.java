/*
 * Serves a fixed list of notification fragments to a ViewPager, one page per fragment in list
 * order; the page count follows the list size, and a null list gives no pages.
 */
package com.melsavex.lienviet24h.ui.appnotify.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melsavex.lienviet24h.ui.appnotify.base.BaseNotifyFragment;

import java.util.ArrayList;
import java.util.List;

public class NotifyPagerAdapter extends FragmentPagerAdapter {

    /**
     * The empty default list is replaced by the constructor argument, which may be null.
     */
    private List<BaseNotifyFragment> items = new ArrayList<>();

    public NotifyPagerAdapter(FragmentManager fm, List<BaseNotifyFragment> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }
}
