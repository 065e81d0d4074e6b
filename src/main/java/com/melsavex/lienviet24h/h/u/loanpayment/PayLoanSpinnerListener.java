/*
 * Passes the account picked in the source spinner to the fragment's presenter; clearing the
 * selection does nothing.
 */
package com.melsavex.lienviet24h.h.u.loanpayment;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class PayLoanSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final PayLoanFragment fragment;

    PayLoanSpinnerListener(PayLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The spinner's items must be TransferAccount objects, or this cast throws
        // ClassCastException.
        fragment.viewModel.setSourceAccount((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
    }
}
