package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.NoDataResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses replies as NoDataResponse, the handler used for sendEkycOtp. A null body becomes a system
 * error. An exception from parsing, unwrapping or onNext goes to onError.
 */
class NoDataResponseHandler implements s {

    final RemoteDataSource service;
    final k subscriber;

    NoDataResponseHandler(RemoteDataSource service, k subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                ResponseWrapper responseData = JsonUtils.parseResponse(response.c(), NoDataResponse.class);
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
