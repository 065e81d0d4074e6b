/*
 * Dialog listener for the change confirmation: accepting asks the presenter for an OTP to move
 * from the fragment's current address to the tapped one, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.changeemail;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.EmailRecord;

class ConfirmChangeListener implements ActionListener {
    final ChangeEmailFragment fragment;
    final EmailRecord record;

    ConfirmChangeListener(ChangeEmailFragment fragment, EmailRecord record) {
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public void onConfirm() {
        fragment.viewModel.requestOtp(record.getEmailAddress(), fragment.oldEmail.getEmailAddress());
    }

    @Override
    public void onCancel() {

    }
}
