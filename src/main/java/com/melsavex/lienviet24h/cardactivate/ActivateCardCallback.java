/*
 * Handles the reply to the card activation request. On success it hides loading, stores the OTP id
 * in the presenter and opens the OTP confirmation screen. On failure it counts wrong identity or
 * card-number inputs and ends the flow once the limit is reached; any other error goes to the
 * presenter's error handler.
 */
package com.melsavex.lienviet24h.cardactivate;

import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.CardActivationOtpStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ActivateCardCallback extends ResultSubscriber<CardActivationOtpStatusResponse> {

    final CardActivatePresenter presenter;

    ActivateCardCallback(CardActivatePresenter viewModel) {
        presenter = viewModel;
    }

    @Override
    public void onSuccess(CardActivationOtpStatusResponse data) {
        presenter.view.hideLoading();
        // Stored in the presenter because confirmActivation later sends this value as the OTP id
        // with the code the user enters.
        presenter.transId = data.getOtpId();
        Bundle args = new Bundle();
        args.putString("trans_id", presenter.transId);
        // An empty status from the server falls back to "3", so the confirmation screen always
        // receives an otp_status.
        if (TextUtils.isEmpty(data.getOtpStatus())) {
            args.putString("otp_status", "3");
        } else {
            args.putString("otp_status", data.getOtpStatus());
        }
        args.putBoolean("registration", true);
        presenter.view.openConfirmOtp(args);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        String code = e.code();
        // Only these two codes count toward the wrong-input limit.
        if ("INVALID_UNIQUE_VALUE".equals(code) || "INVALID_CARD_NUMBER".equals(code)) {
            presenter.wrongInputCount++;
            // With the default limit of 3, the first two wrong inputs show the server message and
            // confirming does nothing more. The third shows the limit message and passes true, so
            // confirming logs out and pops all fragments.
            if (presenter.wrongInputCount >= presenter.maxInputCount) {
                presenter.view.showAlertThenBack(presenter.context.getString(R.string.card_activate_max_input,
                        presenter.wrongInputCount), true);
            } else {
                presenter.view.showAlertThenBack(e.getMessage(), false);
            }
        } else {
            presenter.showErrorIfInvalid(code, e.getMessage());
        }
    }
}
