/*
 * Receives the account search result started by LinkCardBankPresenter.searchAccountList and reacts
 * through the presenter's view. A success with code "0" opens the OTP screen with the accounts
 * found. A failure hides loading and passes the error code and message to showErrorIfNeeded.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.bank;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CoreAccountListResponse;
import com.melsavex.lienviet24h.ui.main.linkcard.otp.LinkCardOtpFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BankAccountObserver extends ResultSubscriber<CoreAccountListResponse> {
    final LinkCardBankPresenter presenter;

    BankAccountObserver(LinkCardBankPresenter linkCardBankPresenter) {
        this.presenter = linkCardBankPresenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CoreAccountListResponse response) {
        // only a "0" result code moves on to the next screen
        if ("0".equals(response.getCode())) {
            Bundle params = new Bundle();
            // The OTP screen gets the number held in the presenter's cardNumber when the response
            // arrives, under the key "item".
            params.putString("item", this.presenter.cardNumber.get());
            this.presenter.view.navigateTo(LinkCardOtpFragment.newInstance(response.getAccounts()), params);
        }
    }

    @Override
    public void onFailure(AppException appException) {
        this.presenter.view.hideLoading();
        this.presenter.showErrorIfNeeded(appException.code(), appException.getMessage());
    }
}
