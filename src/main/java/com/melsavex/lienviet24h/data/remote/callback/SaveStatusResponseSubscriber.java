package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Turns one reply into a validated SaveStatusResponse followed by completion, or into one error.
 */
class SaveStatusResponseSubscriber implements s {
    final RestServiceImpl outer;
    final k subscriber;

    SaveStatusResponseSubscriber(RestServiceImpl outer, k subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            // A null payload becomes a system error instead of a value.
            if (response.c() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.c(), SaveStatusResponse.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            // Exceptions from parsing or unwrapSuccessCode are passed on unchanged.
            subscriber.onError(ie);
        }
    }

    /**
     * This overload never emits a value; the error comes from AppException.fromServerResponse.
     */
    @Override
    public void a(i_2 response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
