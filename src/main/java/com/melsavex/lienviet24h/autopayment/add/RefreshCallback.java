/*
 * On any change of the observed property, whatever its id, calls the presenter's
 * onBenefitBankFocus.
 */
package com.melsavex.lienviet24h.autopayment.add;

import androidx.databinding.Observable;

class RefreshCallback extends Observable.OnPropertyChangedCallback {

    final AddTransactionPresenter presenter;

    RefreshCallback(AddTransactionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        presenter.onBenefitBankFocus();
    }
}
