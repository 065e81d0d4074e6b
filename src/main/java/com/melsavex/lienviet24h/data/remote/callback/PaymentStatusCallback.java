package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

class PaymentStatusCallback implements s {
    final RestServiceAdapter parent;

    final k subscriber;

    PaymentStatusCallback(final RestServiceAdapter parent, final k subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void a(final r response) {
        try {
            // A missing body ends the stream with AppException.systemError, and no value is
            // emitted.
            if (null != response.c()) {
                ResponseWrapper resp = JsonUtils.convert(response.c(), PaymentStatusResponse.class);
                // If conversion, unwrapping or onNext throws, onCompleted is skipped and the catch
                // reports the exception through onError instead.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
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
        // Failure overload: nothing is emitted, only the error built by fromServerResponse.
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
