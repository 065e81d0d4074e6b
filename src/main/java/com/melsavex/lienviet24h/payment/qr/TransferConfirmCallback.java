/*
 * When the user confirms, runs the QR payment check with the trimmed input and the presenter's
 * paymentTag; cancel does nothing.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class TransferConfirmCallback implements ActionListener {

    final QrPaymentPresenter presenter;
    final String input;

    TransferConfirmCallback(QrPaymentPresenter presenter, String input) {
        this.presenter = presenter;
        this.input = input;
    }

    @Override
    public void onConfirm() {
        // Leading and trailing spaces are removed from the input before the check.
        presenter.checkPaymentByQr(input.trim(), presenter.paymentTag);
    }

    @Override
    public void onCancel() {

    }
}
