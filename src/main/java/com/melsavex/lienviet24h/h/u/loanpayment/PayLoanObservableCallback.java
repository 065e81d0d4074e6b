/*
 * Recomputes the presenter's submit state whenever any observed property changes, whatever the
 * property id.
 */
package com.melsavex.lienviet24h.h.u.loanpayment;

import androidx.databinding.Observable;

class PayLoanObservableCallback extends Observable.OnPropertyChangedCallback {
    final LoanPaymentPresenter presenter;

    PayLoanObservableCallback(LoanPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        presenter.updateSubmitState();
    }
}
