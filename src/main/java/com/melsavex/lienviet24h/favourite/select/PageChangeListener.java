/*
 * Keeps the dot indicator in step with the pager and records the selected page in the fragment.
 * Only onPageSelected acts.
 */
package com.melsavex.lienviet24h.favourite.select;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final FavouriteServicesFragment fragment;

    PageChangeListener(FavouriteServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Exactly one dot is set true. Example: three dots and position 1 give [false, true,
        // false]; a position past the end leaves all false.
        List<Boolean> selectionStates = this.fragment.dotIndicatorAdapter.getDots();
        for (int index = 0; index < selectionStates.size(); index++) {
            if (index == position) {
                selectionStates.set(index, true);
            } else {
                selectionStates.set(index, false);
            }
        }
        this.fragment.dotIndicatorAdapter.setDots(selectionStates);
        this.fragment.currentPage = position;
    }
}
