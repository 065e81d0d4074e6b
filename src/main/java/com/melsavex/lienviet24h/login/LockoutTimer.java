/*
 * Counts down a login lockout for LoginPresenter: each tick increments lockoutSeconds, publishes
 * it to failedCountdownText and shows the remaining time in subtitle; onFinish clears the stored
 * lockout start, clears locked3 and empties the PIN input.
 */
package com.melsavex.lienviet24h.login;

import android.os.CountDownTimer;

import app.util.SharedPrefs;

class LockoutTimer extends CountDownTimer {
    final LoginPresenter presenter;

    LockoutTimer(LoginPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        SharedPrefs.putStringPref(presenter.context, "pref_time_login_failed", "");
        presenter.locked3.set(false);
        presenter.view.clearPinInput();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        presenter.lockoutSeconds++;
        presenter.failedCountdownText.set(presenter.lockoutSeconds);
        presenter.subtitle.set(presenter.formatTime(millisUntilFinished));
    }
}
