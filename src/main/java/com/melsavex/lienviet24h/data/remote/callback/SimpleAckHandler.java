/*
 * Adapts WL listener callbacks to an Rx subscriber for calls that return a SimpleAckResponse. The
 * subscriber gets either a validated value with completion, or an onError from a missing body, a
 * thrown exception or the WL failure.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.SimpleAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses response.getResponseJSON() as SimpleAckResponse, runs ResponseValidator.unwrapSuccessCode and emits the
 * result before completing.
 */
class SimpleAckHandler implements WLResponseListener {
    final RemoteServiceAdapter service;
    final Subscriber subscriber;

    SimpleAckHandler(RemoteServiceAdapter service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // A throw from either the parse or the validator skips onNext and onCompleted and
                // lands in the catch below.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), SimpleAckResponse.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        // The failure path never calls onNext.
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
