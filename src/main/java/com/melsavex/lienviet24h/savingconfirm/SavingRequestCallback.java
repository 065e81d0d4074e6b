/*
 * Handles the open-account response. mode is the OTP that was sent, and it decides whether to
 * drive the OTP screen by broadcast or to use this screen's view.
 */
package com.melsavex.lienviet24h.savingconfirm;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.AccountCoreBankResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SavingRequestCallback extends ResultSubscriber<AccountCoreBankResponse> {
    final ConfirmSavingPresenterImpl presenter;
    final String mode;

    SavingRequestCallback(ConfirmSavingPresenterImpl presenter, String mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onSuccess(AccountCoreBankResponse data) {
        // Stored on the shared SavingDetail before navigating, so the success fragment receives
        // it.
        presenter.savingInfo.setAccountCoreBank(data.getAccountCoreBank());

        if (!TextUtils.isEmpty(mode)) {
            presenter.hideLoadingAndResumeOtpTimer();
            presenter.closeOtpScreen();
        } else {
            presenter.view.hideLoading();
            presenter.closeScreen();
        }
    }

    @Override
    public void onFailure(AppException e) {
        // On the OTP path the error is shown on the OTP screen and the code is cleared, leaving
        // the user there to retry. Otherwise this screen shows the error.
        if (!TextUtils.isEmpty(mode)) {
            presenter.hideLoadingAndResumeOtpTimer();
            presenter.showOtpMessage(e.code(), e.getMessage());
        } else {
            presenter.view.hideLoading();
            presenter.showErrorMessage(e.code(), e.getMessage());
        }
    }
}
