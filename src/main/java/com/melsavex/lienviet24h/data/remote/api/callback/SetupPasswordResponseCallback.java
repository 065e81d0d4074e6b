/*
 * Translates the listener callbacks of a password setup call into RxJava signals on one
 * Subscriber. The success path requires a JSON body, parses it into a SetupPasswordResponse
 * wrapper, unwraps it with ResponseValidator, and emits the result before completing. The failure
 * path and any caught exception end the stream with onError.
 */
package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.data.remote.callback.OrderRestServiceImpl;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import rx.Subscriber;

class SetupPasswordResponseCallback implements WLResponseListener {

    final OrderRestServiceImpl gateway;
    final Subscriber subscriber;

    SetupPasswordResponseCallback(OrderRestServiceImpl gateway, Subscriber subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse result) {
        try {

            // Without a JSON object there is nothing for JsonUtils to read, so
            // AppException.systemError() is emitted instead.
            if (result.getResponseJSON() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            JSONObject json = result.getResponseJSON();
            ResponseWrapper<SetupPasswordResponse> response = JsonUtils.parseResponse(json, SetupPasswordResponse.class);
            SetupPasswordResponse body = ResponseValidator.unwrapSuccessCode(response);

            subscriber.onNext(body);
            subscriber.onCompleted();
        } catch (Exception e) {
            // Caught exceptions keep their original type; only the null-body and onFailure paths
            // create an AppException.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
