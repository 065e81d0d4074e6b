/*
 * Reacts to page changes in the guide's ViewPager by switching the activity's bottom control
 * between a last-page state and a normal state. It reads and writes activity.binding on every page
 * selection.
 */
package com.melsavex.lienviet24h.ui.lv24hguide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melsavex.lienviet24h.R;

class GuidePageListener implements ViewPager.OnPageChangeListener {

    final LV24hGuideActivity activity;

    GuidePageListener(LV24hGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Index 4 is the final guide page. Reaching it, for example by swiping from 3 to 4, hides
        // and disables linearLayout and sets the title to the common_start string.
        if (position == 4) {
            activity.binding.linearLayout.setVisibility(View.INVISIBLE);
            activity.binding.linearLayout.setEnabled(false);
            activity.binding.titleView.setText(activity.getString(R.string.common_start));
            return;
        }
        // Any other index restores the enabled, visible layout with the common_next text. This
        // also undoes the last-page state when the user swipes from 4 back to 3.
        activity.binding.linearLayout.setEnabled(true);
        activity.binding.linearLayout.setVisibility(View.VISIBLE);
        activity.binding.titleView.setText(activity.getString(R.string.common_next));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
