/*
 * Handles the reply to the transfer request. On success it stores the returned credit balance as
 * the transaction's remaining amount. It then serializes the transaction to JSON under "item",
 * adds the ShowHeaderNapas flag and opens the success screen. Failures go to notifyResult.
 */
package com.melsavex.lienviet24h.payment.otherbank.napas;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetail;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferCallback extends ResultSubscriber<EwlCreditBalanceDetail> {

    final NapasPresenterImpl presenter;

    TransferCallback(NapasPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(EwlCreditBalanceDetail item) {
        // Set before serializing so the success screen receives the updated balance.
        presenter.transaction.setRemainingAmount(item.getEwlCreditBalance());
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(presenter.transaction));
        bundle.putBoolean("ShowHeaderNapas", true);
        presenter.view.goToNext(bundle);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.notifyResult(e.code(), e.getMessage());
    }
}
