/*
 * Parses a reply as a ChallengeDataResponse wrapper, unwraps it via ResponseValidator, and emits
 * the value followed by completion. A null JSON body ends the stream with systemError(). Thrown
 * exceptions pass through unchanged, and request failures are mapped by fromServerResponse.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ChallengeDataResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Response listener that parses a ChallengeDataResponse and forwards it to the subscriber.
 */
class ThirteenthRestCallback implements WLResponseListener {
    /**
     * The RestApiClient that created this listener; the callbacks signal only the subscriber.
     */
    final RestApiClient owner;
    final Subscriber subscriber;

    ThirteenthRestCallback(RestApiClient owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // A throw from parsing or unwrapping means no onNext and no onCompleted.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(
                        JsonUtils.parseResponse(response.getResponseJSON(), ChallengeDataResponse.class)));
                subscriber.onCompleted();
            } else {
                // A missing body is reported as a system error.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse error) {
        subscriber.onError(AppException.fromServerResponse(error));
    }
}
