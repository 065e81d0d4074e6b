package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.data.remote.api.response.TransStatusListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Delivers a TransStatusListResponse only after unwrapSuccessCode accepts it. A null body becomes
 * a system error. Anything thrown while parsing or unwrapping is caught and passed to onError.
 */
class TransStatusListResponseHandler implements s {

    final RemoteServiceAdapter service;
    final k subscriber;

    TransStatusListResponseHandler(RemoteServiceAdapter service, k subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                TransStatusListResponse responseData = JsonUtils.parseResponse(response.c(), TransStatusListResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(responseData));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
