package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.NoBodyResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Turns each reply into a NoBodyResponse for the subscriber. A null body or any thrown exception
 * goes to onError, so the subscriber gets either one value then completion, or an error.
 */
class NoBodyResponseHandler implements s {

    final RestServiceImpl service;
    final k subscriber;

    NoBodyResponseHandler(RestServiceImpl service, k subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                NoBodyResponse responseData = JsonUtils.parseResponse(response.c(), NoBodyResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(responseData));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // This also catches exceptions thrown by onNext or onCompleted themselves.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
