/*
 * Receives the server result of UserSoftOtpPresenterImpl.deleteActiveSoftOtp; both success and
 * failure are ignored, so that call never reports back to the screen.
 */
package com.melsavex.lienviet24h.softotp.user;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class DeleteSoftOtpObserver extends ResultSubscriber<BaseResponse> {
    final UserSoftOtpPresenterImpl presenter;
    DeleteSoftOtpObserver(UserSoftOtpPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        //ignore
    }

    @Override
    public void onFailure(AppException ex) {
        //ignore
    }
}
