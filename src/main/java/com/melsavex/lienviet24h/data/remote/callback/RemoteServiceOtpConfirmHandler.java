/*
 * Adapts WL request callbacks into Rx events for a prepaid card OTP confirmation. A body is parsed
 * and validated into one value followed by completion, while a null body, any exception or a
 * failure callback ends with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PrepaidCardOtpConfirmResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses response.getResponseJSON() as PrepaidCardOtpConfirmResponse like RestServiceOtpConfirmHandler, but is constructed
 * with a RemoteServiceAdapter; it emits the unwrapped value, then completes.
 */
class RemoteServiceOtpConfirmHandler implements WLResponseListener {
    final RemoteServiceAdapter service;
    /**
     * Raw Subscriber, so the value from ResponseValidator.unwrapSuccessCode is passed on without a
     * compile-time type check.
     */
    final Subscriber subscriber;

    RemoteServiceOtpConfirmHandler(RemoteServiceAdapter service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), PrepaidCardOtpConfirmResponse.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Exceptions thrown by the subscriber's own onNext or onCompleted also land here,
            // because those calls are inside the try.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
