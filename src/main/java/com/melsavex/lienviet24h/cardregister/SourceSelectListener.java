/*
 * Records the account picked in the source spinner as the fragment's selectedSource and asks the
 * presenter to fetch its balance. The item is cast to TransferAccount, so the spinner must supply
 * that type.
 */
package com.melsavex.lienviet24h.cardregister;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSelectListener implements CustomSpinner.OnItemSelectListener {
    final CardRegisterFragment fragment;

    SourceSelectListener(CardRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        fragment.selectedSource = (TransferAccount) item;
        fragment.viewModel.loadBalance(fragment.selectedSource);
    }

    @Override
    public void onNothingSelected() {

    }
}
