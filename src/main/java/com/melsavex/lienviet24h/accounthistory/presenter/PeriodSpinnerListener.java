package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

/**
 * Attached to spinnerFour. Its items must be AccountInfo objects for onCardAccountSelected.
 */
class PeriodSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final AccountHistoryFragment presenter;

    PeriodSpinnerListener(AccountHistoryFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(Object item) {
        ((AccountHistoryPresenter) presenter.viewModel).onCardAccountSelected((AccountInfo) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
