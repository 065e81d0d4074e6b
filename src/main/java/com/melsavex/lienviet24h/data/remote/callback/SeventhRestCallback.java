/*
 * Turns one reply into a BankListResponse value. It parses the JSON into a wrapper, unwraps it via
 * ResponseValidator, and emits the value before completing. A null body maps to systemError().
 * Exceptions and request failures also reach the subscriber as onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.BankListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Response listener that parses a BankListResponse and forwards it to the subscriber.
 */
class SeventhRestCallback implements WLResponseListener {
    final RestServiceImpl owner;
    final Subscriber subscriber;

    SeventhRestCallback(RestServiceImpl owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // No value is emitted unless both nested calls return normally.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(
                        JsonUtils.parseResponse(response.getResponseJSON(), BankListResponse.class)));
                subscriber.onCompleted();
            } else {
                // A missing body is an error here, never an empty success.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse error) {
        // fromServerResponse maps the failure before the stream ends.
        subscriber.onError(AppException.fromServerResponse(error));
    }
}
