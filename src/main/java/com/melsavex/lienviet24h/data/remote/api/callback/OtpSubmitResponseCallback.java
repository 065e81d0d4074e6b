/*
 * Relays the reply to an OTP submission call into an RxJava Subscriber. A present JSON body is
 * parsed into a ResponseWrapper of OtpSubmitResponse, unwrapped by ResponseValidator, and emitted
 * once before onCompleted. A missing body maps to AppException.systemError(), and a thrown
 * exception is forwarded as is. onFailure maps the failure through
 * AppException.fromServerResponse.
 */
package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.data.remote.callback.RestServiceImpl;
import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import rx.Subscriber;

class OtpSubmitResponseCallback implements WLResponseListener {

    final RestServiceImpl gateway;
    final Subscriber subscriber;

    /**
     * Neither callback checks the subscriber before using it, so it must be non-null by the time
     * either fires.
     */
    OtpSubmitResponseCallback(RestServiceImpl gateway, Subscriber subscriber) {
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
            ResponseWrapper<OtpSubmitResponse> response = JsonUtils.parseResponse(json, OtpSubmitResponse.class);
            // Whatever unwrapSuccessCode returns is emitted; if it throws, control jumps to the
            // catch and onNext is skipped.
            OtpSubmitResponse body = ResponseValidator.unwrapSuccessCode(response);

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
