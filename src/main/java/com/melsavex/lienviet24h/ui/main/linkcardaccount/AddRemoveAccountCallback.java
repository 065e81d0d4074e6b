/*
 * Handles the reply to the request that adds or removes linked core accounts. On success it stores
 * the returned reference id on the presenter and opens the OTP screen with it. On failure it hides
 * the loading indicator and passes the error code and message to the presenter's error handling.
 */
package com.melsavex.lienviet24h.ui.main.linkcardaccount;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.CoreAccountRefIdResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AddRemoveAccountCallback extends ResultSubscriber<CoreAccountRefIdResponse> {

    final ListCardAccountPresenter presenter;

    AddRemoveAccountCallback(ListCardAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CoreAccountRefIdResponse body) {
        // verifyOtp later sends this id back as the reference of the change being confirmed.
        presenter.transId = body.getRefId();
        Bundle args = new Bundle();
        args.putString("trans_id", presenter.transId);
        args.putString("otp_status", "3");
        args.putBoolean("hidden_transId", true);
        presenter.view.openOtpScreen(args);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorIfNeeded(e.code(), e.getMessage());
    }
}
