/*
 * Delivers the result of one remote call to an RxJava Subscriber as an EmptyAckResponse. onSuccess
 * parses the response JSON into a ResponseWrapper, unwraps it through ResponseValidator, emits the
 * body and then completes. A null body, a thrown exception or an onFailure call each end the
 * stream through onError instead.
 */
package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.data.remote.callback.RestAdapterService;
import com.melsavex.lienviet24h.model.response.EmptyAckResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import rx.Subscriber;

class EmptyAckResponseCallback implements WLResponseListener {

    final RestAdapterService gateway;
    final Subscriber subscriber;

    EmptyAckResponseCallback(RestAdapterService gateway, Subscriber subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse result) {
        try {

            if (result.getResponseJSON() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            JSONObject json = result.getResponseJSON();
            // The class argument selects the body type, so the result is declared as
            // ResponseWrapper<EmptyAckResponse>.
            ResponseWrapper<EmptyAckResponse> response = JsonUtils.parseResponse(json, EmptyAckResponse.class);
            EmptyAckResponse body = ResponseValidator.unwrapSuccessCode(response);

            subscriber.onNext(body);
            subscriber.onCompleted();
        } catch (Exception e) {
            // Exceptions from parsing or validation are forwarded as they are, without being
            // wrapped in AppException.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
