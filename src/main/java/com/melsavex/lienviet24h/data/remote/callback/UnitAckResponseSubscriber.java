package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Turns one reply into a validated UnitAckResponse followed by completion, or into one error.
 */
class UnitAckResponseSubscriber implements s {
    final RestServiceImpl outer;
    final k subscriber;

    UnitAckResponseSubscriber(RestServiceImpl outer, k subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            // Without a payload nothing is parsed, and a system error is sent.
            if (response.c() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.c(), UnitAckResponse.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            // Parse or validation exceptions are forwarded as they are, with no value emitted
            // first.
            subscriber.onError(ie);
        }
    }

    /**
     * This overload only reports an error, via AppException.fromServerResponse.
     */
    @Override
    public void a(i_2 response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
