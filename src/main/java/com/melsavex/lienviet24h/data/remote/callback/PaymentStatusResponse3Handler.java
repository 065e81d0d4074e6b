/*
 * Turns a tuition payment status reply into Rx events for a single Subscriber. The JSON body is
 * parsed into a raw ResponseWrapper with TuitionPaymentStatusResponse as payload class and passed
 * through ResponseValidator.unwrapSuccessCode before emission. The service reference is stored but
 * not read in onSuccess or onFailure.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.TuitionPaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses replies as TuitionPaymentStatusResponse. The subscriber sees exactly one of two outcomes:
 * onNext followed by onCompleted, or onError for a null body, a thrown exception or a failure
 * callback.
 */
class PaymentStatusResponse3Handler implements WLResponseListener {

    final RestServiceAdapter service;
    final Subscriber subscriber;

    PaymentStatusResponse3Handler(RestServiceAdapter service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // A reply with no JSON body skips parsing and is reported as
            // AppException.systemError().
            if (response.getResponseJSON() != null) {
                ResponseWrapper responseData = JsonUtils.parseResponse(response.getResponseJSON(), TuitionPaymentStatusResponse.class);
                // The argument to onNext is evaluated first, so if unwrapSuccessCode throws, the
                // subscriber sees the exception through the catch and never a value.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(responseData));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        // The failure object is converted by AppException.fromServerResponse; no body parsing
        // happens on this path.
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
