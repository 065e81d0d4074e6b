/*
 * Passes the account picked in the source spinner to the fragment's presenter. The spinner's items
 * must be TransferAccount instances, since the cast throws otherwise, and an empty selection is
 * ignored.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class BankSpinnerListener implements CustomSpinner.OnItemSelectListener {
    final SavingOpenFragment fragment;

    BankSpinnerListener(SavingOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final Object item) {
        fragment.viewModel.setSourceAccount((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
    }
}
