/*
 * Registered on amountValue by AmountInputViewModel. Any change, whatever sender or property id is
 * reported, re-runs updateHasAmount so the flag matches the current text.
 */
package com.melsavex.lienviet24h.amountinput;

import androidx.databinding.Observable;

/**
 * Updates the has-amount flag when the amount changes.
 */
class AmountChangedCallback extends Observable.OnPropertyChangedCallback {
    final AmountInputViewModel viewModel;

    AmountChangedCallback(AmountInputViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        viewModel.updateHasAmount();
    }
}
