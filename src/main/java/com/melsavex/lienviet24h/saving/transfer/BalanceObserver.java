/*
 * Keeps addMoreEnabled in step with addMoreAmount. The presenter registers this callback on that
 * field, so each change sets the flag true for non-empty text and false for null or empty text.
 */
package com.melsavex.lienviet24h.saving.transfer;

import android.text.TextUtils;

import androidx.databinding.Observable;

class BalanceObserver extends Observable.OnPropertyChangedCallback {
    final TransferPresenterImpl presenter;

    BalanceObserver(TransferPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (!TextUtils.isEmpty(presenter.addMoreAmount.get())) {
            presenter.addMoreEnabled.set(true);
        } else {
            presenter.addMoreEnabled.set(false);
        }
    }
}
