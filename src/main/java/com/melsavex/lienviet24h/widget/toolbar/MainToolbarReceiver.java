package com.melsavex.lienviet24h.widget.toolbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

/**
 * Refreshes the badge of the toolbar it was created for each time the refresh broadcast arrives.
 */
class MainToolbarReceiver extends FlaggedReceiver {

    final MainToolbar mainToolbar;

    MainToolbarReceiver(MainToolbar mainToolbar) {
        this.mainToolbar = mainToolbar;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceive(Context context, Intent intent) {
        // MFPApplication.getNotificationText() is read twice. The text comes from the first call and the visibility
        // from the second, and blank text hides the badge.
        this.mainToolbar.notiNumber.setText(MFPApplication.getNotificationText());
        if (FormatUtils.isBlankString(MFPApplication.getNotificationText())) {
            this.mainToolbar.notiNumber.setVisibility(View.GONE);
        } else {
            this.mainToolbar.notiNumber.setVisibility(View.VISIBLE);
        }
    }

}
