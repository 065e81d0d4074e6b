/*
 * Forwards spinner selections to the presenter, casting each item to a TransferAccount, so the
 * adapter must hold only such accounts; an empty selection is ignored.
 */
package com.melsavex.lienviet24h.deposit.lpb;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final LpbDepositFragment fragment;
    SourceSpinnerListener(LpbDepositFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemSelected(Object item) {
        fragment.viewModel.onSourceSelected((TransferAccount) item);
    }
    @Override public void onNothingSelected() { }
}
