/*
 * Counts down the seconds left in the current OTP time step, updating the bound counter, countdown
 * text and clock on each tick, and reads a fresh OTP when the step ends.
 */
package com.melsavex.lienviet24h.smartotp;

import android.os.CountDownTimer;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.DateUtils;

import java.util.Calendar;

/**
 * Timer tick.
 */
class OtpTickTimer extends CountDownTimer {

    final SmartOtpPresenter presenter;

    OtpTickTimer(SmartOtpPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        // The new read restarts this timer through ReadOtpCallback, but only when the OTP it
        // returns is non-empty.
        presenter.counter.set(0);
        presenter.fetchOtp();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The count carries on from the elapsed seconds set when the timer started.
        presenter.tickCount++;
        presenter.counter.set(presenter.tickCount);
        presenter.countdownText.set(String.valueOf(millisUntilFinished / 1000));
        presenter.timeText.set(presenter.context.getString(R.string.soft_otp_time, DateUtils.formatDate(Calendar.getInstance().getTimeInMillis(), "dd/MM/yyyy - HH:mm:ss")));
    }
}
