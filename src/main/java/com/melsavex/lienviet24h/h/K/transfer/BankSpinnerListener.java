/*
 * Passes each spinner selection to the presenter's setSource. The cast expects the TransferAccount
 * items that BankListCallback loads into the adapter, and a cleared selection is ignored.
 */
package com.melsavex.lienviet24h.h.K.transfer;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class BankSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final TransferInternationalFragment host;

    BankSpinnerListener(TransferInternationalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        host.viewModel.setSource((TransferAccount)item);
    }

    @Override
    public void onNothingSelected() {
        // ignore
    }
}
