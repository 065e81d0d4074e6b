/*
 * Handles an inquiry response by copying its channel, phone, point-of-sale and transaction fields
 * into a PosTransactionInfo stored on the payment context. The returned attribute rows are then
 * sorted by orderNo and shown. setContentVisibility(true, false) reveals the display list and
 * hides the checkbox list, and showBillForm is set to true.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.PosTransactionInfo;
import com.melsavex.lienviet24h.model.response.PaymentInfo;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Collections;

class InquiryCallback extends ResultSubscriber<PaymentInfo> {
    final BillPaymentPresenter presenter;

    InquiryCallback(BillPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Loading is hidden in the completion hook, and onFailure hides it too.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PaymentInfo data) {
        PosTransactionInfo inquiry = new PosTransactionInfo();
        inquiry.setChannel(data.getChannel());
        inquiry.setPhone(data.getPhone());
        inquiry.setPosAddr(data.getPosAddr());
        inquiry.setPosId(data.getPosId());
        inquiry.setPosName(data.getPosName());
        inquiry.setTransactionId(data.getTransactionId());
        presenter.paymentContext.setInquiryVietLott(inquiry);
        presenter.billItems = data.getPaymentInfoAttributes();
        // Sorts billItems in place, so the presenter keeps the same order that the view is given.
        Collections.sort(presenter.billItems, (o1, o2) -> o1.getOrderNo() - o2.getOrderNo());
        presenter.view.updateServiceList(presenter.billItems);
        presenter.view.setContentVisibility(true, false);
        presenter.showBillForm.set(true);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(e.code(), e.getMessage());
    }
}
