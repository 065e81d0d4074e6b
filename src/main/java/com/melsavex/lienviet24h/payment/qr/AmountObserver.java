/*
 * Handles the promotion-pricing reply for a QR payment. It first checks the quoted total against
 * the figure held in presenter.sourceName. If the check passes, it fills the presenter's payInfo
 * with the note, source account and amounts, then starts the QR payment init. On failure it hides
 * the loading state and passes the error code and message to validateAndShow.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;

class AmountObserver extends ResultSubscriber<PromotionResponse> {

    final QrPaymentPresenter presenter;

    AmountObserver(QrPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PromotionResponse response) {
        // Both sides are parsed with parseLongSafe; if the quoted total is larger than the stored
        // figure, the flow stops here with the not-enough message and payInfo is left untouched.
        if (AppUtils.parseLongSafe(response.getTotalAmount())
                > AppUtils.parseLongSafe(presenter.sourceName.get())) {
            presenter.view.hideLoading();
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
            return;
        }

        presenter.payInfo.setNote(presenter.messageInput.get());
        presenter.payInfo.setAccountDesc(presenter.source.getAccountDesc());
        presenter.payInfo.setAccountNo(presenter.source.getSourceObjectNumber());
        presenter.payInfo.setSourceType(presenter.source.getSourceType());
        presenter.payInfo.setSourceId(presenter.source.getSourceId());
        // amount plus fee

        long total = AppUtils.parseLongSafe(response.getToAmount()) + presenter.fee;
        // The amount sent is the reply's toAmount plus presenter.fee, e.g. 100000 + 3300 gives
        // 103300, while total keeps the presenter's own transactionAmount.
        presenter.payInfo.setAmount(FormatUtils.formatPlainLong(total));
        presenter.payInfo.setTotal(FormatUtils.formatPlainLong(presenter.transactionAmount));
        presenter.payInfo.setProductCode("PAY_QR_VNPAY");
        presenter.payInfo.setDebitAccountNo(presenter.source.getSourceObjectNumber());
        presenter.payInfo.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

        // Called last, once every payInfo field above has been set.
        presenter.initPaymentByQr();
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.validateAndShow(exception.code(), exception.getMessage());
    }
}
