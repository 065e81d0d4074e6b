/*
 * Handles the two buttons of the overdue warning dialog: Next submits the loan through
 * submitInitLoan, and Cancel leaves the screen unchanged without submitting.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmDialogListener implements ActionListener {
    final ConfirmOpenLoanFragment fragment;

    ConfirmDialogListener(final ConfirmOpenLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.viewModel.submitInitLoan();
    }

    @Override
    public void onCancel() {
    }
}
