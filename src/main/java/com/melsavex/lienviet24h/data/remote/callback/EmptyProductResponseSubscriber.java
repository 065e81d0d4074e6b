package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.EmptyProductResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Relays one adapter reply to the subscriber: a validated EmptyProductResponse and completion, or
 * one error.
 */
class EmptyProductResponseSubscriber implements s {
    final RestServiceImpl2 outer;
    final k subscriber;

    EmptyProductResponseSubscriber(RestServiceImpl2 outer, k subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            // A null payload yields AppException.systemError rather than an empty value.
            if (response.c() != null) {
                ResponseWrapper raw = JsonUtils.parseResponse(response.c(), EmptyProductResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(raw));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            // Exceptions thrown while parsing or in unwrapSuccessCode are forwarded unchanged.
            subscriber.onError(ie);
        }
    }

    /**
     * This overload never calls onNext; the subscriber receives only the error from
     * fromServerResponse.
     */
    @Override
    public void a(i_2 response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
