/*
 * Handles the reply to OTP verification of an account change. On success it updates the session's
 * package data and opens the success screen with the added and removed accounts as JSON. It then
 * broadcasts that the OTP screen should close. On failure it hides the overlay and sends the error
 * to the OTP screen as a message.
 */
package com.melsavex.lienviet24h.ui.main.linkcardaccount;

import android.content.Intent;
import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.PackageListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class VerifyAccountCallback extends ResultSubscriber<PackageListResponse> {

    final ListCardAccountPresenter presenter;

    VerifyAccountCallback(ListCardAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // hideLoadingOverlay also resumes the OTP timer that verifyOtp paused.
        presenter.hideLoadingOverlay();
    }

    @Override
    public void onSuccess(PackageListResponse body) {
        presenter.updateSessionInfo(body);
        Bundle args = new Bundle();
        // These are the lists saved by the last submitAccountChanges call, not the current
        // on-screen selection.
        args.putString("linked_account", JsonUtils.toJson(presenter.linkedAccounts));
        args.putString("un_linked_account", JsonUtils.toJson(presenter.unlinkedAccounts));
        presenter.view.openLinkSuccess(args);
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(presenter.context).sendBroadcast(intent);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoadingOverlay();
        // The error stays on the OTP screen rather than this one, and the OTP entry is cleared.
        presenter.broadcastOtpMessage(e.code(), e.getMessage());
    }
}
