package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses response.c() as BaseResponse; the emitted value is whatever
 * ResponseValidator.unwrapSuccessCode returns for it, followed by completion.
 */
class BaseResponseHandler implements s {
    final RestServiceImpl2 service;
    final k subscriber;

    BaseResponseHandler(RestServiceImpl2 s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {

                ResponseWrapper wrapper = JsonUtils.convert(response.c(), BaseResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // A null body gives a system error, and nothing is emitted.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * In this failure overload, the error from AppException.fromServerResponse is the only signal.
     */
    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
