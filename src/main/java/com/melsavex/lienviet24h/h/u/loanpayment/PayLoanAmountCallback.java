/*
 * Handles the reply to the loan payment request for a LoanPaymentPresenter. On success it copies
 * the amounts the server returns into the presenter's shared loanDetail and then opens the success
 * page. On failure it hides loading and reports the error code and message.
 */
package com.melsavex.lienviet24h.h.u.loanpayment;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.LoanPaymentResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PayLoanAmountCallback extends ResultSubscriber<LoanPaymentResponse> {
    final LoanPaymentPresenter presenter;

    PayLoanAmountCallback(LoanPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LoanPaymentResponse response) {
        presenter.loanDetail.setLoanPaymentAmount(response.getLoanPaymentAmount());
        presenter.loanDetail.setLoanPrepaymentAmount(response.getLoanPrepaymentAmount());
        presenter.loanDetail.setLoanPaymentAmount(response.getLoanPaymentAmount());
        presenter.loanDetail.setFeeLoanPaymentAmount(response.getFeeLoanPaymentAmount());
        // Runs only after every amount is copied, so anything showSuccessPage reads from
        // loanDetail already holds the values from this response.
        presenter.showSuccessPage();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showValidationError(e.code(), e.getMessage());
    }
}
