/*
 * Keeps the email flag in step with the partial transfer flag: turning it off clears the flag.
 * Turning it on raises the flag at once if date periods are already cached, otherwise it loads the
 * partial info first.
 */
package com.melsavex.lienviet24h.h.savings;

import androidx.databinding.Observable;

class ValidationChangedCallback extends Observable.OnPropertyChangedCallback {
    final SavingsOpenPresenter presenter;

    ValidationChangedCallback(SavingsOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        if (presenter.partialTransferFlag.get()) {
            if (presenter.datePeriodProvider == null) {
                presenter.loadPartialInfo();
            } else {
                presenter.emailFlag.set(true);
            }
        } else {
            presenter.emailFlag.set(false);
        }
    }
}
