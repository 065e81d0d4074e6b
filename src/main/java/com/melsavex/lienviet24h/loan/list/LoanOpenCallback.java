/*
 * Handles the combined loan and overdraft query: it hides the loading indicator, passes both parts
 * of a non-null response to the presenter, and turns a failure into either an open-loan dialog or
 * a message.
 */
package com.melsavex.lienviet24h.loan.list;

import com.melsavex.lienviet24h.model.response.LoanAndOverdraftQueryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoanOpenCallback extends ResultSubscriber<LoanAndOverdraftQueryResponse> {

    final LoanPresenter presenter;

    LoanOpenCallback(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LoanAndOverdraftQueryResponse response) {
        if (response != null) {
            presenter.applyLoanData(response.getLoanQuery(), response.getOverdraftQuery());
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        // Only this code opens the dialog with the server's message; confirming there calls
        // loadOpenLoans again through LoanListDialogListener.
        if ("CONFIRM_TO_OPEN_LOAN".equals(exception.code())) {
            presenter.view.showOpenLoanDialog(exception.getMessage());
        } else {
            presenter.showMessageIfInvalid(exception.code(), exception.getMessage());
        }
    }
}
