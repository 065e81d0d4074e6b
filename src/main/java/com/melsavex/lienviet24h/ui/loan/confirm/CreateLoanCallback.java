/*
 * Handles the account-creation response. formType holds the OTP given to createLoanAccount, so an
 * empty value marks the no-OTP path. On success it hides loading and, for a non-null result,
 * either opens the success screen or closes the OTP screen first. On failure, the no-OTP path
 * shows the error here; the OTP path hides loading by broadcast, resumes the timer and reports the
 * error on the OTP screen.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.LoanInfo;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CreateLoanCallback extends ResultSubscriber<LoanInfo> {
    final String formType;
    final ConfirmOpenLoanPresenter presenter;

    CreateLoanCallback(final ConfirmOpenLoanPresenter presenter, String formType) {
        this.presenter = presenter;
        this.formType = formType;
    }

    @Override
    public void onSuccess(LoanInfo loanInfo) {
        presenter.view.hideLoading();
        if (loanInfo != null) {
            if (TextUtils.isEmpty(formType)) {
                // Display the confirm screen
                presenter.openConfirmScreen(loanInfo);
            } else {
                // Close the OTP, show the confirm screen
                presenter.closeOtpScreen(loanInfo);
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {
        if (TextUtils.isEmpty(formType)) {
            presenter.view.hideLoading();
            presenter.showErrorMessage(exception.code(), exception.getMessage());
        } else {
            presenter.notifyHideLoading();
            presenter.showOtpMessage(exception.code(), exception.getMessage());
        }
    }
}
