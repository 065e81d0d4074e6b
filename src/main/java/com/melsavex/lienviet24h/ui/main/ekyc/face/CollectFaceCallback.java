/*
 * Result subscriber for the OTP confirmation sent by FaceVerifyPresenter.collectFace. On success
 * it updates the cached account and closes the OTP screen. On failure it sends the error code and
 * message back to the OTP screen.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.model.response.NoDataResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CollectFaceCallback extends ResultSubscriber<NoDataResponse> {
    final FaceVerifyPresenter presenter;
    CollectFaceCallback(FaceVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoading();
    }

    @Override
    public void onSuccess(NoDataResponse response) {
        // Either level can be null, so the eKYC status is written only when both the account and
        // its info exist; the OTP screen closes in every case.
        AccountResponse account = MFPApplication.getAccountResponse();
        if (account != null) {
            AccountResponse.AccountInfo accountInfo = account.getAccountInfo();
            if (accountInfo != null) {
                accountInfo.setEkycStatus("A");
            }
        }
        presenter.closeOtpScreen();
    }


    @Override
    public void onFailure(AppException ex) {
        presenter.hideLoading();
        presenter.showOtpMessage(ex.code(), ex.getMessage());
    }

}
