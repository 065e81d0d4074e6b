/*
 * Handles the result of the invite request sent by RegisterSuccessViewModel and drives the screen
 * through the view model's navigator field. Success moves on to the guide, while failure hides the
 * loading indicator and routes the error code and message through showError.
 */
package com.melsavex.lienviet24h.h.E.registersuccess;

import com.melsavex.lienviet24h.model.response.DeleteAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RegisterSuccessCallback extends ResultSubscriber<DeleteAckResponse> {

    final RegisterSuccessViewModel viewModel;

    RegisterSuccessCallback(RegisterSuccessViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.navigator.hideLoading();
    }

    @Override
    public void onSuccess(DeleteAckResponse data) {
        viewModel.navigator.openGuide();
    }

    @Override
    public void onFailure(AppException error) {
        viewModel.navigator.hideLoading();
        viewModel.showError(error.code(), error.getMessage());
    }
}
