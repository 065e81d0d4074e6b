/*
 * Handles the customer account lookup. It stores the first non-null account number as the
 * presenter's registerCode, then either cancels or registers the automatic payment, depending on
 * navigateOnSuccess. A missing or empty account list, or a blank number, ends in an error alert
 * instead. Failures hide loading and go to showErrorIfInvalid.
 */
package com.melsavex.lienviet24h.autopayment;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CustomerAccountResponse;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CreditValidationCallback extends ResultSubscriber<CustomerAccountResponse> {
    final AddTransListPresenter presenter;

    /**
     * Set by the caller: true sends a successful lookup to cancelAutoPay, false to
     * registerAutoPay.
     */
    final boolean navigateOnSuccess;

    CreditValidationCallback(AddTransListPresenter presenter,
                             boolean navigateOnSuccess) {
        this.presenter = presenter;
        this.navigateOnSuccess = navigateOnSuccess;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        if (this.presenter.needsCardLoad) {
            this.presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(CustomerAccountResponse customerAccountResponse) {
        // The size check treats an empty list the same as a missing one.
        if (customerAccountResponse == null
                || customerAccountResponse.getCustomerAccount() == null
                || customerAccountResponse.getCustomerAccount().size() <= 0) {
            this.presenter.view.showAlert(
                    this.presenter.context.getString(R.string.auto_payment_credit_error), false);
            return;
        }
        // Only the first item with an account is used and later items are ignored. If no item has
        // one, registerCode keeps whatever value it held before.
        for (CustomerAccountResponse.CustomerAccountItem accountItem : customerAccountResponse.getCustomerAccount()) {
            if (accountItem.getAccount() != null) {
                this.presenter.registerCode = accountItem.getAccount().getAccountNumber();
                break;
            }
        }
        if (FormatUtils.isBlankString(this.presenter.registerCode)) {
            this.presenter.view.showAlert(
                    this.presenter.context.getString(R.string.auto_payment_credit_error), false);
        } else if (navigateOnSuccess) {
            this.presenter.cancelAutoPay();
        } else {
            this.presenter.registerAutoPay(this.presenter.isNewRecord.get() ? "" : "");
        }
    }

    @Override
    public void onFailure(AppException appException) {
        this.presenter.view.hideLoading();
        this.presenter.showErrorIfInvalid(appException.code(), appException.getMessage());
    }
}
