/*
 * Forwards spinner selections to the transfer presenter, casting each item to a transfer account;
 * onSourceSelected then clears the shown balance and fetches a new one. An empty selection is
 * ignored.
 */
package com.melsavex.lienviet24h.saving.transfer;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SpinnerItemListener implements CustomSpinner.OnItemSelectListener {
    final TransferFragment fragment;

    SpinnerItemListener(TransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        TransferAccount account = (TransferAccount) item;
        fragment.viewModel.onSourceSelected(account);
    }

    @Override
    public void onNothingSelected() {

    }
}
