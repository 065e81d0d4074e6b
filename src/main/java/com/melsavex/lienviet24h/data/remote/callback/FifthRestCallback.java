package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CifCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Response listener that parses a CifCheckResponse and forwards it to the subscriber.
 */
class FifthRestCallback implements s {
    final RestApiClient owner;
    final k subscriber;

    FifthRestCallback(RestApiClient state, k subscriber) {
        this.owner = state;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            // A missing body is reported as systemError and never parsed.
            if (response.c() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(
                        JsonUtils.parseResponse(response.c(), CifCheckResponse.class)));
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
