/*
 * Passes each account picked in the spinner to the presenter as its payment source.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class ItemSelectListener implements CustomSpinner.OnItemSelectListener {
    private final ConfirmTrainTicketActivity activity;

    ItemSelectListener(ConfirmTrainTicketActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(Object item) {
        // The cast is unchecked, so the spinner's items must be TransferAccount objects, as
        // SourceListCallback supplies them.
        activity.viewModel.setPaymentSource((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {
        // Nothing
    }
}
