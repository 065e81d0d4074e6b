/*
 * Handles the encrypted-data response: success passes getEncryptedData to returnData, which puts
 * it in the "data" result extra and finishes. Failure hides loading and shows an alert for one
 * error code, otherwise calls handleError.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import com.melsavex.lienviet24h.model.response.EncryptedDataResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class DataCallback extends ResultSubscriber<EncryptedDataResponse> {

    final AuthenViewModel presenter;

    DataCallback(AuthenViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(EncryptedDataResponse result) {
        presenter.view.returnData(result.getEncryptedData());
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        // This code gets an alert that clears the password field; all other codes go through the
        // view model's handleError.
        if ("ESM-1004".equals(error.code())) {
            presenter.view.showAlert(error.getMessage());
        } else {
            presenter.handleError(error.code(), error.getMessage());
        }
    }
}
