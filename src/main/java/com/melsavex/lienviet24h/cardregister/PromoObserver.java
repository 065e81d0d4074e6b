/*
 * Handles the promotion quote for a validated registration. It hides loading when the call ends
 * and completes the TransferRequest with the total, the first promotion's value as the fee, and
 * the current time. It then opens CardConfirmFragment with the request as JSON under "item".
 * Failures go to the presenter's error handling.
 */
package com.melsavex.lienviet24h.cardregister;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.card.confirm2.CardConfirmFragment;
import com.melsavex.lienviet24h.card.model.TransferRequest;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;
import java.util.List;

class PromoObserver extends ResultSubscriber<PromotionResponse> {
    final CardRegisterPresenterImpl presenter;
    /**
     * The request built by the fragment; it is changed in place before it is serialized.
     */
    final TransferRequest request;

    PromoObserver(CardRegisterPresenterImpl presenter, TransferRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse promotionResponse) {
        List<Promotion> promotions = promotionResponse.getPromotions();
        // A null or empty promotion list ends here with no screen change and no message.
        if (promotions != null && promotions.size() > 0) {
            request.setTotalAmount(promotionResponse.getTotalAmount());
            request.setFee(promotions.get(0).getPromocyValue());

            Date now = new Date();
            // Time of this reply as day/month/year, a dash, then 24-hour time with seconds.
            request.setTransTime(DateUtils.formatDate(now.getTime(), "dd/MM/yyyy - HH:mm:ss"));

            Bundle bundle = new Bundle();
            bundle.putString("item", JsonUtils.toJson(request));
            presenter.view.showFragment(new CardConfirmFragment(), bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
