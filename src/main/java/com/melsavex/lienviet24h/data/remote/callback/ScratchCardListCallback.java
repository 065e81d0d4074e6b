/*
 * Delivers a WLResponseListener result for the scratch-card list to an RxJava subscriber: a JSON
 * body is parsed as a ScratchCardListResponse, unwrapped and emitted before onCompleted, a null
 * body is reported as AppException.requestTimeout(), and a failure response is converted with
 * AppException.fromResponse.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ScratchCardListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class ScratchCardListCallback implements WLResponseListener {
    final RestServiceImpl parent;

    final Subscriber subscriber;

    ScratchCardListCallback(final RestServiceImpl parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), ScratchCardListResponse.class)));
                subscriber.onCompleted();
            } else {
                // In this class a success callback without JSON maps to
                // AppException.requestTimeout(), not systemError(), so subscribers see a
                // timeout-type error here.
                subscriber.onError(AppException.requestTimeout());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(final WLFailResponse response) {
        // Uses AppException.fromResponse to build the error from the WLFailResponse before handing
        // it to onError.
        subscriber.onError(AppException.fromResponse(response));
    }
}
