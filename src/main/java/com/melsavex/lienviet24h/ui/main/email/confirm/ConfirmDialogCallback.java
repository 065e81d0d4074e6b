/*
 * Yes/No handler for the cancel-OTP dialog, where Yes either runs the verify-success path or just
 * pops the screen.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/** Callback for the "Cancel" confirmation dialog (Yes/No). */
class ConfirmDialogCallback implements ActionListener {

    final ConfirmEmailFragment fragment;

    ConfirmDialogCallback(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // fragment.email holds the first argument of newInstance; a VERIFY_EMAIL match also
        // broadcasts a list reload before going back.
        if ("VERIFY_EMAIL".equals(fragment.email)) {
            fragment.onVerifySuccess();
        } else {
            fragment.goBack();
        }
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
