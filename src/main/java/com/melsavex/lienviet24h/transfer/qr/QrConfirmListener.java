/*
 * Dialog listener for the QR transfer screen: confirming goes back to the previous screen only
 * when it was built with dismiss set to true, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.transfer.qr;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class QrConfirmListener implements ActionListener {

    final QrTransferFragment fragment;
    final boolean dismissOnConfirm;

    QrConfirmListener(QrTransferFragment fragment, boolean dismiss) {
        this.fragment = fragment;
        this.dismissOnConfirm = dismiss;
    }

    @Override
    public void onConfirm() {
        if (dismissOnConfirm) {
            fragment.goBack();
        }
    }

    @Override
    public void onCancel() {
    }

}
