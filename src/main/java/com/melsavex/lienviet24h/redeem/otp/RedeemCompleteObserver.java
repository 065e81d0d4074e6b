/*
 * Handles the reply to the redemption completion request. Whether the OTP is empty tells it which
 * screen is waiting: an empty OTP means the detail screen shows its own loading, and any other
 * value means the OTP screen, which is reached through broadcasts.
 */
package com.melsavex.lienviet24h.redeem.otp;

import android.content.Intent;
import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.SavingsRedeemResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.saving.redeem.RedeemSuccessFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class RedeemCompleteObserver extends ResultSubscriber<SavingsRedeemResponse> {

    final String otp;
    final RedeemPresenterImpl presenter;

    RedeemCompleteObserver(RedeemPresenterImpl presenter, String otp) {
        this.presenter = presenter;
        this.otp = otp;
    }

    @Override
    public void onBeforeComplete() {
        if (TextUtils.isEmpty(otp)) {
            presenter.view.hideLoading();
        } else {
            presenter.hideLoading();
        }
    }

    @Override
    public void onSuccess(SavingsRedeemResponse response) {
        // A null response, or one without savings, causes nothing beyond the loading step.
        if (response != null && response.getSavings() != null) {
            // The OTP screen is told to close before the success fragment replaces the detail
            // screen.
            Intent closeOtp = new Intent("notify-close-otp-screen");
            LocalBroadcastHelper.getInstance(presenter.context).sendBroadcast(closeOtp);
            presenter.view.navigateToFragment(
                    RedeemSuccessFragment.newInstance(response),null);
        }
    }

    @Override
    public void onFailure(AppException e) {
        if (TextUtils.isEmpty(otp)) {
            presenter.view.hideLoading();
            presenter.showErrorMessage(e.code(), e.getMessage());
        } else {
            presenter.hideLoading();
            // The error goes to the OTP screen, whose entered code is also cleared, so the user
            // can retry there.
            presenter.broadcastOtpMessage(e.code(), e.getMessage());
        }
    }
}
