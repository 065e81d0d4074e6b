/*
 * Processes the promo-code check reply. A non-blank promotion value becomes
 * presenter.promoDiscount, the displayed amount is recomputed as transactionAmount minus that
 * discount, and the promo line shows the discount. Two failure codes open a confirm dialog handled
 * by DiscountConfirmCallback; any other failure goes to validateAndShow.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.PromotionInfo;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class DiscountObserver extends ResultSubscriber<PromotionInfo> {

    final QrPaymentPresenter presenter;

    DiscountObserver(QrPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionInfo response) {
        String promotionValue = response.getPromotionValue();
        // A blank or null value leaves the previous discount and the displayed amount unchanged.
        if (!FormatUtils.isBlankString(promotionValue)) {
            presenter.promoDiscount = AppUtils.parseLongSafe(FormatUtils.extractDigits(promotionValue));
            // recalculate
            double temp = presenter.transactionAmount - presenter.promoDiscount;
            // Clamped at zero, so an amount of 50000 with a discount of 70000 gives -20000, which
            // is shown as 0.
            temp = temp < 0 ? 0 : temp;
            presenter.amountDisplay.set(FormatUtils.formatDouble(temp));
            presenter.promoError.set(presenter.context.getString(
                    R.string.qr_trans_info_discount_amount, FormatUtils.formatLong(presenter.promoDiscount)));
            presenter.promoApplied.set(true);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        String code = exception.code();
        String message = exception.getMessage();
        // These two codes let the user either continue without the code or close the dialog; any
        // other code takes the generic error path.
        if ("CONNECT-1016".equals(code)
                || "CONNECT-1024".equals(code)) {
            presenter.view.showConfirmDialog(message,
                    presenter.context.getString(R.string.common_next),
                    presenter.context.getString(R.string.common_close),
                    new DiscountConfirmCallback(this));
        } else {
            presenter.validateAndShow(exception.code(), exception.getMessage());
        }
    }
}
