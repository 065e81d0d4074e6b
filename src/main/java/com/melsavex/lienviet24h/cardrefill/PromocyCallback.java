/*
 * Handles the fee lookup started by loadPromocy. It stops if the total exceeds the source balance
 * and ignores replies for an amount that no longer matches the field. Otherwise it stores the
 * first promotion's fee and the totals, both for display and in the transfer request. When the
 * lookup came from submit, it then continues to submitRefill.
 */
package com.melsavex.lienviet24h.cardrefill;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class PromocyCallback extends ResultSubscriber<PromotionResponse> {

    /**
     * True when a submit started the lookup.
     */
    final boolean refresh;
    /**
     * The digits-only amount sent in the request, reused when continuing to submitRefill.
     */
    final String amount;

    final CardRefillPresenterImpl presenter;

    PromocyCallback(final CardRefillPresenterImpl presenter, boolean refresh, String amount) {
        super();
        this.presenter = presenter;
        this.refresh = refresh;
        this.amount = amount;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse response) {
        // A total above the source's balance stops here. totalAmount is left unchanged and a
        // waiting submit does not proceed.
        if (AppUtils.parseLongSafe(response.getTotalAmount()) > AppUtils.parseLongSafe(presenter.balance.get())) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
            return;
        }

        String source = FormatUtils.extractDigits(presenter.inputAmount.get());
        if (source == null || TextUtils.isEmpty(source)) {
            presenter.totalAmount.set("");
        } else {
            // A reply for an amount the user has since changed is dropped. For example, if the
            // user types 100 and then 1000, the reply for 100 no longer matches and is ignored.
            if (source.equals(response.getToAmount())) {
                List<Promotion> list = response.getPromotions();
                if (list != null) {
                    // Only the first promotion is used. If there are none, the fields keep their
                    // values, but a waiting submit still continues below.
                    if (list.size() > 0) {
                        presenter.promocyValue.set(FormatUtils.formatNumberString(list.get(0).getPromocyValue()));
                        presenter.totalAmount.set(FormatUtils.formatNumberString(response.getTotalAmount()));
                        presenter.requestBuilder.setToAmount(response.getToAmount());
                        presenter.requestBuilder.setTotalAmount(response.getTotalAmount());
                        presenter.requestBuilder.setFee(list.get(0).getPromocyValue());
                        presenter.requestBuilder.setAmountFeeType(list.get(0).getAmountFeeType());
                    }
                }

                if (refresh) {
                    presenter.submitRefill(amount);
                }
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        // Errors are routed through the presenter's showError.
        presenter.showError(error.code(), error.getMessage());
    }

}
