/*
 * Forwards each source-spinner selection to the fragment's presenter, casting the item to
 * TransferAccount. Clearing the selection is ignored.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SpinnerSelectListener implements CustomSpinner.OnItemSelectListener {
    final ElectricPayFragment fragment;

    SpinnerSelectListener(ElectricPayFragment electricPayFragment) {
        super();
        this.fragment = electricPayFragment;
    }

    @Override
    public void onItemSelected(Object item) {
        fragment.viewModel.onSourceSelected((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
    }
}
