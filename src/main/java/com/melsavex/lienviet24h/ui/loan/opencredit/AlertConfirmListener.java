package com.melsavex.lienviet24h.ui.loan.opencredit;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Error dialog handler. Confirming closes the whole form.
 */
class AlertConfirmListener implements ActionListener {
    final OpenCreditFragment presenter;
    AlertConfirmListener(OpenCreditFragment presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onConfirm() {
        presenter.closeScreen();
    }

    /**
     * Cancel leaves the form open as it is.
     */
    @Override
    public void onCancel() {

    }
}
