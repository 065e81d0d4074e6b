/*
 * Handles the payment attributes returned by the gateway. It stores the payment status, sorts the
 * attributes by order number, saves them on the bill and then runs the presenter's standing-order
 * check. Failure hides loading, resumes OTP entry and shows the error.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.response.PaymentAttributesResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import com.melsavex.lienviet24h.model.Attribute;
import java.util.Collections;
import java.util.List;

class GatewayCallback extends ResultSubscriber<PaymentAttributesResponse> {
    final BillPayConfirmPresenter presenter;

    GatewayCallback(BillPayConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PaymentAttributesResponse paymentAttributesResponse) {

        // update status for checking
        presenter.billInfo.setPaymentStatus(paymentAttributesResponse.getPaymentStatus());
        List<Attribute> gatewayAttrs = paymentAttributesResponse.getAttributes();
        // The response's own list is sorted in place, ascending by order number; for example,
        // order numbers 3, 1, 2 become 1, 2, 3.
        Collections.sort(gatewayAttrs, (e1, e2) -> e1.getOrderNo() - e2.getOrderNo());

        presenter.billInfo.setAttributesGateway(gatewayAttrs);

        presenter.checkStandingOrder();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoadingAndResumeOtp();
        presenter.showValidationMessage(e.code(), e.getMessage());
    }
}
