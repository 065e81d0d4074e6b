/*
 * Turns WL request callbacks into Rx events for a service payment. The body is parsed, validated
 * and emitted with completion after it, and a missing body, any exception or a failure callback is
 * passed to onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.ServicePaymentResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Emits one ServicePaymentResponse, built from response.getResponseJSON() and passed through
 * ResponseValidator.unwrapSuccessCode, then completes.
 */
class ServicePaymentHandler implements WLResponseListener {
    final RestServiceAdapter service;
    /**
     * Raw Subscriber, so onNext accepts whatever ResponseValidator.unwrapSuccessCode returns
     * without a compile-time type check.
     */
    final Subscriber subscriber;

    ServicePaymentHandler(RestServiceAdapter service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {

                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), ServicePaymentResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                // Completes only after the value is delivered, which keeps the value-then-terminal
                // order for the subscriber.
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Also catches exceptions from the subscriber's own onNext.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
