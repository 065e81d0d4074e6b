/*
 * Handles the result of the confirm-loan request. The form type it holds is the OTP that was
 * passed to submitConfirmLoan. An empty value means the direct path with no OTP screen, and the
 * screen's own loading indicator is used. A non-empty value means the OTP screen is open and is
 * updated through broadcasts.
 */
package com.melsavex.lienviet24h.openloanconfirm;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.LoanDetailResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmLoanCallback extends ResultSubscriber<LoanDetailResponse> {
    final OpenLoanConfirmPresenterImpl presenter;
    final String formType;

    ConfirmLoanCallback(OpenLoanConfirmPresenterImpl presenter, String formType) {
        this.presenter = presenter;
        this.formType = formType;
    }

    @Override
    public void onSuccess(LoanDetailResponse data) {
        // A null response leaves loanInfo as it was, so openConfirmScreen then uses the product
        // data unchanged.
        if (data != null) {
            presenter.loanInfo = data.getLoanDetail();
        }

        if (TextUtils.isEmpty(formType)) {
            presenter.view.hideLoading();
            presenter.openConfirmScreen();
        } else {
            presenter.hideOtpLoading();
            presenter.closeOtpScreen();
        }
    }

    @Override
    public void onFailure(AppException error) {
        // On the OTP path the error goes to the OTP screen, which also clears the entered code.
        if (TextUtils.isEmpty(formType)) {
            presenter.view.hideLoading();
            presenter.showError(error.code(), error.getMessage());
        } else {
            presenter.hideOtpLoading();
            presenter.showOtpMessage(error.code(), error.getMessage());
        }
    }
}
