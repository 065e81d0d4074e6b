package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PaymentAuthResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Hands one adapter reply to the subscriber as either a validated PaymentAuthResponse followed by
 * completion, or a single error.
 */
class PaymentAuthResponseSubscriber implements s {
    final RestServiceImpl outer;
    final k subscriber;

    PaymentAuthResponseSubscriber(RestServiceImpl outer, k subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            // A null payload is reported as a system error without any parsing.
            if (response.c() != null) {
                ResponseWrapper raw = JsonUtils.parseResponse(response.c(), PaymentAuthResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(raw));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            // Any exception from the block above, including one from parsing or unwrapSuccessCode,
            // is passed on as the error.
            subscriber.onError(ie);
        }
    }

    /**
     * This overload only ever reports an error, built by AppException.fromServerResponse. It never
     * emits a value.
     */
    @Override
    public void a(i_2 response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
