package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse3;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

class TransactionHistoryCallback implements s {
    final RemoteServiceAdapter parent;

    final k subscriber;

    TransactionHistoryCallback(final RemoteServiceAdapter parent, final k subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void a(final r response) {
        try {
            // Without a body the subscriber gets AppException.systemError and never sees a value.
            if (null != response.c()) {
                // Converts straight to TransactionHistoryResponse3 and unwraps in one expression.
                // An exception from either step skips onCompleted and is passed to onError by the
                // catch.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), TransactionHistoryResponse3.class)));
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
        // Failure overload: error only, via fromServerResponse.
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
