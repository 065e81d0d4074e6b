/*
 * Handles the reply to an OTP resend request, working directly on the presenter's fields. Success
 * counts the resend, stores the returned OTP id as the new transaction id, shows a toast and
 * replaces the countdown: the old timer is cancelled and dropped before startTimer and
 * restartTimer run. Failure hides loading and passes the error code and message to
 * showMessageIfInvalid.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.widget.Toast;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtpInfo;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ResendOtpCallback extends ResultSubscriber<OtpInfo> {
    final GeneralConfirmOtpPresenter presenter;

    ResendOtpCallback(GeneralConfirmOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(OtpInfo data) {
        presenter.resendCount++;
        presenter.transactionId = data.getOtpId();
        Toast.makeText(presenter.context,
                presenter.context.getString(R.string.common_re_send_otp_success),
                Toast.LENGTH_LONG).show();
        // Cancelling the old timer first keeps two countdowns from running at once.
        if (presenter.countDownTimer != null) {
            presenter.countDownTimer.cancel();
            presenter.countDownTimer = null;
        }
        presenter.startTimer(AppConfig.otpTimeoutMs);
        presenter.restartTimer();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(error.code(), error.getMessage());
    }
}
