/*
 * Handles the buy-card response to an OTP the user typed, so it reports back to the OTP screen
 * through the presenter's broadcasts. Success fills cardInfo and opens the result screen; failure
 * shows the error on the OTP screen and clears its input.
 */
package com.melsavex.lienviet24h.card.confirm;

import com.melsavex.lienviet24h.model.response.ScratchCardListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BuyCardCallback extends ResultSubscriber<ScratchCardListResponse> {

    final CardConfirmPresenter presenter;

    BuyCardCallback(CardConfirmPresenter source) {
        presenter = source;
    }

    @Override
    public void onBeforeComplete() {
        presenter.notifyHideLoading();
    }

    @Override
    public void onSuccess(ScratchCardListResponse response) {
        // Only entry 0 of the returned list is read; its code, serial and expiry then travel in
        // the result bundle.
        presenter.cardInfo.setCardCode(response.getScratchCardInfos().get(0).getCardCode());
        presenter.cardInfo.setCardSerial(response.getScratchCardInfos().get(0).getCardSerial());
        presenter.cardInfo.setExpireDate(response.getScratchCardInfos().get(0).getExpireDate());
        presenter.finishOtpWithResult();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.notifyHideLoading();
        presenter.showOtpMessage(error.code(), error.getMessage());
    }
}
