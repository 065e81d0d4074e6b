package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.OtpConfirmResponse2;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Reads response.c() as OtpConfirmResponse2, checks it with ResponseValidator.unwrapSuccessCode,
 * emits it and completes.
 */
class RestServiceOtpConfirmHandler implements s {
    final RestServiceImpl service;
    final k subscriber;

    RestServiceOtpConfirmHandler(RestServiceImpl s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {

                ResponseWrapper wrapper = JsonUtils.convert(response.c(), OtpConfirmResponse2.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // A null body is reported as a system error, and conversion is skipped.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // An exception thrown during conversion or the success-code check ends the stream
            // instead of escaping.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
