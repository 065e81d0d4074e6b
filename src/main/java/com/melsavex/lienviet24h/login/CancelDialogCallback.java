/*
 * Reacts to the fingerprint dialog for LoginPresenter: a cancel clears the PIN input, and a
 * success shows loading and reloads the user list.
 */
package com.melsavex.lienviet24h.login;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.dialog.FingerprintDialog.FingerprintDialogListener;

class CancelDialogCallback implements FingerprintDialogListener {
    final LoginPresenter presenter;

    CancelDialogCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel() {
        // Posting to the main looper runs the clear on the UI thread, 300 ms after the cancel.
        new Handler(Looper.getMainLooper()).postDelayed(() -> presenter.view.clearPinInput(),300);
    }

    @Override
    public void onSuccess() {
        presenter.view.showLoading();
        presenter.loadUserList();
    }
}
