/*
 * Handles the face eKYC submission result for EkycPresenterImpl. Success saves the
 * package-customer response through saveLoginState and then shows the success screen. Failure
 * hides loading, marks the cached account's eKYC status "W" for code EKYC-0010, and passes the
 * code and message to handleServerError.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.model.response.PackageCustomerResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import app.model.AccountResponse;

/**
 * Updates the package member and opens the success screen, or reports the server error.
 */
class FaceLoginCallback extends ResultSubscriber<PackageCustomerResponse> {
    final EkycPresenterImpl presenter;

    FaceLoginCallback(EkycPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PackageCustomerResponse response) {
        presenter.saveLoginState(response);
        presenter.view.showSuccess();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        String error = e.code();
        // Only code EKYC-0010 changes the cached account. A missing account response or account
        // info skips the update, and handleServerError still runs.
        if ("EKYC-0010".equals(error)) {
            AccountResponse accountResponse = MFPApplication.getAccountResponse();
            if (accountResponse != null) {
                AccountResponse.AccountInfo accountInfo = accountResponse.getAccountInfo();
                if (accountInfo != null) {
                    accountInfo.setEkycStatus("W");
                }
            }
        }
        presenter.handleServerError(e.code(), e.getMessage());
    }

    @Override
    public void onBeforeComplete() {
        // Loading is hidden here as well as in onFailure, so both outcomes end with the spinner
        // gone.
        presenter.view.hideLoading();
    }
}
