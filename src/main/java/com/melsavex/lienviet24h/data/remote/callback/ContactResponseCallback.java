/*
 * Delivers one AvailableBalanceResponse per adapter reply to its subscriber. JSON is parsed and
 * checked by ResponseValidator.unwrapSuccessCode; on success it emits once and completes. A
 * missing JSON body, any exception thrown on the way, and the failure callback all end the stream
 * with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.AvailableBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Delivers one AvailableBalanceResponse per Ralsalor reply to the subscriber given at
 * construction.
 */
class ContactResponseCallback implements WLResponseListener {
    final RemoteServiceAdapter owner;
    /**
     * Raw type: the value passed to onNext is not type-checked against the stream's declared
     * element type.
     */
    final Subscriber subscriber;

    ContactResponseCallback(RemoteServiceAdapter owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // Parsing, validation and emission run in one expression; any exception from them
                // skips onCompleted and reaches the catch.
                this.subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), AvailableBalanceResponse.class)));
                this.subscriber.onCompleted();
            } else {
                // No JSON means no value; AppException.systemError is sent instead.
                this.subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            this.subscriber.onError(e);
        }

    }

    @Override
    public void onFailure(WLFailResponse failResponse) {
        // Failure callback: the error is built from the failure object.
        this.subscriber.onError(AppException.fromServerResponse(failResponse));
    }
}
