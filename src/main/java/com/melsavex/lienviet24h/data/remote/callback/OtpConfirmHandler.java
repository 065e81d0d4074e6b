/*
 * Turns WL listener callbacks into Rx events for an OTP confirmation made through
 * RestServiceAdapter. A success delivers a validated value and then completion, and a missing
 * body, a thrown exception or a failure callback delivers onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.OtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Reads response.getResponseJSON() as OtpConfirmResponse, not PrepaidCardOtpConfirmResponse, checks it with
 * ResponseValidator.unwrapSuccessCode, then emits it and completes.
 */
class OtpConfirmHandler implements WLResponseListener {
    final RestServiceAdapter service;
    /**
     * Raw Subscriber type, so onNext accepts any object and the element type is not checked at
     * compile time.
     */
    final Subscriber subscriber;

    OtpConfirmHandler(RestServiceAdapter service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {

                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), OtpConfirmResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                // Sent after onNext so the Rx order of value then terminal event holds; reversing
                // the two would break that contract.
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
