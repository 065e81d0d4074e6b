/*
 * Bridges WL listener callbacks to an Rx subscriber for a prepaid card OTP confirmation made
 * through RestServiceImpl. A success gives one validated value and then completion, and a null
 * body, a thrown exception or a failure callback gives onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PrepaidCardOtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Reads response.getResponseJSON() as PrepaidCardOtpConfirmResponse, checks it with ResponseValidator.unwrapSuccessCode,
 * emits it and completes.
 */
class RestServiceOtpConfirmHandler implements WLResponseListener {
    final RestServiceImpl service;
    final Subscriber subscriber;

    RestServiceOtpConfirmHandler(RestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {

                // Parsing comes before any subscriber call, so if it throws, the subscriber sees
                // onError without a value.
                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), PrepaidCardOtpConfirmResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // Chosen when the success callback carries no JSON body, rather than passing null
                // to JsonUtils.parseResponse.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        // On failure nothing is emitted before onError.
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
