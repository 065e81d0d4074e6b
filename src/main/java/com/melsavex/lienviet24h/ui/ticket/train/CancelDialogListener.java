/*
 * Routes the two outcomes of the cancel-ticket dialog: onConfirm hands control to the presenter's
 * onConfirmClick, while onCancel closes the confirmation screen through finishWithResult.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CancelDialogListener implements ActionListener {
    private final ConfirmTrainTicketActivity activity;

    CancelDialogListener(ConfirmTrainTicketActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onConfirm() {
        activity.viewModel.onConfirmClick();
    }

    @Override
    public void onCancel() {
        activity.finishWithResult();
    }
}
