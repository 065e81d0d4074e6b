package com.melsavex.lienviet24h.h.K.c.ewallet;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

/**
 * Passes each spinner selection to the view model as the new source account.
 */
class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final TransferListEwalletFragment fragment;

    SourceSpinnerListener(TransferListEwalletFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast assumes the spinner holds TransferAccount items, and the call that initViews has
     * already created the view model.
     */
    @Override
    public void onItemSelected(Object item) {
        fragment.viewModel.setSourceAccount((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
