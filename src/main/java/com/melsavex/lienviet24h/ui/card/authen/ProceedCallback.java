/*
 * Completion callback for a request with no response fields; success closes the screen with
 * finishWithConfirmation. Failure hides loading and shows an alert for one error code, otherwise
 * calls handleError.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import com.melsavex.lienviet24h.model.response.NoFieldsResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProceedCallback extends ResultSubscriber<NoFieldsResponse> {

    final AuthenViewModel presenter;

    ProceedCallback(AuthenViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(NoFieldsResponse response) {
        presenter.view.finishWithConfirmation();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        // This code gets an alert whose confirm clears the password field; other codes go to
        // handleError.
        if ("ESM-1004".equals(error.code())) {
            presenter.view.showAlert(error.getMessage());
        } else {
            presenter.handleError(error.code(), error.getMessage());
        }
    }
}
