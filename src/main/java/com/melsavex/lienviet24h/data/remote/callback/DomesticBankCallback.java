package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.DomesticBankResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

class DomesticBankCallback implements s {
    final RestServiceImpl parent;

    final k subscriber;

    DomesticBankCallback(final RestServiceImpl parent, final k subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void a(final r response) {
        try {
            // A missing body ends with AppException.systemError, and no DomesticBankResponse is
            // emitted.
            if (null != response.c()) {
                // Conversion and unwrapping are a single expression. An exception from either, or
                // from onNext, skips onCompleted and goes to onError.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), DomesticBankResponse.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    @Override
    public void a(final i_2 response) {
        // Failure overload: nothing emitted, error from fromServerResponse.
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
