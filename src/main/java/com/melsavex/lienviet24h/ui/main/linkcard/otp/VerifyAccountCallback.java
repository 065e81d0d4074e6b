/*
 * Handles the reply to the OTP verify request. On success it refreshes the session's package data,
 * opens the success screen with the account type and broadcasts to close the OTP screen. On
 * failure it hides loading, resumes the timer and shows the error on the OTP screen.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.otp;

import android.content.Intent;
import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.PackageListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class VerifyAccountCallback extends ResultSubscriber<PackageListResponse> {
    final LinkCardOtpPresenter presenter;

    VerifyAccountCallback( LinkCardOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingAndResume();
    }

    @Override
    public void onSuccess( PackageListResponse response) {
        // The session is updated before navigating, so the success screen sees the new package.
        presenter.updateSession(response);
        Bundle bundle = new Bundle();
        bundle.putString("account-type", presenter.accountType);
        presenter.view.showLinkSuccess(bundle);
        Intent intent = new Intent("notify-close-otp-screen");
        // The close broadcast follows showLinkSuccess, which also finishes the fragment.
        LocalBroadcastHelper.getInstance(presenter.context).sendBroadcast(intent);
    }

    @Override
    public void onFailure( AppException e) {
        presenter.hideLoadingAndResume();
        presenter.showOtpMessage(e.code(), e.getMessage());
    }
}
