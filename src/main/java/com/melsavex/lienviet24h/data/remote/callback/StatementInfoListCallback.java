package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.StatementInfoListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

class StatementInfoListCallback implements s {
    final RemoteServiceAdapter parent;

    final k subscriber;

    StatementInfoListCallback(final RemoteServiceAdapter parent, final k subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void a(final r response) {
        try {
            // Without a body the stream ends in AppException.systemError and no list is emitted.
            if (null != response.c()) {
                // Converted to StatementInfoListResponse and unwrapped inline. A failure in either
                // step, or in onNext, is caught and delivered as onError.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), StatementInfoListResponse.class)));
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
