/*
 * Passes one adapter reply carrying a SaveStatusResponse to an Rx Subscriber. A JSON body is
 * parsed, run through ResponseValidator.unwrapSuccessCode, emitted, and completed. A null JSON
 * body gives AppException.systemError(), thrown exceptions are forwarded as they are, and adapter
 * failures are converted by AppException.fromServerResponse.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class SaveStatusResponseSubscriber implements WLResponseListener {
    final RestServiceImpl outer;
    final Subscriber subscriber;

    SaveStatusResponseSubscriber(RestServiceImpl outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), SaveStatusResponse.class)));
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
