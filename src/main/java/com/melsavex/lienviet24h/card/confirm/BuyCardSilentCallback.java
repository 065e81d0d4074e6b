/*
 * Handles the buy-card response to the request sent with an empty OTP, which is used when init
 * needs no OTP. No OTP screen is open then, so loading is hidden through the view.
 */
package com.melsavex.lienviet24h.card.confirm;

import com.melsavex.lienviet24h.model.response.ScratchCardListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BuyCardSilentCallback extends ResultSubscriber<ScratchCardListResponse> {

    final CardConfirmPresenter presenter;

    BuyCardSilentCallback(CardConfirmPresenter source) {
        presenter = source;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(ScratchCardListResponse response) {
        // Only entry 0 of the returned list is copied into cardInfo.
        presenter.cardInfo.setCardCode(response.getScratchCardInfos().get(0).getCardCode());
        presenter.cardInfo.setCardSerial(response.getScratchCardInfos().get(0).getCardSerial());
        presenter.cardInfo.setExpireDate(response.getScratchCardInfos().get(0).getExpireDate());
        presenter.finishOtpWithResult();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        // Errors go to showErrorMessage on this screen rather than to the OTP screen.
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
