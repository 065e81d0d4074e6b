/*
 * Takes the QR data reply and fills presenter.payInfo from several places: the raw paymentTag, the
 * qrAttribute from the reply, the category and payment type from presenter.qrInfo, and the account
 * fields from presenter.source. It then asks the presenter to close the OTP screen.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.model.response.PromotionInfo;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;

class QrDataObserver extends ResultSubscriber<PromotionInfo> {

    final QrPaymentPresenter presenter;

    QrDataObserver(QrPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionInfo qrData) {
        // The QR data stored is the presenter's paymentTag, not a field of the reply.
        presenter.payInfo.setQrData(presenter.paymentTag);
        presenter.payInfo.setQrAttribute(qrData.getQrAttribute());
        presenter.payInfo.setCategoryCode(presenter.qrInfo.getCategoryCode());
        presenter.payInfo.setPaymentType(presenter.qrInfo.getPaymentType());
        presenter.payInfo.setAccountDesc(presenter.source.getAccountDesc());
        presenter.payInfo.setAccountNo(presenter.source.getSourceObjectNumber());
        presenter.payInfo.setSourceType(presenter.source.getSourceType());
        presenter.payInfo.setSourceId(presenter.source.getSourceId());
        presenter.payInfo.setProductCode("PAY_QR_VNPAY");
        presenter.payInfo.setDebitAccountNo(presenter.source.getSourceObjectNumber());
        // The timestamp is the device clock at reply time, formatted as day/month/year -
        // hours:minutes:seconds.
        presenter.payInfo.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

        // Called only after payInfo has been filled.
        presenter.notifyCloseOtpScreen();
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.validateAndShow(exception.code(), exception.getMessage());
    }
}
