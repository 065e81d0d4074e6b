/*
 * Alert dialog listener for the card history screen; both callbacks are empty, so confirming or
 * cancelling runs nothing here.
 */
package com.melsavex.lienviet24h.cardhistory;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmDialogListener implements ActionListener {

    final CardHistoryFragment fragment;

    ConfirmDialogListener(CardHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
