/*
 * Passes the result of a payment-status WLResponseListener call to an RxJava subscriber: JSON is
 * parsed as a PaymentStatusResponse wrapper, unwrapped by ResponseValidator.unwrapSuccessCode and
 * emitted once before onCompleted, and a null body, an exception or a failure response leads to
 * onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class PaymentStatusCallback implements WLResponseListener {
    final RestServiceAdapter parent;

    final Subscriber subscriber;

    PaymentStatusCallback(final RestServiceAdapter parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                ResponseWrapper resp = JsonUtils.parseResponse(response.getResponseJSON(), PaymentStatusResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            // Exceptions from JsonUtils.parseResponse, ResponseValidator.unwrapSuccessCode or the
            // subscriber's own onNext and onCompleted all end up here and are forwarded as they
            // are, without being wrapped in an AppException.
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(final WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
