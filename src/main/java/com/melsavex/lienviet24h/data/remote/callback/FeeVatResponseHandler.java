package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.FeeVatResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Delivers a FeeVatResponse only after unwrapSuccessCode accepts it. A null body becomes a system
 * error. Anything thrown while parsing, unwrapping or delivering reaches onError.
 */
class FeeVatResponseHandler implements s {

    final RemoteServiceAdapter service;
    final k subscriber;

    FeeVatResponseHandler(RemoteServiceAdapter service, k subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                FeeVatResponse responseData = JsonUtils.parseResponse(response.c(), FeeVatResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(responseData));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
