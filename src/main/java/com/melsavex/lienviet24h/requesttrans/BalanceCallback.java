package com.melsavex.lienviet24h.requesttrans;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Callback handling the retrieval of the account balance.  Updates the
 * balanceLoading flag and the availableBalance observable when the
 * request succeeds.  Any error sets the flag and is passed to showError.
 */
class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {

    private final RequestTransPresenterImpl presenter;

    BalanceCallback(RequestTransPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountBalanceResponse response) {
        // Set true on both success and failure. It marks the call as finished, not successful;
        // fetchBalance sets it false when the call starts.
        presenter.balanceLoading.set(true);
        presenter.availableBalance.set(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        // The flag is set before the error is shown, so the finished state does not depend on how
        // showError handles the code.
        presenter.balanceLoading.set(true);
        presenter.showError(e.code(), e.getMessage());
    }
}
