package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Converts response.c() to SourceAccountResponse, checks it with
 * ResponseValidator.unwrapSuccessCode, then emits it and completes.
 */
class SourceAccountHandler implements s {
    final RemoteServiceAdapter service;
    final k subscriber;

    SourceAccountHandler(RemoteServiceAdapter s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), SourceAccountResponse.class)));
                subscriber.onCompleted();
            } else {
                // No body means no value: a system error ends the stream.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Conversion or success-code failures surface here as onError.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
