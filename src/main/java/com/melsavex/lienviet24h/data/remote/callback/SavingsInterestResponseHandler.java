package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.SavingsInterestResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses replies as SavingsInterestResponse. A null body is a system error. Parse and unwrap
 * exceptions go to onError, so the subscriber never sees completion without a value.
 */
class SavingsInterestResponseHandler implements s {

    final RestApiClient service;
    final k subscriber;

    SavingsInterestResponseHandler(RestApiClient service, k subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                SavingsInterestResponse responseData = JsonUtils.parseResponse(response.c(), SavingsInterestResponse.class);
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
