/*
 * Handles the package-update response. On success it copies the category packages and the package
 * code and name into shared state reached through MFPApplication, then closes the screen with
 * finishWithSuccess. Failure hides loading and either shows an alert for one error code or calls
 * handleError.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.model.response.PackageResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import app.model.AccountResponse;

class ProfileUpdateCallback extends ResultSubscriber<PackageResponse> {

    final AuthenViewModel presenter;

    ProfileUpdateCallback(AuthenViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PackageResponse result) {
        if (result != null) {
            // MFPApplication.categoryPackages is overwritten only when the response carries category packages. A
            // null list leaves the previous value in place.
            if (result.getCategoryPackages() != null) {
                MFPApplication.categoryPackages = result.getCategoryPackages();
            }
            // The cached account info is updated only when both the account response and its
            // AccountInfo exist; otherwise nothing is written, but the screen still finishes.
            AccountResponse accountResponse = MFPApplication.getAccountResponse();
            if (accountResponse != null) {
                AccountResponse.AccountInfo accountInfo = accountResponse.getAccountInfo();
                if (accountInfo != null) {
                    // Code and name are passed on as the response gives them, even if null,
                    // replacing the cached values.
                    accountInfo.setPackageCode(result.getPackageCode());
                    accountInfo.setPackageName(result.getPackageName());
                }
            }
        }
        // Runs even when result is null, so a successful call always closes the screen.
        presenter.view.finishWithSuccess();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        if ("ESM-1004".equals(error.code())) {
            presenter.view.showAlert(error.getMessage());
        } else {
            presenter.handleError(error.code(), error.getMessage());
        }
    }
}
