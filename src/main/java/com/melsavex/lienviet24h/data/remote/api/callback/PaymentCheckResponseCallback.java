/*
 * Maps the reply to a payment check call onto an RxJava Subscriber. A JSON body is parsed into a
 * PaymentCheckResponse wrapper, validated by ResponseValidator, and emitted before onCompleted.
 * Every other outcome ends in onError.
 */
package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.data.remote.callback.RestServiceImpl;
import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import rx.Subscriber;

class PaymentCheckResponseCallback implements WLResponseListener {

    final RestServiceImpl gateway;
    final Subscriber subscriber;

    PaymentCheckResponseCallback(RestServiceImpl gateway, Subscriber subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse result) {
        try {

            // Unlike the sibling callbacks, a missing JSON body is reported as
            // AppException.requestTimeout() rather than systemError(), so subscribers receive the
            // timeout error for this case.
            if (result.getResponseJSON() == null) {
                subscriber.onError(AppException.requestTimeout());
                return;
            }
            JSONObject json = result.getResponseJSON();
            ResponseWrapper<PaymentCheckResponse> response = JsonUtils.parseResponse(json, PaymentCheckResponse.class);
            PaymentCheckResponse body = ResponseValidator.unwrapSuccessCode(response);

            subscriber.onNext(body);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        // Failures are converted with AppException.fromResponse, not with fromServerResponse as in
        // the sibling callbacks.
        subscriber.onError(AppException.fromResponse(failure));
    }
}
