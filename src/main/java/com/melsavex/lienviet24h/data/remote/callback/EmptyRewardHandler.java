package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.EmptyRewardResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Converts response.c() to EmptyRewardResponse and emits what ResponseValidator.unwrapSuccessCode
 * returns; onCompleted follows that single onNext.
 */
class EmptyRewardHandler implements s {
    final RestServiceImpl service;
    final k subscriber;

    EmptyRewardHandler(RestServiceImpl s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {

                ResponseWrapper wrapper = JsonUtils.convert(response.c(), EmptyRewardResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // A null body ends the stream with a system error and no value.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Conversion errors go to onError.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
