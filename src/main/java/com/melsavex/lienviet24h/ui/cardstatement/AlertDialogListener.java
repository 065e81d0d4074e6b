/*
 * Dialog callback for the card statement screen: confirming the alert takes the fragment back one
 * screen, and cancelling leaves it as it is.
 */
package com.melsavex.lienviet24h.ui.cardstatement;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class AlertDialogListener implements ActionListener {
    final CardStatementFragment fragment;

    AlertDialogListener(final CardStatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.navigateBack();
    }

    @Override
    public void onCancel() {
        // Do nothing
    }
}
