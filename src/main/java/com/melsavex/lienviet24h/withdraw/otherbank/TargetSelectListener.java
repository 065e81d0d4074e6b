/*
 * Forwards a target spinner choice to the fragment's current presenter, which then clears and
 * refetches the card info, while deselection does nothing. The item is cast to TransferAccount, so
 * the adapter must hold only those.
 */
package com.melsavex.lienviet24h.withdraw.otherbank;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class TargetSelectListener implements CustomSpinner.OnItemSelectListener {

    final OtherBankFragment fragment;

    TargetSelectListener(OtherBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        OtherBankPresenter presenter = (OtherBankPresenter) fragment.viewModel;
        presenter.setTargetAccount((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
        // No impl
    }
}
