/*
 * Dialog action that deletes the active soft OTP token through the login presenter when the user
 * confirms.
 */
package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class DeleteActiveTokenCallback implements ActionListener {
    final SoftOtpLoginFragment fragment;

    DeleteActiveTokenCallback(SoftOtpLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Nothing happens if the fragment has no presenter yet.
        if (fragment.viewModel != null) {
            fragment.viewModel.deleteActiveToken();
        }
    }

    @Override
    public void onCancel() {}
}
