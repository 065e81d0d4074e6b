/*
 * Applies the promocy reply for the selected source: it marks promocy as loaded, keeps the product
 * code, shows the first promotion's value and adds it to the payable amount. When the request came
 * from a confirm tap it then starts the payment session; on failure loading is hidden only in that
 * case, and the error goes through showError.
 */
package com.melsavex.lienviet24h.h.confirm;

import android.text.TextUtils;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class PromocyCallback extends ResultSubscriber<PromotionResponse> {

    final ConfirmPresenter presenter;

    final boolean showLoading;

    PromocyCallback(ConfirmPresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void onSuccess(PromotionResponse response) {
        presenter.promocyReady = true;
        presenter.promocyCode = response.getProductCode();

        List<Promotion> promotions = response.getPromotions();
        // Only the first promotion is used; an empty or missing list leaves promocy and the total
        // unchanged.
        if (promotions != null && promotions.size() > 0) {
            String promocy = promotions.get(0).getPromocyValue();
            presenter.promocy.set(FormatUtils.formatNumberString(promocy));

            if (!TextUtils.isEmpty(promocy) && !"0".equals(promocy)) {
                // Example: a total of "200000" and a promocy of "3000" give an amount of 203000,
                // which is shown formatted; an empty or "0" value leaves amount as it was.
                presenter.amount = AppUtils.parseLongSafe(presenter.order.getTotalAmount())
                        + AppUtils.parseLongSafe(promocy);

                presenter.totalAmountText.set(FormatUtils.formatLongObject(presenter.amount));
            }
        }
        // Called from the confirm button: continue with the payment
        if (showLoading) {
            presenter.initEPayment(presenter.order);
        }
    }

    @Override
    public void onFailure(AppException error) {
        if (showLoading) {
            presenter.view.hideLoading();
        }
        presenter.showError(error.code(), error.getMessage());
    }
}
