/*
 * Receives the result of the interest-rate list request for InterestRateViewModel. On success it
 * hands the rate list to the view; on failure it hides loading and passes the error code and
 * message through the view model's showError.
 */
package com.melsavex.lienviet24h.ui.interestrate;

import com.melsavex.lienviet24h.model.response.InterestInfoResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class InterestRateCallback extends ResultSubscriber<InterestInfoResponse> {
    final InterestRateViewModel viewModel;

    InterestRateCallback(InterestRateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        // Hides the loading indicator that fetchRates showed before sending.
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(InterestInfoResponse response) {
        viewModel.view.showRates(response.getListInterestInfo());
    }

    @Override
    public void onFailure(AppException ex) {
        viewModel.view.hideLoading();
        viewModel.showError(ex.code(), ex.getMessage());
    }
}
