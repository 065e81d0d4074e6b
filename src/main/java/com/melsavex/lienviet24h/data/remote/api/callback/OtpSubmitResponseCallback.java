package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses and validates an OtpSubmitResponse for the subscriber. A null body, a parse error or a
 * rejected wrapper all end in onError.
 */
class OtpSubmitResponseCallback implements s {

    final RestServiceImpl gateway;
    final k subscriber;

    OtpSubmitResponseCallback(RestServiceImpl gateway, k subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r result) {
        try {

            // A null body short-circuits to systemError() without parsing.
            if (result.c() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            String json = result.c();
            ResponseWrapper<OtpSubmitResponse> response = JsonUtils.parseResponse(json, OtpSubmitResponse.class);
            // onNext gets the wrapper returned by this call. If it throws, the catch routes the
            // exception to onError.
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
