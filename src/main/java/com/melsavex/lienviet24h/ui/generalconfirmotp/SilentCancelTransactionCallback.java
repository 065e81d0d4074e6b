package com.melsavex.lienviet24h.ui.generalconfirmotp;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Result handler for cancelTransaction. Success and failure are both ignored, so the screen does
 * not change either way.
 */
class SilentCancelTransactionCallback extends ResultSubscriber<UnitAckResponse> {
    final GeneralConfirmOtpPresenter confirmOtp;

    SilentCancelTransactionCallback(GeneralConfirmOtpPresenter presenter) {
        this.confirmOtp = presenter;
    }

    @Override
    public void onSuccess(UnitAckResponse response) {
    }

    @Override
    public void onFailure(AppException error) {

    }
}
