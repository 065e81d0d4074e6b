/*
 * Handles the reply to WooriBankLinkViewModel.confirmLink, the confirmation sent without an OTP
 * step. Success moves to the success fragment through goToNextStep; failure hides the view's
 * loading and reports the error through showErrorIfAny.
 */
package com.melsavex.lienviet24h.linkaccount.woori;

import com.melsavex.lienviet24h.model.response.NoBodyResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmLinkCallback extends ResultSubscriber<NoBodyResponse> {

    ConfirmLinkCallback(WooriBankLinkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final WooriBankLinkViewModel viewModel;

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(NoBodyResponse response) {
        viewModel.goToNextStep();
    }

    @Override
    public void onFailure(AppException ex) {
        viewModel.view.hideLoading();
        viewModel.showErrorIfAny(ex.code(), ex.getMessage());
    }
}
