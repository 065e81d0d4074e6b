/*
 * Stores the credit account name from the transfer-account lookup and only then starts
 * loadPromocy, so the promotion load can rely on that name. A failure hides loading, reports the
 * error and stops the chain at this step.
 */
package com.melsavex.lienviet24h.billpay.view;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.TransferAccountResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PromoCallback extends ResultSubscriber<TransferAccountResponse> {
    final PayBillImportPresenter presenter;

    PromoCallback(PayBillImportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TransferAccountResponse response) {
        presenter.creditAccountName = response.getCreditName();

        presenter.loadPromocy();
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showValidationError(ex.code(), ex.getMessage());
    }
}
