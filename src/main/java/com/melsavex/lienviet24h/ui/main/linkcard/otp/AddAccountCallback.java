/*
 * Handles the reply to the add-account request. On success it stores the returned reference id and
 * the account type on the presenter, then opens OTP confirmation. On failure it hides loading and
 * reports the error.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.otp;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.RefIdResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AddAccountCallback extends ResultSubscriber<RefIdResponse> {
    final LinkCardOtpPresenter presenter;
    final String accountType;

    AddAccountCallback( LinkCardOtpPresenter presenter,  String accountType) {
        this.presenter = presenter;
        this.accountType = accountType;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess( RefIdResponse response) {
        // The transId kept here is later sent as refId by verifyCoreAccount, so submitting an OTP
        // depends on this success having run first.
        presenter.transId = response.getRefId();
        presenter.accountType = accountType;
        // The bundle goes unchanged to the view's showConfirmOtp, which the fragment passes to
        // GeneralConfirmOtpActivity.
        Bundle bundle = new Bundle();
        bundle.putString("trans_id", presenter.transId);
        bundle.putString("otp_status", "3");
        bundle.putBoolean("hidden_transId", true);
        presenter.view.showConfirmOtp(bundle);
    }

    @Override
    public void onFailure( AppException e) {
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
