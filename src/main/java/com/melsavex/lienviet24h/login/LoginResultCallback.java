/*
 * Processes the result string of a PIN login task and keeps the failed-attempt count both in
 * LoginPresenter and in preferences. "0" resets the count and goes on to load the user list; any
 * other value counts as a failure that may lock the screen.
 */
package com.melsavex.lienviet24h.login;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

import app.util.SharedPrefs;

import java.util.Calendar;

class LoginResultCallback implements AsyncTaskRunner.Callback<String> {
    final LoginPresenter presenter;

    LoginResultCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(String result) {
        if ("0".equals(result)) {
            presenter.loginFailedCount = 0;
            SharedPrefs.putStringPref(presenter.context, "pref_login_failed", "");
            presenter.loadUserList();
        } else {
            presenter.view.hideLoading();
            presenter.loginFailedCount++;
            SharedPrefs.putStringPref(presenter.context, "pref_login_failed", String.valueOf(presenter.loginFailedCount));
            // The retry link appears from the third failure onward, and only when no transaction
            // is pending.
            if (presenter.loginFailedCount >= 3 && TextUtils.isEmpty(presenter.transactionId)) {
                presenter.showRetryLink.set(true);
            }
            // Example: counts 1 and 2 show the generic message with the count and clear the PIN; 3
            // saves the lock time, starts a 300000 ms wait and sets locked3; 4 shows the generic
            // message again; 5 and above set locked5.
            if (presenter.loginFailedCount >= 3 && presenter.loginFailedCount != 4) {
				if (presenter.loginFailedCount == 3) {
					SharedPrefs.putStringPref(presenter.context, "pref_time_login_failed", String.valueOf(Calendar.getInstance().getTimeInMillis()));
					presenter.startWaitCountdown(300000L);
					presenter.locked3.set(true);

					presenter.view.setFieldValue(presenter.context.getString(R.string.soft_otp_login_failed_3), false);
				} else {
					presenter.locked5.set(true);
					presenter.view.setFieldValue(presenter.context.getString(R.string.soft_otp_login_failed_5), false);
				}
            } else {
                presenter.view.setFieldValue(presenter.context.getString(R.string.soft_otp_login_failed, presenter.loginFailedCount), true);
            }
        }
    }
}
