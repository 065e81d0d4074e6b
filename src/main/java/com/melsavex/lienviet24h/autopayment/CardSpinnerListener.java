/*
 * Forwards each card picked in the currency spinner to the presenter's setCard.
 */
package com.melsavex.lienviet24h.autopayment;

import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class CardSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final AutoPaymentAddBillFragment fragment;

    CardSpinnerListener(AutoPaymentAddBillFragment autoPaymentAddBillFragment) {
        this.fragment = autoPaymentAddBillFragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The cast requires the spinner to hold only CardAccount items; any other item throws
        // ClassCastException here.
        fragment.viewModel.setCard((CardAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
