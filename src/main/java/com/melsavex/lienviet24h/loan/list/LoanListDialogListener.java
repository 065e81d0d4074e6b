/*
 * Routes the answers of the open-loan alert dialog back to the loan list fragment: confirm reloads
 * open loans, cancel leaves the screen.
 */
package com.melsavex.lienviet24h.loan.list;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class LoanListDialogListener implements ActionListener {

    final LoanListFragment fragment;

    LoanListDialogListener(LoanListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.viewModel.loadOpenLoans();
    }

    @Override
    public void onCancel() {
        fragment.navigateBack();
    }
}
