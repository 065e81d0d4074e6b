/*
 * Receives the result of one unlock request for the presenter. Loading is hidden before completion
 * and on failure. A response with code "0" is stored and ends the screen with success, and a
 * failure is shown as an alert that carries its error code.
 */
package com.melsavex.lienviet24h.ui.unlockaccount;

import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class UnLockAccountSubscriber extends ResultSubscriber<LoginResponse> {

    final UnLockAccountPresenter presenter;

    UnLockAccountSubscriber(UnLockAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LoginResponse loginResponse) {
        // A success response with any other code gets no action here.
        if ("0".equals(loginResponse.getCode())) {
            presenter.handleUnlockResponse(loginResponse);
            presenter.view.finishWithSuccess();
        }
    }

    @Override
    public void onFailure(AppException t) {
        presenter.view.hideLoading();
        presenter.view.showError(t.getMessage(), t.code());
    }


}
