/*
 * Relays WL request callbacks for a source account lookup to an Rx subscriber. It emits one
 * validated SourceAccountResponse and then completes, or calls onError for a null body, an
 * exception or a failure callback.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Converts response.getResponseJSON() to SourceAccountResponse, checks it with
 * ResponseValidator.unwrapSuccessCode, then emits it and completes.
 */
class SourceAccountHandler implements WLResponseListener {
    final RemoteServiceAdapter service;
    final Subscriber subscriber;

    SourceAccountHandler(RemoteServiceAdapter service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // The null check keeps JsonUtils.parseResponse from being called without a body; that
            // case is reported as AppException.systemError().
            if (response.getResponseJSON() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), SourceAccountResponse.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Includes exceptions thrown by the subscriber's own onNext or onCompleted, which are
            // called inside the same try.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
