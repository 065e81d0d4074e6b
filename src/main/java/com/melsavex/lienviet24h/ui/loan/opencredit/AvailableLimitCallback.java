/*
 * Receives the LoanProductResponse requested by checkLimit and stores it in the presenter, then
 * continues the chain to the source account request.
 */
package com.melsavex.lienviet24h.ui.loan.opencredit;

import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AvailableLimitCallback extends ResultSubscriber<LoanProductResponse> {
    final OpenCreditPresenterImpl presenter;
    AvailableLimitCallback(OpenCreditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoanProductResponse response) {
        if (response != null) {
            presenter.limit = response;
            presenter.bindInfo();
        }
        // Runs even for a null response, which leaves limit unset so a later submit repeats the
        // check. The loading indicator stays up until the account request ends.
        presenter.loadSourceAccounts();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.handleError(e.code(), e.getMessage());
    }
}
