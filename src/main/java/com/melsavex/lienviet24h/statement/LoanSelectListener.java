/*
 * Forwards the loan picked in the fragment's loan spinner to the presenter's loan-selection
 * handler.
 */
package com.melsavex.lienviet24h.statement;

import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class LoanSelectListener implements CustomSpinner.OnItemSelectListener {

    final AccountStatementFragment fragment;

    LoanSelectListener(AccountStatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The cast requires the loan spinner to hold only AccountInfo items.
        AccountInfo loan = (AccountInfo) item;
        fragment.viewModel.onLoanSelected(loan);
    }

    @Override
    public void onNothingSelected() {

    }
}
