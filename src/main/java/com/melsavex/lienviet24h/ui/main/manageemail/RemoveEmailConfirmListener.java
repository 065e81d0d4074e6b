/*
 * Listener for the removal confirmation dialog: accepting starts removal of the captured record's
 * address through the presenter, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.EmailRecord;

class RemoveEmailConfirmListener implements ActionListener {
    final EmailListActionHandler handler;
    final EmailRecord email;

    RemoveEmailConfirmListener(EmailListActionHandler handler, EmailRecord email) {
        this.handler = handler;
        this.email = email;
    }

    @Override
    public void onConfirm() {
        this.handler.fragment.viewModel.removeEmail(email.getEmailAddress());
    }

    @Override
    public void onCancel() {

    }
}
