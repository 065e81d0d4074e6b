/*
 * Listens to the disbursement spinner. Each selection is cast to TransferAccount and stored as the
 * presenter's disbursement account. onConfirm requires that account, and its overdue flag decides
 * whether a warning appears before submitting.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class DisbursementSelectListener implements CustomSpinner.OnItemSelectListener {
    final ConfirmOpenLoanFragment fragment;

    DisbursementSelectListener(final ConfirmOpenLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object value) {
        // Update selected disbursement account
        fragment.viewModel.setDisbursementAccount((TransferAccount) value);
    }

    @Override
    public void onNothingSelected() {

    }
}
