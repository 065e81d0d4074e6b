package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.BankListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Response listener that parses a BankListResponse and forwards it to the subscriber.
 */
class SeventhRestCallback implements s {
    final RestServiceImpl owner;
    final k subscriber;

    SeventhRestCallback(RestServiceImpl state, k subscriber) {
        this.owner = state;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                // A body is required; without one this reports systemError and skips parsing.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(
                        JsonUtils.parseResponse(response.c(), BankListResponse.class)));
                // Value first, then completion; reversed, the stream ends with no result.
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Parse or unwrap failures go to the subscriber, not the caller.
            subscriber.onError(e);
        }
    }

    /**
     * Failure callback: mapped through AppException.fromServerResponse.
     */
    @Override
    public void a(i_2 error) {
        subscriber.onError(AppException.fromServerResponse(error));
    }
}
