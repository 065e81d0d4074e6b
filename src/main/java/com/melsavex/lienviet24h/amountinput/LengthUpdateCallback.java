/*
 * Forwards each noteInput change to onInputChanged, which recounts the note and cuts it at the
 * limit. Sender and property id are ignored.
 */
package com.melsavex.lienviet24h.amountinput;

import androidx.databinding.Observable;

/**
 * Updates the note length counter when the note changes.
 */
class LengthUpdateCallback extends Observable.OnPropertyChangedCallback {
    final AmountInputViewModel viewModel;

    LengthUpdateCallback(AmountInputViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        viewModel.onInputChanged();
    }
}
