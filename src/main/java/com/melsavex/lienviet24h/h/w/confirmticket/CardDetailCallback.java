/*
 * Handles a scratch-card list for the movie-ticket presenter. When the list has entries, the first
 * card's code, serial and expiry are copied into the presenter's extras, and the result is then
 * returned either way. Failures hide loading and pass the code and message to
 * showMessageIfInvalid.
 */
package com.melsavex.lienviet24h.h.w.confirmticket;

import com.melsavex.lienviet24h.model.response.ScratchCardListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardDetailCallback extends ResultSubscriber<ScratchCardListResponse> {

    final MovieTicketPresenter viewModel;

    CardDetailCallback(MovieTicketPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.screen.hideLoading();
    }

    @Override
    public void onSuccess(ScratchCardListResponse result) {
        // Only the first card is used; a null or empty list leaves extras unchanged but still
        // returns the result.
        if (result.getScratchCardInfos() != null && !result.getScratchCardInfos().isEmpty()) {
            viewModel.extras.setCardCode(result.getScratchCardInfos().get(0).getCardCode());
            viewModel.extras.setCardSerial(result.getScratchCardInfos().get(0).getCardSerial());
            viewModel.extras.setExpireDate(result.getScratchCardInfos().get(0).getExpireDate());
        }
        viewModel.returnResult();
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.screen.hideLoading();
        viewModel.showMessageIfInvalid(e.code(), e.getMessage());
    }
}
