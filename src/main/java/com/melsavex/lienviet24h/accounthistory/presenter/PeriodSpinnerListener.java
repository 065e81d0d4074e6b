/*
 * Passes the AccountInfo chosen in spinnerFour to the presenter's card-account handler.
 */
package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class PeriodSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final AccountHistoryFragment fragment;

    PeriodSpinnerListener(AccountHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The cast requires the spinner items to be AccountInfo objects.
        fragment.viewModel.onCardAccountSelected((AccountInfo) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
