/*
 * Receives the reply to the registration-id update sent by PushTokenManager.sendTokenToServer and
 * only writes a debug log line on success or failure, with no retry and no change to the stored
 * token.
 */
package com.fenrerex.fcm;

import android.util.Log;

import com.melsavex.lienviet24h.model.response.ConfirmResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TokenUpdateCallback extends ResultSubscriber<ConfirmResponse> {
    final PushTokenManager pushTokenManager;

    TokenUpdateCallback(PushTokenManager pushTokenManager) {
        this.pushTokenManager = pushTokenManager;
    }

    @Override
    public void onSuccess(ConfirmResponse confirmResponse) {
        Log.d("updateRegistrationId", "Cập nhập thành công !");
    }

    @Override
    public void onFailure(AppException appException) {
        Log.d("updateRegistrationId", "Cập nhập thất bại !");
    }
}
