/*
 * Feeds the outcome of one remote call to an RxJava Subscriber as a PlainAckResponse. onSuccess
 * checks for a JSON body, parses it with JsonUtils, strips the wrapper through
 * ResponseValidator.unwrapSuccessCode, emits the body and then completes. Any failure on that
 * path, and every onFailure call, ends the subscriber with an error.
 */
package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.data.remote.callback.RestServiceImpl;
import com.melsavex.lienviet24h.model.response.PlainAckResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import rx.Subscriber;

class PlainAckResponseCallback implements WLResponseListener {

    final RestServiceImpl gateway;
    final Subscriber subscriber;

    PlainAckResponseCallback(RestServiceImpl gateway, Subscriber subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }
    @Override
    public void onSuccess(WLResponse result) {
        try {

            // With no JSON body there is nothing to parse, so systemError() is sent and the method
            // returns.
            if (result.getResponseJSON() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            JSONObject json = result.getResponseJSON();
            ResponseWrapper<PlainAckResponse> response = JsonUtils.parseResponse(json, PlainAckResponse.class);
            PlainAckResponse body = ResponseValidator.unwrapSuccessCode(response);

            subscriber.onNext(body);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        // The WLFailResponse itself is not forwarded; AppException.fromServerResponse builds the
        // error from it.
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
