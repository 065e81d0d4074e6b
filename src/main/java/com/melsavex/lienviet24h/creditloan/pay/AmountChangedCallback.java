/*
 * Recomputes whether the pay button is enabled each time the observed amount field changes, by
 * calling the view model.
 */
package com.melsavex.lienviet24h.creditloan.pay;

import androidx.databinding.Observable;

class AmountChangedCallback extends Observable.OnPropertyChangedCallback {

    final PayLoanViewModel viewModel;

    AmountChangedCallback(PayLoanViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        viewModel.updateSubmitState();
    }
}
