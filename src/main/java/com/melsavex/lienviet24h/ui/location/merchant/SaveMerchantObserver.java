/*
 * Handles the reply to a like or save request. It hides the loading indicator, raises the matching
 * counter on success, and on failure passes the server's code and message to the view model.
 */
package com.melsavex.lienviet24h.ui.location.merchant;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EmptyAckResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SaveMerchantObserver extends ResultSubscriber<EmptyAckResponse> {

    final MerchantViewModel viewModel;
    /**
     * The action code sent with the request, like or save, which updateCounter uses to choose the
     * counter.
     */
    final String actionType;

    SaveMerchantObserver(MerchantViewModel viewModel, String actionType) {
        this.viewModel = viewModel;
        this.actionType = actionType;
    }

    @Override
    public void onBeforeComplete() {
        MerchantViewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(EmptyAckResponse data) {
        viewModel.updateCounter(this.actionType);
    }

    @Override
    public void onFailure(AppException e) {
        MerchantViewModel.view.hideLoading();
        // showResultMessage uses e.code() to decide whether the message is shown.
        viewModel.showResultMessage(e.code(), e.getMessage());
    }
}
