/*
 * Handles the customer-number check: when a customer record exists it loads that customer's loans,
 * otherwise it switches the screen to a notice state with branch location data. The failure codes
 * SAV-0102 and SAV-0167 lead to the same notice state, and other failures show a message.
 */
package com.melsavex.lienviet24h.loan.list;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CustomerIdentity;
import com.melsavex.lienviet24h.model.response.CifCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoanRedeemCallback extends ResultSubscriber<CifCheckResponse> {

    final LoanPresenter presenter;

    LoanRedeemCallback(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CifCheckResponse response) {
        if (response != null) {
            if (response.isCifExist()) {
                // Loading stays visible on this path; only the other branches hide it.
                presenter.loadLoans(response.getCifNo());
                CustomerIdentity customer = response.getCustomer();
                if (customer != null) {
                    presenter.ovdLimit.set(customer.getCustomerName());
                }
            } else {
                presenter.view.hideLoading();
                presenter.loadPgdLocation();
                presenter.title.set(presenter.context.getString(R.string.common_notify));
                presenter.hasLoans.set(true);
            }
        } else {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        // These two codes are treated like a missing customer record: the same location lookup,
        // notice title and hasLoans flag as the else branch above.
        if ("SAV-0102".equals(exception.code()) || "SAV-0167".equals(exception.code())) {
            presenter.loadPgdLocation();
            presenter.title.set(presenter.context.getString(R.string.common_notify));
            presenter.hasLoans.set(true);
        } else {
            presenter.showMessageIfInvalid(exception.code(), exception.getMessage());
        }
    }
}
