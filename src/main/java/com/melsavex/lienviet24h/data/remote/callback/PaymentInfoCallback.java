package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PaymentInfo;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

class PaymentInfoCallback implements s {
    final RestServiceAdapter parent;

    final k subscriber;

    PaymentInfoCallback(final RestServiceAdapter parent, final k subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void a(final r response) {
        try {
            // A null body ends the stream with AppException.systemError, not with an empty
            // PaymentInfo.
            if (null != response.c()) {
                ResponseWrapper resp = JsonUtils.convert(response.c(), PaymentInfo.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
                // Runs only if conversion, unwrapping and onNext all return normally. Otherwise
                // the catch sends the exception to onError.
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
        // Failure overload: error only, built by fromServerResponse.
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
