/*
 * Countdown that drives the OTP expiry display. Each tick writes the formatted remaining time into
 * the presenter's title and records remainingMillis. At the end it sets a zeroed title and tells
 * the view the code expired.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.os.CountDownTimer;

import com.melsavex.lienviet24h.R;

class OtpCountDownTimer extends CountDownTimer {

    final GeneralConfirmOtpPresenter presenter;

    OtpCountDownTimer(GeneralConfirmOtpPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        presenter.title.set(presenter.formatTime(millisUntilFinished));
        // Keeping remainingMillis current gives the presenter the time still left.
        presenter.remainingMillis = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        presenter.countDownTimer.cancel();

        presenter.title.set("00:00 " + presenter.context.getString(R.string.second));
        presenter.view.showExpired();
    }
}
