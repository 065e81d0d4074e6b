/*
 * Turns the verified order reply into the app's own PaymentOrder model and opens the online
 * confirm screen with it. On failure it hides the loader and routes the error through
 * showMessageIfValid.
 */
package com.melsavex.lienviet24h.sponline;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.PaymentOrder;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.h.confirm.ConfirmOnlineFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OrderCallback extends ResultSubscriber<PaymentOrder> {
    final SpOnlinePresenter presenter;

    OrderCallback(SpOnlinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PaymentOrder result) {
        // The response and model classes share the simple name PaymentOrder, so the model is
        // written fully qualified.
        com.melsavex.lienviet24h.model.PaymentOrder paymentOder = new com.melsavex.lienviet24h.model.PaymentOrder();
        paymentOder.setOrderNo(result.getOrderNo());
        paymentOder.setOrderDesc(result.getOrderDesc());
        paymentOder.setDiscount(result.getDiscount());
        paymentOder.setTotalAmount(result.getTotalAmount());
        paymentOder.setMerchantSiteName(result.getMerchantSiteName());
        paymentOder.setMerchantSiteId(result.getMerchantSiteId());
        paymentOder.setAgentSession(result.getAgentSession());

        // The confirm screen gets the order as JSON under "item", the presenter's transaction type
        // under "type" and its screen title under "title".
        Bundle confirmBundle = new Bundle();
        confirmBundle.putString("item", JsonUtils.toJson(paymentOder));
        confirmBundle.putString("type", presenter.item);
        confirmBundle.putString("title", presenter.screenTitle);
        presenter.view.navigateToFragment(new ConfirmOnlineFragment(), confirmBundle);
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.showMessageIfValid(exception.code(), exception.getMessage());
    }
}
