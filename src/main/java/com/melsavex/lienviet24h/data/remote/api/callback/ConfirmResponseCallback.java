/*
 * Bridges a callback-style remote call to an RxJava Subscriber for the auto-pay confirmation
 * result. The success path reads the JSON body and parses it with JsonUtils into a wrapper of
 * AutoPayConfirmResponse. ResponseValidator.unwrapSuccessCode then extracts the body, and the
 * subscriber gets onNext once and onCompleted once. The failure path converts the WLFailResponse
 * with AppException.fromServerResponse.
 */
package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.data.remote.callback.RestServiceImpl;
import com.melsavex.lienviet24h.model.response.AutoPayConfirmResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * Feeds a validated AutoPayConfirmResponse wrapper to the subscriber, or an AppException on a missing
 * body or a failed call.
 */
class ConfirmResponseCallback implements WLResponseListener {

    final RestServiceImpl gateway;
    final Subscriber subscriber;

    ConfirmResponseCallback(RestServiceImpl gateway, Subscriber subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse result) {
        try {

            // With no JSON body, the subscriber gets AppException.systemError() and the method
            // returns before any parsing.
            if (result.getResponseJSON() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            JSONObject json = result.getResponseJSON();
            ResponseWrapper<AutoPayConfirmResponse> response = JsonUtils.parseResponse(json, AutoPayConfirmResponse.class);
            AutoPayConfirmResponse body = ResponseValidator.unwrapSuccessCode(response);

            subscriber.onNext(body);
            subscriber.onCompleted();
        } catch (Exception e) {
            // Anything thrown by parsing or by unwrapSuccessCode is forwarded unchanged to
            // onError.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
