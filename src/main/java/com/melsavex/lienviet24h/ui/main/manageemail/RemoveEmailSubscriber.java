/*
 * Handles the removal confirmation response. Its email field holds the OTP passed to
 * confirmRemoveEmail. When that is empty, no OTP screen is open, so loading and errors go to the
 * view; otherwise they go to the OTP screen by broadcast.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.EmptyLoanResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RemoveEmailSubscriber extends ResultSubscriber<EmptyLoanResponse> {

    final EmailListPresenter presenter;

    final String email;

    RemoveEmailSubscriber(EmailListPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onBeforeComplete() {
        if (TextUtils.isEmpty(email)) {
            presenter.view.hideLoading();
        } else {
            presenter.sendHideLoadingBroadcast();
        }
    }

    @Override
    public void onSuccess(EmptyLoanResponse result) {
        // On success the OTP screen closes, the list reloads without loading indicator, a success
        // message shows and the OTP receiver is unregistered.
        presenter.closeOtpScreen();
        presenter.loadEmails(false);
        presenter.view.showMessage(this.presenter.context.getString(R.string.manage_email_remove_email_success));
        presenter.view.removeOtpReceiver();
    }

    @Override
    public void onFailure(AppException error) {
        if (TextUtils.isEmpty(email)) {
            presenter.view.hideLoading();
            presenter.showErrorMessage(error.code(), error.getMessage());
        } else {
            presenter.sendHideLoadingBroadcast();
            presenter.sendOtpMessage(error.code(), error.getMessage());
        }
    }

}
