/*
 * Receives the challenge fetched in the background and updates the presenter's bound fields. A
 * challenge switches the screen to challenge mode and starts a new OTP read, while no challenge or
 * a failure falls back to manual input.
 */
package com.melsavex.lienviet24h.smartotp;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

class ChallengeCallback implements AsyncTaskRunner.Callback<String> {

    final SmartOtpPresenter presenter;

    ChallengeCallback(SmartOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String challenge) {
        // Null and empty both mean no challenge came back, so the user has to type one.
        if (TextUtils.isEmpty(challenge)) {
            presenter.showInput.set(true);
        } else {
            presenter.transaction.setChallengeCode(challenge);
            presenter.challenge.set(presenter.context.getString(R.string.soft_otp_challenge, challenge));
            presenter.hasChallenge.set(true);
            presenter.showInput.set(false);
            presenter.fetchOtp();
        }
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure() {
        presenter.view.hideLoading();
        presenter.showInput.set(true);
    }
}
