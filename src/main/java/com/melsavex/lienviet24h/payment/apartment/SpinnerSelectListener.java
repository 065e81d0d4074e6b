/*
 * Passes each account chosen in the source spinner to the presenter as a TransferAccount; clearing
 * the selection changes nothing.
 */
package com.melsavex.lienviet24h.payment.apartment;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SpinnerSelectListener implements CustomSpinner.OnItemSelectListener {
    final ApartmentPayFragment fragment;

    SpinnerSelectListener(ApartmentPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The spinner holds TransferAccount items, as set by BillListCallback.
        this.fragment.viewModel.setSource((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
    }
}
