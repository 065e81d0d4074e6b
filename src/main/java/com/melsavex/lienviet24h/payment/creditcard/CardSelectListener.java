/*
 * Passes each card chosen in the card spinner to the presenter. It first marks the second radio
 * button as checked, which does not run that button's click listener.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.widget.spinner.CardSpinner;

class CardSelectListener implements CardSpinner.OnItemSelectListener {

    final CardPayFragment view;

    CardSelectListener(CardPayFragment view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(Object item) {
        view.binding.rbSecond.setChecked(true);
        view.viewModel.onCardSelected((CardAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
