/*
 * Forwards each spinner selection to selectSource, which resets the quote and reloads the balance.
 * The cast holds because the adapter is given TransferAccount items, and clearing the selection
 * does nothing.
 */
package com.melsavex.lienviet24h.deposit.woori;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SpinnerSelectListener implements CustomSpinner.OnItemSelectListener {
    final DepositWooriFragment fragment;

    SpinnerSelectListener(DepositWooriFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        fragment.viewModel.selectSource((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
