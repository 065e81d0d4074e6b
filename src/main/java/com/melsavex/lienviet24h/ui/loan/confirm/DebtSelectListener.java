/*
 * Listens to the debt spinner. Each selection is cast to TransferAccount and stored as the
 * presenter's debt account, which onConfirm requires whenever debt accounts exist. Clearing the
 * selection changes nothing.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class DebtSelectListener implements CustomSpinner.OnItemSelectListener {
    final ConfirmOpenLoanFragment fragment;

    DebtSelectListener(final ConfirmOpenLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object value) {
        // Update selected debt account
        fragment.viewModel.setDebtAccount((TransferAccount) value);
    }

    @Override
    public void onNothingSelected() {

    }
}
