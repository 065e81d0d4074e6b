package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.OtpVerifyResponse2;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Converts response.c() to OtpVerifyResponse2 and emits what ResponseValidator.unwrapSuccessCode
 * returns; completion comes only after that value.
 */
class OtpVerifyHandler implements s {
    final RestServiceImpl service;
    final k subscriber;

    OtpVerifyHandler(RestServiceImpl s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                ResponseWrapper wrapper = JsonUtils.convert(response.c(), OtpVerifyResponse2.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // There is no body to parse, so a system error is sent instead.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Conversion or check failures go to onError.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
