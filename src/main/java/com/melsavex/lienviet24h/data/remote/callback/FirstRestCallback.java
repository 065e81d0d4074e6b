/*
 * Turns a reply into one SavingsRedeemResponse value. The JSON is parsed into a wrapper and
 * unwrapped by ResponseValidator, then the value is emitted and the stream completed. A null body
 * gives systemError(), and thrown exceptions and request failures also terminate the subscriber
 * with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.SavingsRedeemResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Response listener that parses a SavingsRedeemResponse and forwards it to the subscriber.
 */
class FirstRestCallback implements WLResponseListener {
    final RestApiClient owner;
    final Subscriber subscriber;

    FirstRestCallback(RestApiClient owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // If parsing or unwrapping throws, control jumps to the catch before onNext runs.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(
                        JsonUtils.parseResponse(response.getResponseJSON(), SavingsRedeemResponse.class)));
                subscriber.onCompleted();
            } else {
                // No body: the subscriber gets AppException.systemError() and no value.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse error) {
        // Failure replies are converted by AppException.fromServerResponse.
        subscriber.onError(AppException.fromServerResponse(error));
    }
}
