package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.LotteryAccountResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses replies as LotteryAccountResponse. A non-null body gives onNext then onCompleted. A null
 * body gives a system error, and any exception inside the try reaches the subscriber as onError.
 */
class LotteryAccountResponseHandler implements s {

    final RestServiceAdapter service;
    final k subscriber;

    LotteryAccountResponseHandler(RestServiceAdapter service, k subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                ResponseWrapper responseData = JsonUtils.parseResponse(response.c(), LotteryAccountResponse.class);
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
