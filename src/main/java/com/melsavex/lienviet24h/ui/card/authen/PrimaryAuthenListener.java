/*
 * Maps fingerprint prompt outcomes onto the view model. Success passes the returned JSON to
 * handleToken, cancel refocuses the password field and opens the keyboard, exceptions go to
 * handleFingerprintException, errors show their message, and onFailed calls onFingerprintsRemoved.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import org.json.JSONObject;

import com.melsavex.lienviet24h.util.fingerprint.AuthListener;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;

class PrimaryAuthenListener implements AuthListener {

    final AuthenViewModel presenter;

    PrimaryAuthenListener(AuthenViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JSONObject encryptedData) {
        presenter.handleToken(encryptedData);
    }

    @Override
    public void onCancel() {
        presenter.view.focusInputAndShowKeyboard();
    }

    @Override
    public void onException(FingerprintException error) {
        presenter.handleFingerprintException(error);
    }

    @Override
    public void onError(final int code, final String message) {
        // The error code is ignored; only the message is shown.
        presenter.view.showMessage(message);
    }

    @Override
    public void onFailed() {
        presenter.onFingerprintsRemoved();
    }
}
