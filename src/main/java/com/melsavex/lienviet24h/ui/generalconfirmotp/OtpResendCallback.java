/*
 * Receives the outcome of the authentication started for an OTP resend and routes each outcome to
 * the presenter. A success response goes to handleTokenResponse, a cancel re-enables resend, an
 * exception or failure goes to the presenter's handlers, and an error shows its message.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import com.melsavex.lienviet24h.util.fingerprint.AuthListener;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;

import org.json.JSONObject;

class OtpResendCallback implements AuthListener {

    final GeneralConfirmOtpPresenter presenter;

    OtpResendCallback(GeneralConfirmOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JSONObject response) {
        presenter.handleTokenResponse(response);
    }

    @Override
    public void onCancel() {

        // Re-enabling resend lets the user start again after cancelling.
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
