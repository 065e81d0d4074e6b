/*
 * Connects a WL request listener to an Rx subscriber for a payment status lookup. A body maps to a
 * validated PaymentStatusDetail plus completion, and a missing body, a thrown exception or a
 * failure callback maps to onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PaymentStatusDetail;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses response.getResponseJSON() as PaymentStatusDetail, emits what ResponseValidator.unwrapSuccessCode
 * returns, then completes; no path emits twice.
 */
class PaymentStatusDetailHandler implements WLResponseListener {
    final RestServiceAdapter service;
    /**
     * Raw Subscriber, so nothing checks at compile time that the emitted value's type matches what
     * the subscriber expects.
     */
    final Subscriber subscriber;

    PaymentStatusDetailHandler(RestServiceAdapter service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {

                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), PaymentStatusDetail.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                // Completion is sent only after onNext returns, so if onNext throws, the catch
                // reports onError instead of completing.
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
