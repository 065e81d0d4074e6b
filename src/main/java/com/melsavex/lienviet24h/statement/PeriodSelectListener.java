/*
 * Passes the period label chosen in the period spinner to the presenter, which maps it to dates or
 * a record count.
 */
package com.melsavex.lienviet24h.statement;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class PeriodSelectListener implements CustomSpinner.OnItemSelectListener {

    final AccountStatementFragment fragment;

    PeriodSelectListener(AccountStatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The period spinner holds the string labels loaded from the period arrays.
        String period = (String) item;
        fragment.viewModel.onPeriodSelected(period);
    }

    @Override
    public void onNothingSelected() {

    }
}
