package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.SimpleAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses response.c() as SimpleAckResponse, runs ResponseValidator.unwrapSuccessCode and emits the
 * result before completing.
 */
class SimpleAckHandler implements s {
    final RemoteServiceAdapter service;
    final k subscriber;

    SimpleAckHandler(RemoteServiceAdapter s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), SimpleAckResponse.class)));
                subscriber.onCompleted();
            } else {
                // No body means no acknowledgement, so a system error is sent.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Exceptions from conversion or from the check end the stream here.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
