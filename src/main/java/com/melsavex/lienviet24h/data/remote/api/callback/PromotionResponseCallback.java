/*
 * Wraps a promotion lookup reply for RxJava. When the JSON body is present, it is parsed into a
 * ResponseWrapper of PromotionResponse, ResponseValidator.unwrapSuccessCode returns the body, and
 * the subscriber gets onNext with it followed by onCompleted. Errors take two routes: listener
 * failures are mapped through AppException.fromServerResponse, and exceptions from parsing or
 * validation go straight to onError.
 */
package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.data.remote.callback.RemoteServiceAdapter;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import rx.Subscriber;

class PromotionResponseCallback implements WLResponseListener {

    final RemoteServiceAdapter gateway;
    final Subscriber subscriber;

    PromotionResponseCallback(RemoteServiceAdapter gateway, Subscriber subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse result) {
        try {

            // With a null body, the subscriber is ended with systemError() and no item is emitted.
            if (result.getResponseJSON() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            JSONObject json = result.getResponseJSON();
            ResponseWrapper<PromotionResponse> response = JsonUtils.parseResponse(json, PromotionResponse.class);
            PromotionResponse body = ResponseValidator.unwrapSuccessCode(response);

            // onCompleted follows at once because each call yields exactly one result.
            subscriber.onNext(body);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
