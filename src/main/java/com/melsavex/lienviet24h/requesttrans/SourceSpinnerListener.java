package com.melsavex.lienviet24h.requesttrans;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

/**
 * CustomSpinner.OnItemSelectListener that forwards selection events to
 * RequestTransPresenterImpl.onSourceSelected(TransferAccount).
 */
class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {

    private final RequestTransFragment fragment;

    SourceSpinnerListener(RequestTransFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This casts fragment.viewModel to RequestTransPresenterImpl. The presenter must already be
     * assigned in initViews before any selection event fires.
     */
    @Override
    public void onItemSelected(Object item) {
        fragment.viewModel.onSourceSelected((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
        // Nothing to do when no item is selected.
    }
}
