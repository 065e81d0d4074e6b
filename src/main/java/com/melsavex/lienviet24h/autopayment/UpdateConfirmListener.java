/*
 * Confirm-dialog listener created by CreditUpdateCallback. Confirming retries registerAutoPay on
 * the presenter with "1", and cancelling does nothing.
 */
package com.melsavex.lienviet24h.autopayment;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class UpdateConfirmListener implements ActionListener {
    final CreditUpdateCallback owner;

    UpdateConfirmListener(CreditUpdateCallback creditUpdateCallback) {
        this.owner = creditUpdateCallback;
    }

    @Override
    public void onConfirm() {
        this.owner.presenter.registerAutoPay("1");
    }

    @Override
    public void onCancel() {

    }
}
