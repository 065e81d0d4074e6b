package com.melsavex.lienviet24h.card.service;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CoreAccountRefIdResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LinkCardCallback extends ResultSubscriber<CoreAccountRefIdResponse> {
    final String accountType;
    final MyCardPresenterImpl presenter;

    LinkCardCallback(MyCardPresenterImpl presenter, String accountType) {
        this.presenter = presenter;
        this.accountType = accountType;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CoreAccountRefIdResponse content) {
        // accountType keeps the account type given at creation. AccountLinkCallback later compares
        // it with "COREBANK" to choose the success wording.
        presenter.accountType = accountType;
        presenter.accountId = content.getRefId();

        Bundle bundle = new Bundle();
        // The OTP screen receives the returned ref id as "trans_id", not the account type.
        bundle.putString("trans_id", presenter.accountId);
        bundle.putString("otp_status", "3");
        bundle.putBoolean("hidden_transId", true);
        presenter.view.startOtpConfirm(bundle);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
