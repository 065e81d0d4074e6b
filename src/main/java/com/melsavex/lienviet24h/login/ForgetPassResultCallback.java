/*
 * Reports the result of deleting all local tokens, reaching LoginPresenter through the
 * DeleteTokensCallback that created it. True shows the forget-password success text and clears the
 * stored failed-login data; false hides loading and shows the cancel-failed message.
 */
package com.melsavex.lienviet24h.login;

import app.util.SharedPrefs;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

class ForgetPassResultCallback implements AsyncTaskRunner.Callback<Boolean> {
    final DeleteTokensCallback deleteCallback;

    ForgetPassResultCallback(DeleteTokensCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    @Override
    public void onFailure() {
        deleteCallback.presenter.view.showMessage(deleteCallback.presenter.context.getString(R.string.soft_otp_cancel_failed));
    }

    @Override
    public void onSuccess(Boolean result) {
        if (result) {
            deleteCallback.presenter.view.showMessageText(deleteCallback.presenter.context.getString(R.string.soft_otp_login_forget_pass_success));
            // Clearing both preferences resets the attempt counter and lockout start that
            // LoginResultCallback stores.
            SharedPrefs.putStringPref(deleteCallback.presenter.context, "pref_login_failed", "");
            SharedPrefs.putStringPref(deleteCallback.presenter.context, "pref_time_login_failed", "");
        } else {
            deleteCallback.presenter.view.hideLoading();
            deleteCallback.presenter.view.showMessage(deleteCallback.presenter.context.getString(R.string.soft_otp_cancel_failed));
        }
    }
}
