package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.OtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Reads response.c() as OtpConfirmResponse, not OtpConfirmResponse2, checks it with
 * ResponseValidator.unwrapSuccessCode, then emits it and completes.
 */
class OtpConfirmHandler implements s {
    final RestServiceAdapter service;
    final k subscriber;

    OtpConfirmHandler(RestServiceAdapter s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {

                ResponseWrapper wrapper = JsonUtils.convert(response.c(), OtpConfirmResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // For a null body, a system error is the only signal sent.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Parse or success-code exceptions end the stream here.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
