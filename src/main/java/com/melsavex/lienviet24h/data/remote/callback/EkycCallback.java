/*
 * Feeds the result of an eKYC-related WLResponseListener call into an RxJava subscriber: the JSON
 * body is parsed as an EkycResponse, unwrapped by ResponseValidator.unwrapSuccessCode and emitted
 * before completion, and a null body, a thrown exception or a failure response ends in onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.EkycResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class EkycCallback implements WLResponseListener {
    final RemoteDataSource parent;

    final Subscriber subscriber;

    EkycCallback(final RemoteDataSource parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                ResponseWrapper resp = JsonUtils.parseResponse(response.getResponseJSON(), EkycResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    /**
     * Failure responses are never parsed; AppException.fromServerResponse builds the error from
     * the WLFailResponse, and this method emits nothing before onError.
     */
    @Override
    public void onFailure(final WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
