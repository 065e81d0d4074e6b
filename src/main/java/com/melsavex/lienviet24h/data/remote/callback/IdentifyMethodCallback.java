package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.IdentifyMethodResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

class IdentifyMethodCallback implements s {
    final RemoteDataSource parent;

    final k subscriber;

    IdentifyMethodCallback(final RemoteDataSource parent, final k subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void a(final r response) {
        try {
            // Only a non-null body is decoded; otherwise the stream ends with
            // AppException.systemError.
            if (null != response.c()) {
                ResponseWrapper resp = JsonUtils.convert(response.c(), IdentifyMethodResponse.class);
                // The value from unwrapSuccessCode is emitted, followed by onCompleted. If this or
                // the conversion throws, the catch delivers the exception through onError.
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
        // Failure overload: ends with the error from fromServerResponse, emitting nothing.
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
