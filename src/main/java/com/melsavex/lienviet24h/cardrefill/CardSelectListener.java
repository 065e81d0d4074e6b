/*
 * Forwards card spinner selections to the presenter's onCardSelected. The item is cast to
 * PrepaidCardAccount, so the spinner must hold only those. Clearing the selection is ignored.
 */
package com.melsavex.lienviet24h.cardrefill;

import com.melsavex.lienviet24h.card.model.PrepaidCardAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class CardSelectListener implements CustomSpinner.OnItemSelectListener {

    final CardRefillFragment fragment;

    CardSelectListener(CardRefillFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        fragment.viewModel.onCardSelected((PrepaidCardAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }

}
