/*
 * Maps fingerprint prompt outcomes onto the view model exactly as PrimaryAuthenListener does.
 * Success goes to handleToken, cancel refocuses the password field, exceptions go to
 * handleFingerprintException, errors show their message and onFailed calls onFingerprintsRemoved.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import org.json.JSONObject;

import com.melsavex.lienviet24h.util.fingerprint.AuthListener;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;

class SecondaryAuthenListener implements AuthListener {

    final AuthenViewModel presenter;

    SecondaryAuthenListener(AuthenViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JSONObject encryptedData) {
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
    public void onError(int code, String message) {
        // The error code is ignored; only the message is shown.
        presenter.view.showMessage(message);
    }

    @Override
    public void onFailed() {
        presenter.onFingerprintsRemoved();
    }
}
