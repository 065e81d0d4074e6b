package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.model.response.EmptyAckResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Even for an EmptyAckResponse the body is parsed and validated, so a missing or rejected body
 * still ends in onError.
 */
class EmptyAckResponseCallback implements s {

    final RestAdapterService gateway;
    final k subscriber;

    EmptyAckResponseCallback(RestAdapterService gateway, k subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r result) {
        try {

            // Null body: systemError(), and JsonUtils is never called.
            if (result.c() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            String json = result.c();
            ResponseWrapper<EmptyAckResponse> response = JsonUtils.parseResponse(json, EmptyAckResponse.class);
            // The validated wrapper is what gets emitted. Exceptions thrown here or in parsing go
            // to onError.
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
