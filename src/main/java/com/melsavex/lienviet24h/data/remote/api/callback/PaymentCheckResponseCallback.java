package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Same flow as the other callbacks, except that a null body yields requestTimeout() and failures
 * go through fromResponse rather than fromServerResponse.
 */
class PaymentCheckResponseCallback implements s {

    final RestServiceImpl gateway;
    final k subscriber;

    PaymentCheckResponseCallback(RestServiceImpl gateway, k subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r result) {
        try {

            // A null body is reported as requestTimeout() here, not systemError().
            if (result.c() == null) {
                subscriber.onError(AppException.requestTimeout());
                return;
            }
            String json = result.c();
            ResponseWrapper<PaymentCheckResponse> response = JsonUtils.parseResponse(json, PaymentCheckResponse.class);
            // Exceptions from parsing or validation reach onError via the catch.
            response = ResponseValidator.unwrapSuccessCode(response);

            subscriber.onNext(response);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * Uses AppException.fromResponse, unlike the fromServerResponse used by the sibling callbacks.
     */
    @Override
    public void a(i_2 failure) {
        subscriber.onError(AppException.fromResponse(failure));
    }
}
