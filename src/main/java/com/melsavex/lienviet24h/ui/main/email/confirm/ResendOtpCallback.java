/*
 * Handles the resend-OTP reply. On success it counts the resend, swaps in the new OTP id that
 * later confirmations send, refreshes the guide text when an end date comes back, and shows a
 * toast. On failure it uses the presenter's shared error handling.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import android.text.TextUtils;
import android.widget.Toast;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.OtpInfo;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/** Callback for the resend-OTP API call. */
class ResendOtpCallback extends ResultSubscriber<OtpInfo> {

    final ConfirmEmailPresenterImpl presenter;

    ResendOtpCallback(ConfirmEmailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(OtpInfo response) {
        presenter.resendCount++;
        // confirmOtp sends transactionId as the OTP id, so the next submission refers to this new
        // OTP.
        presenter.transactionId = response.getOtpId();
        // A non-empty end date is stored in maskedEmail and shown in the guide text, while an
        // empty one keeps the previous text.
        if (!TextUtils.isEmpty(response.getEndDate())) {
            presenter.maskedEmail = response.getEndDate();
            presenter.guideText.set(presenter.context.getString(
                    R.string.manage_email_confirm_guide, presenter.maskedEmail));
        }
        Toast.makeText(presenter.context,
                presenter.context.getString(R.string.common_re_send_email_otp_success),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        // Failures take the same handleError path as confirmation errors.
        presenter.handleError(e.code(), e.getMessage());
    }
}
