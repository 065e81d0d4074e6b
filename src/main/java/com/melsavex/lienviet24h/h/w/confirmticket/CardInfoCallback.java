/*
 * Handles a scratch-card list for the movie-ticket presenter. It copies the first card's code,
 * serial and expiry into ticketData, then closes the OTP screen. Failures hide loading and pass
 * the code and message to showOtpMessage.
 */
package com.melsavex.lienviet24h.h.w.confirmticket;

import com.melsavex.lienviet24h.model.response.ScratchCardListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardInfoCallback extends ResultSubscriber<ScratchCardListResponse> {

    final MovieTicketPresenter viewModel;

    CardInfoCallback(MovieTicketPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onSuccess(ScratchCardListResponse result) {
        // A null result, a null list or an empty list skips the copy, but closeOtpScreen still
        // runs.
        if (result != null && result.getScratchCardInfos() != null && result.getScratchCardInfos().size() > 0) {
            viewModel.ticketData.setCardCode(result.getScratchCardInfos().get(0).getCardCode());
            viewModel.ticketData.setCardSerial(result.getScratchCardInfos().get(0).getCardSerial());
            viewModel.ticketData.setExpireDate(result.getScratchCardInfos().get(0).getExpireDate());
        }
        viewModel.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.hideLoading();
        viewModel.showOtpMessage(e.code(), e.getMessage());
    }
}
