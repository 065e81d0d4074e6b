/*
 * Bridges the source spinner to the presenter: each selection is cast to a TransferAccount and
 * passed to setSelectedSource, which reloads the balance and the note limit.
 */
package com.melsavex.lienviet24h.transfer.tobank;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final TransferToBankFragment fragment;

    SourceSpinnerListener(TransferToBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object selectedItem) {
        fragment.viewModel.setSelectedSource((TransferAccount) selectedItem);
    }

    /**
     * Clearing the selection leaves the presenter's source as it was.
     */
    @Override
    public void onNothingSelected() {
    }

}
