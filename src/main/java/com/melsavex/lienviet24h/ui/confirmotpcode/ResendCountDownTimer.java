/*
 * Counts down the resend delay for the OTP presenter one second at a time. Each tick shows the
 * formatted time and saves what is left for resumeTimer. When the countdown finishes, it hands
 * control back to the view so the user can resend.
 */
package com.melsavex.lienviet24h.ui.confirmotpcode;

import android.os.CountDownTimer;

import com.melsavex.lienviet24h.R;

class ResendCountDownTimer extends CountDownTimer {

    final ConfirmOtpCodePresenter presenter;

    ResendCountDownTimer(ConfirmOtpCodePresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        // Goes through the presenter's resendTimer field, so it needs that field to be non-null
        // when the countdown ends.
        presenter.resendTimer.cancel();
        presenter.timerText.set(presenter.context.getString(R.string.second));
        presenter.view.enableResend();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        presenter.timerText.set(presenter.formatTime(millisUntilFinished));
        // Saved on every tick so that a stop and a resume lose at most one second.
        presenter.remainingMillis = millisUntilFinished;
    }
}
