package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

/**
 * Attached to spinnerOne. Its items must be Strings for onTimeOptionSelected.
 */
class CurrencySpinnerListener implements CustomSpinner.OnItemSelectListener {
    final AccountHistoryFragment presenter;

    CurrencySpinnerListener(AccountHistoryFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(Object item) {
        ((AccountHistoryPresenter) presenter.viewModel).onTimeOptionSelected((String) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
