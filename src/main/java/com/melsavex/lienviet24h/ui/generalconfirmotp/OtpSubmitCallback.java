/*
 * Routes the outcome of the authentication for an OTP submit to the presenter, handling it the
 * same way as the resend callback. A success passes the response to handleTokenResponse, a cancel
 * re-enables resend, a fingerprint exception or failure goes to the presenter, and an error
 * message is shown.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import com.melsavex.lienviet24h.util.fingerprint.AuthListener;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;

import org.json.JSONObject;

class OtpSubmitCallback implements AuthListener {

    final GeneralConfirmOtpPresenter presenter;

    OtpSubmitCallback(GeneralConfirmOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JSONObject response) {
        presenter.handleTokenResponse(response);
    }

    @Override
    public void onCancel() {

        presenter.view.setResendEnabled(true);

    }

    @Override
    public void onException(FingerprintException exception) {
        presenter.handleFingerprintError(exception);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        presenter.view.showMessage(errorMessage);
    }

    @Override
    public void onFailed() {
        presenter.showFingersRemoved();
    }
}
