package com.melsavex.lienviet24h.cardactivate;

import android.content.Context;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.NavigationHelper;

/**
 * Handles dismissal of alerts raised through showAlertThenBack.
 */
class ConfirmDismissCallback implements ActionListener {

    final CardActivateFragment screen;
    final boolean closeOnConfirm;

    ConfirmDismissCallback(CardActivateFragment screenRef, boolean closeAll) {
        screen = screenRef;
        closeOnConfirm = closeAll;
    }

    @Override
    public void onConfirm() {
        // Only the flagged case does anything: it first broadcasts logout, then pops every
        // fragment. Otherwise the dialog just closes.
        if (closeOnConfirm) {
            // The parent navigator is cast to Context, so it must be one.
            NavigationHelper.broadcastLogout((Context) screen.getParentNavigator());
            screen.getParentNavigator().onBackAllFragments();
        }
    }

    @Override
    public void onCancel() {
    }
}
