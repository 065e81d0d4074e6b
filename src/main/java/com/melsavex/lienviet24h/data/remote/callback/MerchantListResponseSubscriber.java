/*
 * Hands one adapter reply for a MerchantListResponse call to an Rx Subscriber. With JSON present,
 * the body is parsed into a ResponseWrapper, unwrapped by ResponseValidator.unwrapSuccessCode,
 * emitted, and the stream is completed. A missing body yields AppException.systemError(), and
 * adapter failures are converted by AppException.fromServerResponse.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.MerchantListResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class MerchantListResponseSubscriber implements WLResponseListener {
    final RestAdapterService outer;
    final Subscriber subscriber;

    MerchantListResponseSubscriber(RestAdapterService outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // If parsing throws, the catch below forwards that exception itself rather than a
                // wrapped AppException.
                ResponseWrapper raw = JsonUtils.parseResponse(response.getResponseJSON(), MerchantListResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(raw));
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
