/*
 * Passes the string chosen in spinnerOne to the presenter's time-option handler.
 */
package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class CurrencySpinnerListener implements CustomSpinner.OnItemSelectListener {
    final AccountHistoryFragment fragment;

    CurrencySpinnerListener(AccountHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The cast requires the spinner items to be Strings.
        fragment.viewModel.onTimeOptionSelected((String) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
