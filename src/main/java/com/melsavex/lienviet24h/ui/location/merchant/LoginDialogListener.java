/*
 * Handles the login-required dialog from MerchantDetailFragment. Confirming opens LoginActivity
 * for a result with request code 100, which the fragment's onActivityResult checks. Cancelling
 * does nothing.
 */
package com.melsavex.lienviet24h.ui.location.merchant;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;

class LoginDialogListener implements ActionListener {

    final MerchantDetailFragment view;

    LoginDialogListener(MerchantDetailFragment view) {
        this.view = view;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(view.getContext(), LoginActivity.class);
        // Started through the fragment, so the result comes back to
        // MerchantDetailFragment.onActivityResult.
        view.startActivityForResult(intent, 100);
    }

    @Override
    public void onCancel() {

    }
}
