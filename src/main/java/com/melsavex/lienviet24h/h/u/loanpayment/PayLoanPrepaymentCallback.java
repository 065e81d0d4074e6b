/*
 * Handles the account balance reply for the loan payment presenter. On success it puts the
 * available balance into the presenter's hint field. On failure it reports the error code and
 * message. Both paths set the presenter's loading flag to true.
 */
package com.melsavex.lienviet24h.h.u.loanpayment;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PayLoanPrepaymentCallback extends ResultSubscriber<AccountBalanceResponse> {
    final LoanPaymentPresenter presenter;

    PayLoanPrepaymentCallback(LoanPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse response) {
        presenter.loading.set(true);
        presenter.hint.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.loading.set(true);
        presenter.showValidationError(e.code(), e.getMessage());
    }
}
