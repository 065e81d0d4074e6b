/*
 * Result subscriber for the upload started by submitFaceImages. Loading is hidden before
 * completion. Success navigates with a bundle holding the eKYC id, the response's OTP status as
 * form-type, and a hidden-transaction flag. Failure passes the code and message to handleError.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.PackageCustomerResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class VerifyCallback extends ResultSubscriber<PackageCustomerResponse> {
    final FaceVerifyPresenter presenter;

    VerifyCallback(FaceVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PackageCustomerResponse response) {
        Bundle bundle = new Bundle();
        bundle.putString("trans_id", presenter.session.getEkycId());
        bundle.putString("form-type", response.getOtpStatus());
        bundle.putBoolean("hidden_transId", true); 
        presenter.view.navigateWithBundle(bundle);
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.handleError(ex.code(), ex.getMessage());
    }

}
