package com.melsavex.lienviet24h.smartotp;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Confirming sends the cancel request with a progress indicator, so its result is shown.
 * Dismissing keeps the transaction open.
 */
class CancelConfirmListener implements ActionListener {

    final SmartOtpFragment presenter;

    CancelConfirmListener(SmartOtpFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {
        SmartOtpPresenter p = (SmartOtpPresenter) presenter.viewModel;
        p.cancelTransaction(true);
    }

    @Override
    public void onCancel() {

    }
}
