/*
 * Converts one adapter reply into Rx events carrying a PaymentAuthResponse. The JSON body is
 * parsed, checked with ResponseValidator.unwrapSuccessCode, emitted, and completed. A success
 * callback without JSON gives AppException.systemError(), and adapter failures are mapped by
 * AppException.fromServerResponse.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PaymentAuthResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class PaymentAuthResponseSubscriber implements WLResponseListener {
    final RestServiceImpl outer;
    final Subscriber subscriber;

    PaymentAuthResponseSubscriber(RestServiceImpl outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                ResponseWrapper raw = JsonUtils.parseResponse(response.getResponseJSON(), PaymentAuthResponse.class);
                // onCompleted follows only when unwrapSuccessCode returns normally; when it
                // throws, the subscriber gets that exception instead.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(raw));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            subscriber.onError(ie);
        }
    }

    @Override
    public void onFailure(WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
