/*
 * Receives the source accounts available for a loan payment and puts them into the presenter's
 * spinner widget, then publishes that widget through spinnerState. It then asks the view to select
 * the first account flagged as the default. On failure it hides loading and shows the error code
 * and message through the presenter.
 */
package com.melsavex.lienviet24h.h.u.loanpayment;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class PayLoanDetailCallback extends ResultSubscriber<SourceAccountResponse> {
    final LoanPaymentPresenter presenter;

    PayLoanDetailCallback(LoanPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {

        List<TransferAccount> items = response.getSourceAccountList();

        // A null list leaves the spinner untouched and selects nothing.
        if (items != null) {

            presenter.spinnerWidget.setItems(items);
            presenter.spinnerState.set(presenter.spinnerWidget);
            // Only the first account whose default flag equals "Y" is selected. For example, flags
            // N, Y, Y select position 1. When no account matches, no selection is requested.
            for (int i = 0; i < items.size(); i++) {
                if ("Y".equals(items.get(i).getSourceDefault())) {
                    presenter.view.selectItem(i); // find default account
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showValidationError(e.code(), e.getMessage());
    }
}
