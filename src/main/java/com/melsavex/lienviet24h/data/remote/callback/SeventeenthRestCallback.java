/*
 * Emits a LoanDetailResponse parsed from the reply JSON and unwrapped by ResponseValidator, then
 * completes. Thrown exceptions are forwarded unchanged. Failed requests are converted with
 * AppException.fromResponse rather than fromServerResponse.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.LoanDetailResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Response listener that parses a LoanDetailResponse and forwards it to the subscriber.
 * A missing body is reported as requestTimeout().
 */
class SeventeenthRestCallback implements WLResponseListener {
    final RestApiClient owner;
    final Subscriber subscriber;

    SeventeenthRestCallback(RestApiClient owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // If parsing or unwrapping throws, nothing is emitted and the catch reports the
                // exception.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), LoanDetailResponse.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.requestTimeout());
            }
        } catch (Exception e) {
            // Every exception from this block, including one thrown by onNext, becomes the
            // stream's error.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse error) {
        // Uses fromResponse, as the requestTimeout() listeners in this package do.
        subscriber.onError(AppException.fromResponse(error));
    }
}
