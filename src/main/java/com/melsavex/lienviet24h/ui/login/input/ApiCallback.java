/*
 * Routes the results of a fingerprint authentication to the login view model. Success passes the
 * returned JSON to restoreFromBackup, cancel moves focus back to an input field, and an exception,
 * an error and a failure each lead to a different prompt.
 */
package com.melsavex.lienviet24h.ui.login.input;

import com.melsavex.lienviet24h.util.fingerprint.AuthListener;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;

import org.json.JSONObject;

class ApiCallback implements AuthListener {

    final LoginViewModel presenter;

    ApiCallback(LoginViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JSONObject data) {
        presenter.restoreFromBackup(data);
    }

    @Override
    public void onCancel() {
        // When rememberAccount is set, the password field gets focus, otherwise the username
        // field; false keeps the keyboard closed.
        presenter.view.focusInputField(presenter.rememberAccount.get(), false);
    }

    @Override
    public void onException(FingerprintException error) {
        presenter.showFingerprintChanged(error);
    }

    @Override
    public void onError(int errorCode, String message) {
        presenter.view.showMessage(message);
    }

    @Override
    public void onFailed() {
        presenter.showFingerprintRemoved();
    }
}
