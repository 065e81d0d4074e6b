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
 * Parses replies as BaseResponse, the handler used for uploadActionList. A null body gives a
 * system error. Parse and unwrap exceptions go to onError rather than escaping the callback.
 */
class BaseResponseHandler implements s {

    final RemoteDataSource service;
    final k subscriber;

    BaseResponseHandler(RemoteDataSource service, k subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                ResponseWrapper responseData = JsonUtils.parseResponse(response.c(), BaseResponse.class);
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
