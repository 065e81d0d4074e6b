/*
 * Receives the result of the loan list query. It puts the accounts into the view's list and the
 * formatted total amount into accountNo. On error it hides loading and reports the code and
 * message through showError.
 */
package com.melsavex.lienviet24h.h.loan;

import com.melsavex.lienviet24h.model.response.LoanQueryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoanQueryCallback extends ResultSubscriber<LoanQueryResponse> {

    final LoanListPresenter presenter;

    LoanQueryCallback(LoanListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LoanQueryResponse data) {
        // A null response leaves both the list and the total untouched.
        if (null != data) {
            presenter.view.showLoanList(data.getLoanAccountQuery());
            presenter.accountNo.set(FormatUtils.formatNumberString(data.getTotalAmount()));
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
