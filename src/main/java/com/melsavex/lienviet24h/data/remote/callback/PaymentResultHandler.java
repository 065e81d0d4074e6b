package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PaymentResult;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Emits one PaymentResult, unwrapped by ResponseValidator.unwrapSuccessCode, then completes; every
 * other outcome ends in onError.
 */
class PaymentResultHandler implements s {
    final RestServiceImpl2 service;
    final k subscriber;

    PaymentResultHandler(RestServiceImpl2 s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {

                ResponseWrapper wrapper = JsonUtils.convert(response.c(), PaymentResult.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // A null response.c() is reported as a system error and is never converted.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * This failure overload emits no value, only the error that AppException.fromServerResponse
     * builds.
     */
    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
