/*
 * Registered on the amount input, so every change to it, whatever the property id, recomputes
 * whether submit is enabled.
 */
package com.melsavex.lienviet24h.ui.loan.opencredit;

import androidx.databinding.Observable;

class ButtonStateCallback extends Observable.OnPropertyChangedCallback {
    final OpenCreditPresenterImpl presenter;
    ButtonStateCallback(OpenCreditPresenterImpl presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        presenter.updateSubmitState();
    }
}
