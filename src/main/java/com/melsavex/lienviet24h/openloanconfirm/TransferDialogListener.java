/*
 * Reacts to the transfer alert: confirming asks the presenter to look up the transfer category and
 * open the transfer screen, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.openloanconfirm;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class TransferDialogListener implements ActionListener {

    final OpenLoanConfirmFragment fragment;

    TransferDialogListener(OpenLoanConfirmFragment openLoanConfirmFragment) {
        fragment = openLoanConfirmFragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        fragment.viewModel.loadTransferAccounts();
    }

}
