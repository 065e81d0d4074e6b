/*
 * On confirm, this switches the activity's bottom navigation to its first item, index 0. Cancel
 * leaves the current selection unchanged.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class HomeTabCallback implements ActionListener {
    final MainActivity activity;

    HomeTabCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.binding.bottomNavigation.setCurrentItem(0);
    }

    @Override
    public void onCancel() {
    }
}
