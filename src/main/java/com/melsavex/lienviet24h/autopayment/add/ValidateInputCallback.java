/*
 * Handles the reply to checking the typed input. On success it copies the resolved object name,
 * bank name and bank code into the presenter and sets loadedFlag; on failure it hides loading and
 * calls showError.
 */
package com.melsavex.lienviet24h.autopayment.add;

import com.melsavex.lienviet24h.model.response.BankInfoResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ValidateInputCallback extends ResultSubscriber<BankInfoResponse> {

    final AddTransactionPresenter presenter;

    ValidateInputCallback(AddTransactionPresenter addTransactionPresenter) {
        this.presenter = addTransactionPresenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(BankInfoResponse bankInfoResponse) {
        // A null response leaves the form unchanged. Otherwise benefitBankId is overwritten, so
        // the bank sent on save is the one returned here.
        if (bankInfoResponse != null) {
            this.presenter.objectValue.set(bankInfoResponse.getObjectName());
            this.presenter.bankName.set(bankInfoResponse.getBankName());
            this.presenter.benefitBankId = bankInfoResponse.getBankCode();
            this.presenter.loadedFlag.set(true);
        }
    }

    @Override
    public void onFailure(final AppException exception) {
        presenter.view.hideLoading();
        presenter.showError(exception.code(), exception.getMessage());
    }
}
