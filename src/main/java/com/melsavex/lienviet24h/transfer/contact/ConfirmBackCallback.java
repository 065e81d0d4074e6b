/*
 * Answers the notify dialog: confirming closes the picker only when the flag given at construction
 * is true, and cancelling does nothing, so the dialog otherwise just dismisses.
 */
package com.melsavex.lienviet24h.transfer.contact;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmBackCallback implements ActionListener {
    final ContactPickerFragment fragment;
    final boolean confirmBack;

    ConfirmBackCallback(ContactPickerFragment fragment, boolean confirmBack) {
        this.fragment = fragment;
        this.confirmBack = confirmBack;
    }

    @Override
    public void onConfirm() {
        if (this.confirmBack) {
            this.fragment.closeScreen();
        }
    }

    @Override
    public void onCancel() {
    }
}
