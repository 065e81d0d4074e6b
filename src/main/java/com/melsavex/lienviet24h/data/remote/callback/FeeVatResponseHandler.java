/*
 * Feeds a fee and VAT reply into an Rx Subscriber. A JSON body is parsed as a ResponseWrapper of
 * FeeVatResponse, unwrapped by ResponseValidator and emitted once before completion. A missing
 * body, a thrown exception or a failure callback ends the stream with onError instead.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.FeeVatResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class FeeVatResponseHandler implements WLResponseListener {

    final RemoteServiceAdapter service;
    final Subscriber subscriber;

    FeeVatResponseHandler(RemoteServiceAdapter service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // A null body takes the else branch and becomes AppException.systemError() rather than
            // an empty emission.
            if (response.getResponseJSON() != null) {
                ResponseWrapper<FeeVatResponse> responseData = JsonUtils.parseResponse(response.getResponseJSON(), FeeVatResponse.class);
                // If unwrapSuccessCode throws, onNext is never reached and the exception is
                // delivered through the catch below.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(responseData));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        // Transport or server failures are converted by AppException.fromServerResponse and
        // delivered as onError without any parsing.
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
