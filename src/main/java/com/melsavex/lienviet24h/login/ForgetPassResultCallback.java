package com.melsavex.lienviet24h.login;

import app.util.SharedPrefs;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

/**
 * Result of deleting all local tokens. On true, the failure count and lock time prefs are both
 * cleared. On false or failure, the cancel-failed message is shown.
 */
class ForgetPassResultCallback implements AsyncTaskRunner.Callback<Boolean> {
    final DeleteTokensCallback f;

    ForgetPassResultCallback(DeleteTokensCallback f) {
        this.f = f;
    }

    @Override
    public void onFailure() {
        f.presenter.view.showMessage(f.presenter.context.getString(R.string.soft_otp_cancel_failed));
    }

    @Override
    public void onSuccess(Boolean result) {
        if (result) {
            f.presenter.view.showMessageText(f.presenter.context.getString(R.string.soft_otp_login_forget_pass_success));
            SharedPrefs.putStringPref(f.presenter.context, "pref_login_failed", "");
            SharedPrefs.putStringPref(f.presenter.context, "pref_time_login_failed", "");
        } else {
            f.presenter.view.hideLoading();
            f.presenter.view.showMessage(f.presenter.context.getString(R.string.soft_otp_cancel_failed));
        }
    }
}
