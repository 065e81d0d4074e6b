/*
 * Alert dialog listener for the open credit screen: confirming closes the screen through the
 * fragment, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.loan.opencredit;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class AlertConfirmListener implements ActionListener {
    final OpenCreditFragment fragment;
    AlertConfirmListener(OpenCreditFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onConfirm() {
        fragment.closeScreen();
    }

    @Override
    public void onCancel() {

    }
}
