/*
 * Rechecks whether confirmation is allowed whenever the observed property changes, whichever
 * property id fired; it behaves exactly like RateChangedCallback.
 */
package com.melsavex.lienviet24h.h.savings;

import androidx.databinding.Observable;

class TermChangedCallback extends Observable.OnPropertyChangedCallback {
    final SavingsOpenPresenter presenter;

    TermChangedCallback(SavingsOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        presenter.updateConfirmEnabled();
    }
}
