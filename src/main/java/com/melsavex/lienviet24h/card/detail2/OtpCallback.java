/*
 * Starts OTP verification for linking an account. On success it records the account type and the
 * returned ref id in the presenter, then opens the OTP screen with that id as the transaction id.
 * Loading is hidden on completion and again on failure, where the error is also shown.
 */
package com.melsavex.lienviet24h.card.detail2;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CoreAccountRefIdResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpCallback extends ResultSubscriber<CoreAccountRefIdResponse> {
    final CardDetailPresenter owner;
    final String accountType;

    OtpCallback(CardDetailPresenter owner, String accountType) {
        this.owner = owner;
        this.accountType = accountType;
    }

    @Override
    public void onBeforeComplete() {
        owner.view.hideLoading();
    }

    @Override
    public void onSuccess(CoreAccountRefIdResponse response) {
        // The account type is kept for LinkCallback, which compares it with "COREBANK" to pick the
        // success text.
        owner.accountType = accountType;
        // The ref id is stored in customerId and reused below as "trans_id".
        owner.customerId = response.getRefId();

        Bundle data = new Bundle();
        data.putString("trans_id", owner.customerId);
        // The OTP screen receives status "3" and hidden_transId set to true.
        data.putString("otp_status", "3");
        data.putBoolean("hidden_transId", true);

        owner.view.openScreen(data);
    }

    @Override
    public void onFailure(AppException exception) {
        owner.view.hideLoading();
        owner.showMessageIfValid(exception.code(), exception.getMessage());
    }
}
