/*
 * Handles the init-change reply. Success stores the returned reference id on the presenter as the
 * transaction id and opens the OTP confirmation activity with it. Failure hides loading and lets
 * the presenter decide whether to show the error.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.RefIdResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TokenRequestObserver extends ResultSubscriber<RefIdResponse> {
    final PasswordRetrievalPresenter presenter;
    TokenRequestObserver(PasswordRetrievalPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(RefIdResponse data) {
        presenter.transactionId = (data.getRefId());
        Bundle bundle = new Bundle();
        // The OTP activity receives these bundle keys, and the id must also stay on the presenter
        // because the later confirmation request reads it.
        bundle.putString("trans_id", presenter.transactionId);
        bundle.putString("otp_status", "3");
        presenter.view.openConfirmOtp(bundle);
    }

    @Override
    public void onFailure(AppException e) {

        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(e.code(), e.getMessage());
    }
}
