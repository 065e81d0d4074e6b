/*
 * Forwards a source spinner choice to the fragment's current presenter, which then fetches that
 * account's balance, while deselection does nothing. The item is cast to TransferAccount, so the
 * adapter must hold only those.
 */
package com.melsavex.lienviet24h.withdraw.otherbank;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSelectListener implements CustomSpinner.OnItemSelectListener {

    final OtherBankFragment fragment;
    SourceSelectListener(OtherBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        OtherBankPresenter presenter = (OtherBankPresenter) fragment.viewModel;
        presenter.setSourceAccount((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
        // No impl
    }
}
