/*
 * Bridges WL listener callbacks to an Rx subscriber for a transfer lookup. The JSON body is parsed
 * as TransferLookupResponse, validated and emitted before completion, and the null-body, exception
 * and failure paths each supply the error passed on.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Emits the TransferLookupResponse from response.getResponseJSON() after ResponseValidator.unwrapSuccessCode,
 * then completes; every other outcome is an onError.
 */
class TransferLookupHandler implements WLResponseListener {
    final RestServiceImpl service;
    /**
     * Raw Subscriber, so the emitted value's type is not checked against what the subscriber
     * expects.
     */
    final Subscriber subscriber;

    TransferLookupHandler(RestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), TransferLookupResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                // Follows onNext so the value arrives before the terminal event; if onNext throws,
                // this line is skipped and onError is sent instead.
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
