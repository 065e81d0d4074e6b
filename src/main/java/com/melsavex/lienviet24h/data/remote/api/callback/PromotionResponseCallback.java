package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Turns one call's outcome into signals for the subscriber: either a parsed and validated
 * PromotionResponse wrapper, or an AppException.
 */
class PromotionResponseCallback implements s {

    final RemoteServiceAdapter gateway;
    final k subscriber;

    PromotionResponseCallback(RemoteServiceAdapter gateway, k subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r result) {
        try {

            // A null body ends in systemError() and is never handed to JsonUtils.
            if (result.c() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            String json = result.c();
            ResponseWrapper<PromotionResponse> response = JsonUtils.parseResponse(json, PromotionResponse.class);
            // Anything thrown here or by parseResponse skips onNext and reaches onError through
            // the catch.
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
