package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

/**
 * Attached to spinnerThree. Its items must be Account objects, or the cast throws when one is
 * chosen.
 */
class FromAccountSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final AccountHistoryFragment presenter;

    FromAccountSpinnerListener(AccountHistoryFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(Object item) {
        ((AccountHistoryPresenter) presenter.viewModel).onBankAccountSelected((Account) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
