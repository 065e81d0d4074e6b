/*
 * Bridges WL request callbacks to an Rx subscriber for an OTP verification whose body parses as
 * EwalletListOtpVerifyResponse. The success path emits one value and then completes, and each
 * other path ends in onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.EwalletListOtpVerifyResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Converts response.getResponseJSON() to EwalletListOtpVerifyResponse and emits what ResponseValidator.unwrapSuccessCode
 * returns; completion comes only after that value.
 */
class OtpVerifyHandler implements WLResponseListener {
    final RestServiceImpl service;
    final Subscriber subscriber;

    OtpVerifyHandler(RestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // A response with no JSON body skips parsing and goes straight to
            // AppException.systemError().
            if (response.getResponseJSON() != null) {
                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), EwalletListOtpVerifyResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Exceptions from parsing, validation or the subscriber's own callbacks all arrive
            // here and are passed on unchanged.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        // AppException.fromServerResponse converts the WL failure, and no value is emitted on this
        // path.
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
