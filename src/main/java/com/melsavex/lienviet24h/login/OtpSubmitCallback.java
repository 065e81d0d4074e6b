/*
 * Takes the OTP produced by a background task and completes the AuthChallenge with it and with the
 * presenter's challenge code, transaction id and remaining session time. It then opens
 * SmartOtpFragment with the challenge serialized as JSON under "item".
 */
package com.melsavex.lienviet24h.login;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.smartotp.SmartOtpFragment;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;
import com.melsavex.lienviet24h.util.JsonUtils;

class OtpSubmitCallback implements AsyncTaskRunner.Callback<String> {
    final LoginPresenter presenter;
    final AuthChallenge challenge;

    OtpSubmitCallback(LoginPresenter presenter, AuthChallenge challenge) {
        this.presenter = presenter;
        this.challenge = challenge;
    }

    @Override
    public void onFailure() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(String result) {
        presenter.view.hideLoading();
        challenge.setOtp(result);
        challenge.setChallengeCode(presenter.challenge);
        challenge.setTransId(presenter.transactionId);
        // lastActionTime holds the remaining milliseconds last reported by LoginTimeoutTimer's
        // onTick.
        challenge.setTimerFinish(presenter.lastActionTime);
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(challenge));
        presenter.view.openTransaction(new SmartOtpFragment(), bundle);
    }
}
