package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ScratchCardListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

class ScratchCardListCallback implements s {
    final RestServiceImpl parent;

    final k subscriber;

    ScratchCardListCallback(final RestServiceImpl parent, final k subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void a(final r response) {
        try {
            if (null != response.c()) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), ScratchCardListResponse.class)));
                subscriber.onCompleted();
            } else {
                // Unlike the other callbacks in this package, a missing body is reported as
                // AppException.requestTimeout rather than systemError.
                subscriber.onError(AppException.requestTimeout());
            }
        } catch (Exception ex) {
            // Exceptions from the inline conversion, the unwrap or onNext reach the subscriber
            // here.
            subscriber.onError(ex);
        }
    }

    @Override
    public void a(final i_2 response) {
        // Errors go through AppException.fromResponse here, not fromServerResponse as in the other
        // callbacks.
        subscriber.onError(AppException.fromResponse(response));
    }
}
