/*
 * Registered on the quantity field, it recomputes whether the continue button is enabled each time
 * that field changes.
 */
package com.melsavex.lienviet24h.h.w.buyticket;

class ButtonEnableCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
    final BuyTicketViewModel viewModel;

    ButtonEnableCallback(BuyTicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
        viewModel.updateButton();
    }
}
