/*
 * Relays the outcome of one WL request for a reward call to an Rx subscriber. A body is parsed,
 * validated and emitted, while a null body, any exception on that path or a failure callback
 * becomes onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.EmptyRewardResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Converts response.getResponseJSON() to EmptyRewardResponse and emits what ResponseValidator.unwrapSuccessCode
 * returns; onCompleted follows that single onNext.
 */
class EmptyRewardHandler implements WLResponseListener {
    final RestServiceImpl service;
    final Subscriber subscriber;

    EmptyRewardHandler(RestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {

                // The body is parsed before any event is sent, so if parsing throws the subscriber
                // gets onError and no value.
                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), EmptyRewardResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Also receives exceptions thrown by the subscriber's own onNext or onCompleted, since
            // those calls sit inside the same try block.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
