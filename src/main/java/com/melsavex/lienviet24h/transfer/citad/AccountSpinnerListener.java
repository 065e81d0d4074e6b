/*
 * Forwards each source-account spinner choice to viewModel.onSourceSelected, which stores the
 * account, clears the search text and loads its note limit and balance.
 */
package com.melsavex.lienviet24h.transfer.citad;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class AccountSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final TransferCitadFragment fragment;

    AccountSpinnerListener(TransferCitadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object selected) {
        // The cast assumes every item in this spinner is a TransferAccount.
        this.fragment.viewModel.onSourceSelected((TransferAccount) selected);
    }

    /**
     * Leaves the current source unchanged.
     */
    @Override
    public void onNothingSelected() {

    }
}
