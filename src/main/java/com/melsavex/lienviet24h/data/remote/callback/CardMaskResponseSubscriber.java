/*
 * Bridges one adapter reply to an Rx Subscriber. A JSON reply is parsed as CardMaskResponse,
 * checked by ResponseValidator.unwrapExpectedCode against the code "ESB-247" instead of the plain
 * success check, emitted, and then completed. A reply without JSON, an exception from parsing or
 * checking, and an adapter failure each end in onError instead.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CardMaskResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class CardMaskResponseSubscriber implements WLResponseListener {
    final RemoteServiceAdapter outer;
    final Subscriber subscriber;

    CardMaskResponseSubscriber(RemoteServiceAdapter outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // Parsing and the code check both run before onNext, so any exception from either
                // skips emission and is forwarded by the catch below.
                subscriber.onNext(ResponseValidator.unwrapExpectedCode(JsonUtils.parseResponse(response.getResponseJSON(), CardMaskResponse.class), "ESB-247"));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            subscriber.onError(ie);
        }
    }

    @Override
    public void onFailure(WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
