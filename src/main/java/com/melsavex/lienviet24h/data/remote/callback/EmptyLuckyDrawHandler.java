/*
 * Adapts the WL listener interface to an Rx subscriber for a lucky draw call whose body is
 * EmptyLuckyDrawResponse. A success produces one validated value plus completion, and every
 * failure mode produces onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.EmptyLuckyDrawResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses response.getResponseJSON() as EmptyLuckyDrawResponse and emits it only once
 * ResponseValidator.unwrapSuccessCode returns, then completes.
 */
class EmptyLuckyDrawHandler implements WLResponseListener {
    final OrderRestServiceImpl service;
    final Subscriber subscriber;

    EmptyLuckyDrawHandler(OrderRestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // Checking for null first keeps a missing body away from JsonUtils.parseResponse and
            // reports it as AppException.systemError() instead.
            if (response.getResponseJSON() != null) {

                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), EmptyLuckyDrawResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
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
        // No value is emitted on failure; AppException.fromServerResponse converts the WL failure
        // into the error passed on.
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
