/*
 * Forwards each spinner selection to the fragment's presenter as the chosen source account.
 * Clearing the selection is ignored.
 */
package com.melsavex.lienviet24h.transfer.qr;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

/**
 * Source account spinner selection listener
 */
class SpinnerItemListener implements CustomSpinner.OnItemSelectListener {

    final QrTransferFragment fragment;

    SpinnerItemListener(QrTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The cast expects the spinner to hold TransferAccount items, as SourceListCallback sets
        // them. Any other item type throws ClassCastException.
        fragment.viewModel.setSelectedSource((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
    }

}
