/*
 * Forwards spinner selections to the view model, casting each item to TransferAccount to match
 * what SourceAccountListCallback puts in the adapter.
 */
package com.melsavex.lienviet24h.resetpin;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final ResetPinFragment fragment;

    SourceSpinnerListener(ResetPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        fragment.viewModel.onSourceAccountSelected((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
