/*
 * Handles the promotion response for a top-up. It rejects totals above the balance the presenter
 * holds, then picks the discount from the promotion list. It copies the amount, discount, received
 * amount and promotions into the presenter's transaction. When built with goNext it then opens the
 * confirmation screen; otherwise it only refreshes that data.
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class PaymentInfoCallback extends ResultSubscriber<PromotionResponse> {
    final boolean goNext;
    final MobileTopupPresenter presenter;

    PaymentInfoCallback(MobileTopupPresenter presenter, boolean goNext) {
        super();
        this.presenter = presenter;
        this.goNext = goNext;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse response) {
        // Not allow greater than available account
        if (AppUtils.parseLongSafe(response.getTotalAmount()) > AppUtils.parseLongSafe(presenter.promoCode.get())) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
            return;
        }

        String discount = "";
        List<Promotion> promotions = response.getPromotions();
        if (promotions != null) {
            for (Promotion promotion : promotions) {
                // Only the first promotion whose type is empty supplies the discount; with none,
                // discount stays empty and denominationText is left unchanged.
                if ("".equals(promotion.getPromocyType())) {
                    discount = FormatUtils.formatNumberString(promotion.getPromocyValue());
                    presenter.denominationText.set(presenter.context
                            .getString(R.string.common_currency_no_empty, discount));
                    break;
                }
            }
        }
        // Done, lets bind to transaction
        presenter.transaction.setAmount(presenter.formattedAmount);
        presenter.transaction.setDiscount(discount);
        presenter.transaction.setToAmount(response.getToAmount());
        presenter.transaction.setTotalamount(presenter.formattedAmount);
        presenter.transaction.setPromocy(response.getPromotions());
        if (goNext) {
            presenter.openConfirmScreen();
        }
    }

    @Override
    public void onFailure(AppException error) {
        // Loading is hidden here as well as in onBeforeComplete, and then the error code and
        // message are shown.
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
