/*
 * Passes the position picked in a bordered spinner to the presenter as the new interest type. The
 * item is ignored, and clearing the selection does nothing.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;

class TermSpinnerListener implements CustomSpinnerBorder.OnItemSelectListener {
    final SavingOpenFragment fragment;

    TermSpinnerListener(SavingOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final Object item, final int position) {
        fragment.viewModel.onInterestTypeChanged(position);
    }

    @Override
    public void onNothingSelected() {
    }
}
