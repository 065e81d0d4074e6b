/*
 * Passes spinner selections from the redeem screen on to its view model.
 */
package com.melsavex.lienviet24h.savingredeem;

import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class AccountSpinnerListener implements CustomSpinner.OnItemSelectListener {

    private final SavingRedeemFragment fragment;

    AccountSpinnerListener(SavingRedeemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        // The item is cast to TypeOption, so the spinner must hold only TypeOption entries.
        // fragment.viewModel must already be set when a selection fires.
        fragment.viewModel.onTypeSelected((SavingRedeemViewModelImpl.TypeOption) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
