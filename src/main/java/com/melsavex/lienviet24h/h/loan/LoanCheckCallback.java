/*
 * Handles the customer number check that LoanListPresenter starts on creation. When the customer
 * exists, it stores the number, starts the loan query and fills in the customer name. When the
 * customer does not exist, or the check fails, it hides the loading indicator.
 */
package com.melsavex.lienviet24h.h.loan;

import com.melsavex.lienviet24h.model.CustomerIdentity;
import com.melsavex.lienviet24h.model.response.CifCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoanCheckCallback extends ResultSubscriber<CifCheckResponse> {

    final LoanListPresenter presenter;

    LoanCheckCallback(LoanListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CifCheckResponse data) {
        if (data.isCifExist()) {
            // cifNumber must be set before queryLoan, which puts it into the request body.
            presenter.cifNumber = data.getCifNo();
            presenter.queryLoan();
            CustomerIdentity customer = data.getCoreCustomer();
            if (null != customer) {
                presenter.cifName.set(customer.getCifFullName());
            }
        } else {
            // With no customer, only the indicator is hidden; the list stays empty and no message
            // appears.
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
