/*
 * Relays one adapter reply for a CategoryMapResponse call to an Rx Subscriber. A JSON body is
 * parsed into a ResponseWrapper, unwrapped by ResponseValidator.unwrapSuccessCode, emitted, and
 * completed. A null JSON body gives AppException.systemError(), and adapter failures are mapped by
 * AppException.fromServerResponse.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CategoryMapResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class CategoryMapResponseSubscriber implements WLResponseListener {
    final RestAdapterService outer;
    final Subscriber subscriber;

    CategoryMapResponseSubscriber(RestAdapterService outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // Parsing happens before validation, so a malformed body throws here and never
                // reaches unwrapSuccessCode; either exception is sent to onError by the catch.
                ResponseWrapper rawResult = JsonUtils.parseResponse(response.getResponseJSON(), CategoryMapResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(rawResult));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            subscriber.onError(ie);
        }
    }

    @Override
    public void onFailure(WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
