/*
 * Listener for the success dialog: its confirm button leaves the change-email screen through the
 * fragment's goBack, and cancel does nothing.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.changeemail;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class OtpCancelListener implements ActionListener {
    final ChangeEmailFragment fragment;

    OtpCancelListener(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.goBack();
    }

    @Override
    public void onCancel() {

    }
}
