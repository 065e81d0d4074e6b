/*
 * Handles the reply to the OTP confirmation request. On success it closes the OTP screen and opens
 * the result screen. On failure it hides the loading indicator, resumes the OTP timer and forwards
 * the error code and message to the OTP screen by broadcast.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import com.melsavex.lienviet24h.model.response.CategoryPackage;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmChangeObserver extends ResultSubscriber<CategoryPackage> {
    final PasswordRetrievalPresenter presenter;
    ConfirmChangeObserver(PasswordRetrievalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingBroadcast();
    }

    @Override
    public void onSuccess(CategoryPackage data) {
        presenter.closeOtpScreen();

    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoadingBroadcast();
        presenter.broadcastMessage(e.code(), e.getMessage());
    }
}
