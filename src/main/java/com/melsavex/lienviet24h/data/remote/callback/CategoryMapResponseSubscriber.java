package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CategoryMapResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Relays one reply from the RestAdapterService call: a validated CategoryMapResponse and
 * completion, or one error.
 */
class CategoryMapResponseSubscriber implements s {
    final RestAdapterService outer;
    final k subscriber;

    CategoryMapResponseSubscriber(RestAdapterService outer, k subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            // A null payload is reported as a system error, and parsing is skipped.
            if (response.c() != null) {
                ResponseWrapper rawResult = JsonUtils.parseResponse(response.c(), CategoryMapResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(rawResult));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            // Failures in parsing or unwrapSuccessCode arrive here, and the exception itself is
            // passed on.
            subscriber.onError(ie);
        }
    }

    /**
     * This overload emits only an error, converted by AppException.fromServerResponse.
     */
    @Override
    public void a(i_2 response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
