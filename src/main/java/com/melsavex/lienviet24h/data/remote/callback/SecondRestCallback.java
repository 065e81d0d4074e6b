/*
 * Handles one OtpResendResponse reply. Present JSON is parsed into a ResponseWrapper and unwrapped
 * by ResponseValidator.unwrapSuccessCode, and the result is emitted and the stream completed. A
 * null body yields systemError(), and thrown exceptions and failed requests end the subscriber
 * with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.OtpResendResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Response listener that parses an OtpResendResponse and forwards it to the subscriber.
 */
class SecondRestCallback implements WLResponseListener {
    final RestServiceImpl owner;
    final Subscriber subscriber;

    SecondRestCallback(RestServiceImpl owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // Parsing and unwrapping are separate steps, but either one throwing leads to the
                // same catch.
                ResponseWrapper<OtpResendResponse> result = JsonUtils.parseResponse(
                        response.getResponseJSON(), OtpResendResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(result));
                subscriber.onCompleted();
            } else {
                // With no JSON the subscriber receives an error and never a value.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse error) {
        // AppException.fromServerResponse converts request failures.
        subscriber.onError(AppException.fromServerResponse(error));
    }
}
