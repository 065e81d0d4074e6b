package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.model.response.ConfirmResponse2;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Feeds a validated ConfirmResponse2 wrapper to the subscriber, or an AppException on a missing
 * body or a failed call.
 */
class ConfirmResponseCallback implements s {

    final RestServiceImpl gateway;
    final k subscriber;

    ConfirmResponseCallback(RestServiceImpl gateway, k subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r result) {
        try {

            // A null body is turned into systemError() before JsonUtils runs.
            if (result.c() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            String json = result.c();
            ResponseWrapper<ConfirmResponse2> response = JsonUtils.parseResponse(json, ConfirmResponse2.class);
            // Thrown exceptions from parsing or validation skip onNext and are passed on unchanged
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
