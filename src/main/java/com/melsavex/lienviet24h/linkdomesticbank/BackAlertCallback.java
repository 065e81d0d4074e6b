/*
 * Alert callback used by the bank-list screen's showMessage: confirming the alert sends the
 * fragment back to the previous screen, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.linkdomesticbank;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class BackAlertCallback implements ActionListener {

    final DomesticBankLinkFragment fragment;
    BackAlertCallback(DomesticBankLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.navigateBack();
    }

    @Override
    public void onCancel() {

    }
}
