/*
 * Forwards the position picked in a bordered spinner to the fragment's presenter as the partial
 * day. The selected item itself is ignored, and clearing the selection does nothing.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;

class AmountSpinnerListener implements CustomSpinnerBorder.OnItemSelectListener {
    final SavingOpenFragment fragment;

    AmountSpinnerListener(SavingOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final Object item, final int position) {
        fragment.viewModel.setPartialDay(position);
    }

    @Override
    public void onNothingSelected() {
    }
}
