/*
 * Watches the presenter's registrationCode field and re-evaluates the submit flag on every change,
 * so the button follows what the user types.
 */
package com.melsavex.lienviet24h.softotp.activate;

import androidx.databinding.Observable;

class ActivationBindingCallback extends Observable.OnPropertyChangedCallback {
    final ActivateSoftOtpPresenter presenter;

    ActivationBindingCallback(ActivateSoftOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        presenter.updateSubmitState();
    }
}
