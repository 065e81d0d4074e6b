package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.EmptyLuckyDrawResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses response.c() as EmptyLuckyDrawResponse and emits it only once
 * ResponseValidator.unwrapSuccessCode returns, then completes.
 */
class EmptyLuckyDrawHandler implements s {
    final RestServiceImpl2 service;
    final k subscriber;

    EmptyLuckyDrawHandler(RestServiceImpl2 s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {

                ResponseWrapper wrapper = JsonUtils.convert(response.c(), EmptyLuckyDrawResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // A null body is not converted; a system error ends the stream.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * This failure overload never emits a value, only an error.
     */
    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
