/*
 * Forwards the source-spinner selection to the presenter's selectSource. Each item is cast to
 * TransferAccount, which matches the list LoadSourceAccountsObserver puts in the picker; clearing
 * the selection does nothing.
 */
package com.melsavex.lienviet24h.transfer.domestic;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {

    private final BankTransferFragment fragment;

    SourceSpinnerListener(BankTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // Reads fragment.viewModel when the event fires, so it uses the presenter that initViews
        // created.
        fragment.viewModel.selectSource((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
    }
}
