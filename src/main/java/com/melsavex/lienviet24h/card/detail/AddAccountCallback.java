/*
 * Handles the result of the first step of linking or unlinking a core account. On success it
 * stores the bank type and the returned reference id on the presenter and opens the OTP screen. On
 * failure it hides loading and routes the error code and message through the presenter's error
 * display.
 */
package com.melsavex.lienviet24h.card.detail;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.CoreAccountRefIdResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AddAccountCallback extends ResultSubscriber<CoreAccountRefIdResponse> {
    final LinkAccountPresenter presenter;
    final String bankType;

    AddAccountCallback(LinkAccountPresenter presenter, String bankType) {
        this.presenter = presenter;
        this.bankType = bankType;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CoreAccountRefIdResponse response) {
        // These two fields are read later: verifyCoreAccount sends transId as the reference id
        // with the OTP, and LinkAccountCallback picks its success wording from accountType.
        presenter.accountType = bankType;
        presenter.transId = response.getRefId();
        Bundle bundle = new Bundle();
        bundle.putString("trans_id", presenter.transId);
        bundle.putString("otp_status", "3");
        bundle.putBoolean("hidden_transId", true);
        presenter.view.openOtpScreen(bundle);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
