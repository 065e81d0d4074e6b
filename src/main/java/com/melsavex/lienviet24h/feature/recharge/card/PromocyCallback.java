/*
 * Handles the promotion quote requested by loadPromotion and decides whether the purchase goes
 * ahead. It compares the quoted total with the balance in sourceText. It then copies the quote
 * into the presenter's form and calls submitForm, which opens confirmation.
 */
package com.melsavex.lienviet24h.feature.recharge.card;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PromocyCallback extends ResultSubscriber<PromotionResponse> {

    final MobileCardPresenter presenter;

    PromocyCallback(MobileCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(final PromotionResponse data) {
        // Both values go through parseLongSafe. For example, a total of "100000" against a balance
        // of "80000" stops with the not-enough message and no navigation, while equal values
        // proceed.
        if (AppUtils.parseLongSafe(data.getTotalAmount()) > AppUtils.parseLongSafe(presenter.sourceText.get())) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
        } else {
            String discount = "";
            String desc = "";

            if (data.getPromotions() != null) {
                for (Promotion promotion : data.getPromotions()) {
                    // Only the first promotion of type "D" supplies the discount. A blank formula
                    // gives the discount followed by " (0.0%)", and without such a promotion both
                    // discount and desc stay empty.
                    if ("D".equals(promotion.getPromocyType())) {
                        discount = FormatUtils.formatNumberString(promotion.getPromocyValue());
                        String promocyFormula = promotion.getPromocyFormula();
                        desc = FormatUtils.isBlankString(promocyFormula) ? discount + " (0.0%)" : discount + " (" + promocyFormula + ")";

                        break;
                    }
                }
            }
            presenter.form.setDiscount(discount);
            presenter.form.setDesc(desc);

            // amount is the option the user tapped, while the other amounts come from the quote.
            presenter.form.setAmount(presenter.amount);
            presenter.form.setToAmount(data.getToAmount());
            presenter.form.setTotalamount(data.getTotalAmount());

            presenter.form.setPromocy(data.getPromotions());
            presenter.form.setOtpStatus(data.getOtpStatus());

            presenter.submitForm();

        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();

        presenter.showError(exception.code(), exception.getMessage());
    }

}
