package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.ServicePaymentResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Emits one ServicePaymentResponse, built from response.c() and passed through
 * ResponseValidator.unwrapSuccessCode, then completes.
 */
class ServicePaymentHandler implements s {
    final RestServiceAdapter service;
    final k subscriber;

    ServicePaymentHandler(RestServiceAdapter s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {

                ResponseWrapper wrapper = JsonUtils.convert(response.c(), ServicePaymentResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // With no body there is nothing to convert, so a system error is sent.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Parse and success-code failures end the stream here.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
