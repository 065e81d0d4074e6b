/*
 * Hands the selected position and its item, cast to String, to the presenter as the partial cycle.
 * The spinner must hold strings, and clearing the selection does nothing.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;

class RateSpinnerListener implements CustomSpinnerBorder.OnItemSelectListener {
    final SavingOpenFragment fragment;

    RateSpinnerListener(SavingOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final Object item, final int position) {
        fragment.viewModel.setPartialCycle(position, (String) item);
    }

    @Override
    public void onNothingSelected() {
    }
}
