/*
 * Receives the bank-list response for DomesticBankLinkViewModel and passes it to that view model's
 * view. On success the view gets the list; on failure the loader is hidden and the error code and
 * message go to the view model's showError.
 */
package com.melsavex.lienviet24h.linkdomesticbank;

import com.melsavex.lienviet24h.model.response.DomesticBankResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class DomesticBankLinkObserver extends ResultSubscriber<DomesticBankResponse> {

    final DomesticBankLinkViewModel viewModel;
    DomesticBankLinkObserver(DomesticBankLinkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(DomesticBankResponse body) {
        viewModel.view.showBankList(body.getDomesticBankList());
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.view.hideLoading();
        viewModel.showError(e.code(), e.getMessage());
    }
}
