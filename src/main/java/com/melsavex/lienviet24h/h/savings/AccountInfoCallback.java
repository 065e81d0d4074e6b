/*
 * Handles the customer check response in the savings opening flow. It writes the returned customer
 * and account data into shared SavingsOpenPresenter fields, then starts the next load, chosen by
 * UI type.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.model.response.CifCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AccountInfoCallback extends ResultSubscriber<CifCheckResponse> {

    final SavingsOpenPresenter presenter;

    AccountInfoCallback(SavingsOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CifCheckResponse data) {
        // A null response is ignored, and the loading indicator is not hidden on that path.
        if (data != null) {
            if (data.isCifExist()) {
                presenter.paymentHelper = data.getCustomer();
                // Customer fields are copied only when a customer object came back. The CIF,
                // branch and mediate account numbers below are taken either way.
                if (presenter.paymentHelper != null) {
                    presenter.customerNo = presenter.paymentHelper.getCustNo();
                    presenter.fullName = presenter.paymentHelper.getCustomerName();
                    presenter.trackingEmail.set(presenter.paymentHelper.getCustomerName());
                    presenter.emailInput.set(presenter.paymentHelper.getUniqueIdName());
                    presenter.amount.set(presenter.paymentHelper.getUniqueValue());
                }
                presenter.cifNo = data.getCifNo();
                presenter.branchCode = data.getBranchCode();
                presenter.mediateAccountNo = data.getMediateAccountNo();

                // Regular savings continues with the source account links, and every other UI type
                // loads top-up savings. The loading indicator is not hidden here and stays up for
                // that next request.
                if ("UIBank_SavingsRegular".equals(presenter.params.getUiType())) {
                    presenter.loadSourceAccountLinks(false);
                } else {
                    presenter.loadTopupSavings();
                }
            } else {
                presenter.view.hideLoading();
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(error.code(), error.getMessage());
    }
}
