package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CardListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Every path ends either in onError alone or in onNext followed by onCompleted, never both.
 */
class ResponseConverterEight implements s {
    final RemoteServiceAdapter owner;
    final k subscriber;

    ResponseConverterEight(RemoteServiceAdapter owner, k subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    // Failure callback: forwards the server failure as an error.
    @Override
    public void a(i_2 fail) {
        subscriber.onError(AppException.fromServerResponse(fail));
    }

    // Success callback: parses the payload and emits the validated result.
    @Override
    public void a(r response) {
        try {
            // A null from c() becomes systemError and is never handed to the parser.
            if (response.c() != null) {
                // If parsing or unwrapSuccessCode throws, onNext never runs and the catch forwards
                // that exception.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.c(), CardListResponse.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }
}
