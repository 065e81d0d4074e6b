/*
 * Routes fingerprint results back to the presenter. A returned token starts the password-change
 * request. An exception shows a message only when it reports changed fingerprints. onFailed clears
 * stored credentials and shows a message, an error shows its own message, and cancelling does
 * nothing.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import org.json.JSONObject;

import com.melsavex.lienviet24h.util.fingerprint.AuthListener;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;

class FingerprintAuthCallback implements AuthListener {
    final PasswordRetrievalPresenter presenter;
    FingerprintAuthCallback(PasswordRetrievalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JSONObject token) {
        presenter.processToken(token);
    }

    @Override
    public void onException(FingerprintException e) {
        presenter.handleFingerprintError(e);
    }

    @Override
    public void onError(int errorCode, String message) {
        presenter.view.showMessage(message);
    }

    @Override
    public void onFailed() {
        presenter.handleFingersRemoved();
    }

    @Override
    public void onCancel() {

    }
}
