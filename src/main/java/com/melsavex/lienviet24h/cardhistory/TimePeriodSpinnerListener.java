/*
 * Forwards the label chosen in timePeriodSpinner to setPeriod, which picks the period by the
 * label's position in the list.
 */
package com.melsavex.lienviet24h.cardhistory;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class TimePeriodSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final CardHistoryFragment fragment;

    TimePeriodSpinnerListener(CardHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        fragment.viewModel.setPeriod((String) item);
    }

    @Override
    public void onNothingSelected() {
    }
}
