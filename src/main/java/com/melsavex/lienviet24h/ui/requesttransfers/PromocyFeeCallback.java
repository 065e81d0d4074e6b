/*
 * Handles the fee lookup reply that follows a fee-calculation click. It takes the first
 * promotion's value as the fee, stores the amount that was sent and starts the request-info call
 * through submitTransferRequest. The loading indicator stays on across that hand-off and is hidden
 * here only when the chain stops.
 */
package com.melsavex.lienviet24h.ui.requesttransfers;

import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PromocyFeeCallback extends ResultSubscriber<PromotionResponse> {

    final RequestTransfersViewModel viewModel;
    final String amount;

    PromocyFeeCallback(RequestTransfersViewModel viewModel, String amount) {

        this.viewModel = viewModel;
        this.amount = amount;

    }

    @Override
    public void onSuccess(PromotionResponse response) {

        // A null or empty promotion list ends the flow. The transfer is not submitted and no
        // message is shown.
        if (response.getPromotions() == null || !(response.getPromotions().size() > 0)) {
            viewModel.navigator.hideLoading();
            return;
        }

        Promotion promotion = response.getPromotions().get(0);
        viewModel.transfer.setFee(promotion.getPromocyValue());
        // This is the amount string sent with the fee lookup, not the raw text of the amount
        // field.
        viewModel.transfer.setAmount(amount);
        viewModel.submitTransferRequest();

    }

    @Override
    public void onFailure(AppException t) {

        viewModel.navigator.hideLoading();
        viewModel.showError(t.code(), t.getMessage());

    }

}
