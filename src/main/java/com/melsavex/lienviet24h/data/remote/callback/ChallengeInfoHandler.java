package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ChallengeInfoResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Converts response.c() to ChallengeInfoResponse, applies ResponseValidator.unwrapSuccessCode and
 * emits the result; onCompleted must follow onNext.
 */
class ChallengeInfoHandler implements s {
    final RemoteServiceAdapter service;
    final k subscriber;

    ChallengeInfoHandler(RemoteServiceAdapter service, k subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), ChallengeInfoResponse.class)));
                subscriber.onCompleted();
            } else {
                // A null body never reaches conversion; it becomes a system error.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Exceptions from either step go to onError.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
