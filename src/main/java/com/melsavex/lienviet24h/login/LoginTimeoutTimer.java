/*
 * Tracks the time left in the login session. Each tick stores the remaining milliseconds in
 * lastActionTime; when time runs out, the pending transaction is cancelled silently, any
 * fingerprint dialog is dismissed and the timeout prompt is shown.
 */
package com.melsavex.lienviet24h.login;

import android.os.CountDownTimer;

class LoginTimeoutTimer extends CountDownTimer {
    final LoginPresenter presenter;

    LoginTimeoutTimer(LoginPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        presenter.cancelTransaction(false);
        if (presenter.fingerprintDialog != null) {
            presenter.fingerprintDialog.dismissDialog();
        }
        presenter.view.showFingerprintPrompt();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        presenter.lastActionTime = millisUntilFinished;
    }
}
