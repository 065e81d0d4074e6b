/*
 * Handles the Boolean result of a background task run through AsyncTaskRunner: true shows the
 * forget-password success text and clears the stored failed-login data, while false or a task
 * failure shows the cancel-failed message.
 */
package com.melsavex.lienviet24h.login;

import app.util.SharedPrefs;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

class ClearLoginStateCallback implements AsyncTaskRunner.Callback<Boolean> {
    final LoginPresenter presenter;

    ClearLoginStateCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure() {
        presenter.view.showMessage(presenter.context.getString(R.string.soft_otp_cancel_failed));
    }

    @Override
    public void onSuccess(Boolean result) {
        if (result) {
            presenter.view.showMessageText(presenter.context.getString(R.string.soft_otp_login_forget_pass_success));
            // Blank strings reset the failed-attempt count and lockout start time that
            // LoginResultCallback writes and LockoutTimer clears.
            SharedPrefs.putStringPref(presenter.context, "pref_login_failed", "");
            SharedPrefs.putStringPref(presenter.context, "pref_time_login_failed", "");
        } else {
            presenter.view.showMessage(presenter.context.getString(R.string.soft_otp_cancel_failed));
        }
    }
}
