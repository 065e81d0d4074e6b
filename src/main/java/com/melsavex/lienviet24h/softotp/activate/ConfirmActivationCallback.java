/*
 * Receives the server reply to confirmActiveSoftOTP and only logs success or failure. The outcome
 * leaves the screen unchanged, since the success dialog was already requested before this request
 * was sent.
 */
package com.melsavex.lienviet24h.softotp.activate;

import android.util.Log;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmActivationCallback extends ResultSubscriber<BaseResponse> {
    final ActivateSoftOtpPresenter presenter;

    ConfirmActivationCallback(ActivateSoftOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        Log.d("ConfirmActiveSoftOTP", "ConfirmActiveSoftOTP success");
    }

    @Override
    public void onFailure(AppException exception) {
        Log.d("ConfirmActiveSoftOTP", "ConfirmActiveSoftOTP failed");
    }
}
