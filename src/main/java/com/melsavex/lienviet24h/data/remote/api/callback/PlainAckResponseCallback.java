package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.model.response.PlainAckResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses and validates a PlainAckResponse for the subscriber. Null bodies, parse errors and failed
 * calls all end in onError.
 */
class PlainAckResponseCallback implements s {

    final RestServiceImpl gateway;
    final k subscriber;

    PlainAckResponseCallback(RestServiceImpl gateway, k subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }
    @Override
    public void a(r result) {
        try {

            // A null body gives systemError() before any parsing.
            if (result.c() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            String json = result.c();
            ResponseWrapper<PlainAckResponse> response = JsonUtils.parseResponse(json, PlainAckResponse.class);
            // The wrapper from unwrapSuccessCode is emitted. If it throws, onCompleted is skipped
            // and onError fires.
            response = ResponseValidator.unwrapSuccessCode(response);

            subscriber.onNext(response);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
