/*
 * Passes the account chosen in spinnerThree to the presenter's bank-account handler.
 */
package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class FromAccountSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final AccountHistoryFragment fragment;

    FromAccountSpinnerListener(AccountHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The cast requires the spinner items to be Account objects.
        fragment.viewModel.onBankAccountSelected((Account) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
