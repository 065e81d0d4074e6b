/*
 * Keeps the guide pager's header text matched to the selected page, and stops the pager's parent
 * from intercepting touches while a page scrolls.
 */
package com.melsavex.lienviet24h.ui.userguide;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final UserGuideActivity activity;
    PageChangeListener(UserGuideActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.binding.viewPager.getParent()
                .requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onPageSelected(int position) {
        // Reads activity.guides, which showGuides replaces with the sorted list, so position
        // indexes the same order the adapter shows.
        activity.binding.skipText.setText(activity.guides.get(position).getName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
