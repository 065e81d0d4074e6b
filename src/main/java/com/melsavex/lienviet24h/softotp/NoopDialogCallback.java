/*
 * Listener for dialogs that need no follow-up, such as the notice in SoftOtpFragment.showFailure;
 * both buttons do nothing.
 */
package com.melsavex.lienviet24h.softotp;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class NoopDialogCallback implements ActionListener {

    final SoftOtpFragment fragment;

    NoopDialogCallback(SoftOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
