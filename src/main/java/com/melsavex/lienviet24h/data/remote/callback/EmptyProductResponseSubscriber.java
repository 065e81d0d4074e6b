/*
 * Delivers one adapter reply for an EmptyProductResponse call to an Rx Subscriber. The JSON body
 * is parsed into a ResponseWrapper, unwrapped with ResponseValidator.unwrapSuccessCode, emitted,
 * and completed. Missing JSON produces AppException.systemError(). Thrown exceptions are forwarded
 * unchanged, and adapter failures go through AppException.fromServerResponse.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.EmptyProductResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class EmptyProductResponseSubscriber implements WLResponseListener {
    final OrderRestServiceImpl outer;
    final Subscriber subscriber;

    EmptyProductResponseSubscriber(OrderRestServiceImpl outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                ResponseWrapper raw = JsonUtils.parseResponse(response.getResponseJSON(), EmptyProductResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(raw));
                subscriber.onCompleted();
            } else {
                // A success callback with no JSON body is treated as a system error, not as an
                // empty result.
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
