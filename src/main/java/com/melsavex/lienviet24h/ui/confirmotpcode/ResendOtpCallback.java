/*
 * Handles the answer to a manual OTP resend. A success counts the resend, takes the new OTP id and
 * restarts a full-length countdown. A failure hides the loading indicator and routes the error
 * code and message through the presenter's error handling.
 */
package com.melsavex.lienviet24h.ui.confirmotpcode;

import android.widget.Toast;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtpInfo;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ResendOtpCallback extends ResultSubscriber<OtpInfo> {

    final ConfirmOtpCodePresenter presenter;

    ResendOtpCallback(ConfirmOtpCodePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        // Hides the loading indicator shown in resendOtp once the call completes.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(OtpInfo otpInfo) {
        presenter.resendCount++;
        // The returned id replaces the old one, so the next resend and the verification use the
        // new code's id.
        presenter.transactionId = otpInfo.getOtpId();
        Toast.makeText(presenter.context, presenter.context.getString(R.string.common_re_send_otp_success), Toast.LENGTH_LONG).show();

        // The running timer is cancelled before being replaced; otherwise it would keep ticking
        // and overwrite timerText alongside the new one.
        if (presenter.resendTimer != null) {
            presenter.resendTimer.cancel();
            presenter.resendTimer = null;
        }
        presenter.createTimer(AppConfig.otpTimeoutMs);
        presenter.restartTimer();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
