package com.melsavex.lienviet24h.transfer.qr;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmCallback extends ResultSubscriber<AccountBalanceResponse> {

    final TransferToWalletPresenter presenter;

    ConfirmCallback(TransferToWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse dto) {
        // The available balance goes into availableBalance, where TransferFeeCallback compares it
        // with the total amount. Both outcomes set isBalanceLoading to true.
        presenter.isBalanceLoading.set(true);
        presenter.availableBalance.set(dto.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.isBalanceLoading.set(true);
        presenter.showValidationError(e.code(), e.getMessage());
    }

}
