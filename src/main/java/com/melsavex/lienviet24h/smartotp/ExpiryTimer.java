/*
 * Countdown for the transaction's validity window; when it runs out, the view shows a timeout
 * dialog and the transaction is cancelled quietly, with no progress indicator or exit message.
 */
package com.melsavex.lienviet24h.smartotp;

import android.os.CountDownTimer;

class ExpiryTimer extends CountDownTimer {

    final SmartOtpPresenter presenter;

    ExpiryTimer(SmartOtpPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        presenter.view.showTimeoutDialog();
        presenter.cancelTransaction(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stored so that resumeTimer can restart from this point after a pause.
        presenter.remainingMillis = millisUntilFinished;
    }
}
