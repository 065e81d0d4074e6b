/*
 * Passes the card chosen in the fragment's transactionTypeSpinner to the view model as the
 * selected card.
 */
package com.melsavex.lienviet24h.cardhistory;

import com.melsavex.lienviet24h.model.CreditCardOption;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class CardSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final CardHistoryFragment fragment;

    CardSpinnerListener(CardHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The item is cast to CreditCardOption, so the spinner must hold those objects; clearing
        // the selection does nothing.
        fragment.viewModel.setSelectedCard((CreditCardOption) item);
    }

    @Override
    public void onNothingSelected() {
    }
}
