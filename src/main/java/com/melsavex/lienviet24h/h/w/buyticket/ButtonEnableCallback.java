package com.melsavex.lienviet24h.h.w.buyticket;

/**
 * Registered on amount in the view model's init; every call re-evaluates the continue button.
 */
class ButtonEnableCallback extends androidx.databinding.j_2.a_2 {
    final BuyTicketViewModel viewModel;

    ButtonEnableCallback(BuyTicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(androidx.databinding.j_2 sender, int propertyId) {
        viewModel.updateButton();
    }
}
