/*
 * Forwards spinner choices to the presenter: each selected item is cast to TransferAccount and
 * passed to onSourceSelected, which fetches its balance; clearing the selection is ignored.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final TransferAmountFragment fragment;

    SourceSpinnerListener(TransferAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        fragment.viewModel.onSourceSelected((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
