/*
 * Adapts WL listener callbacks to an Rx subscriber for a payment result. A JSON body is parsed as
 * PaymentResult, passed through ResponseValidator.unwrapSuccessCode and emitted before completion,
 * and any exception or failure callback ends the subscriber with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PaymentResult;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class PaymentResultHandler implements WLResponseListener {
    final OrderRestServiceImpl service;
    final Subscriber subscriber;

    PaymentResultHandler(OrderRestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {

                // Parsing happens before any subscriber call, so if it throws, the subscriber gets
                // onError with no value before it.
                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), PaymentResult.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // A null response.getResponseJSON() is reported as a system error and is never converted.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        // Failure callbacks skip onNext entirely; AppException.fromServerResponse builds the error
        // from the WL failure object.
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
