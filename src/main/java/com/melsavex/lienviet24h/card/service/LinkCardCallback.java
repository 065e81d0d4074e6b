package com.melsavex.lienviet24h.card.service;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CoreAccountRefIdResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LinkCardCallback extends ResultSubscriber<CoreAccountRefIdResponse> {
    final String transId;
    final MyCardPresenterImpl presenter;

    LinkCardCallback(MyCardPresenterImpl presenter, String transId) {
        this.presenter = presenter;
        this.transId = transId;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CoreAccountRefIdResponse content) {
        // pendingCode keeps the transId given at creation. AccountLinkCallback later compares it
        // with "COREBANK" to choose the success wording.
        presenter.pendingCode = transId;
        presenter.accountId = content.getRefId();

        Bundle bundle = new Bundle();
        // The OTP screen receives the returned ref id as "trans_id", not the original transId.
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
