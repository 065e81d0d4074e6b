/*
 * Alert listener used by showAlertThenBack. When built with true, confirming broadcasts a logout
 * and pops every fragment; otherwise confirming and cancelling do nothing.
 */
package com.melsavex.lienviet24h.cardactivate;


import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.NavigationHelper;

class ConfirmDismissCallback implements ActionListener {

    final CardActivateFragment screen;
    final boolean closeOnConfirm;

    ConfirmDismissCallback(CardActivateFragment screenRef, boolean closeAll) {
        screen = screenRef;
        closeOnConfirm = closeAll;
    }

    @Override
    public void onConfirm() {
        if (closeOnConfirm) {
            NavigationHelper.broadcastLogout(screen.getParentNavigator());
            screen.getParentNavigator().onBackAllFragments();
        }
    }

    @Override
    public void onCancel() {
    }
}
