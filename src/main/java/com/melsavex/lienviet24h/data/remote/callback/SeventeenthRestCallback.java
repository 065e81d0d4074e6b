package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.LoanDetailResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Response listener that parses a LoanDetailResponse and forwards it to the subscriber.
 * A missing body is reported as requestTimeout().
 */
class SeventeenthRestCallback implements s {
    final RestApiClient owner;
    final k subscriber;

    SeventeenthRestCallback(RestApiClient state, k subscriber) {
        this.owner = state;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            // A null body is never parsed.
            if (response.c() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.c(), LoanDetailResponse.class)));
                // Value first, then completion; reversed, the stream ends with no result.
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.requestTimeout());
            }
        } catch (Exception e) {
            // Parse or unwrap failures go to the subscriber, not the caller.
            subscriber.onError(e);
        }
    }

    /**
     * Unlike most sibling callbacks, failures go through fromResponse rather than
     * fromServerResponse.
     */
    @Override
    public void a(i_2 error) {
        subscriber.onError(AppException.fromResponse(error));
    }
}
