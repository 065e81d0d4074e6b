/*
 * Maps a WLResponseListener result onto RxJava subscriber events: the JSON body is parsed into a
 * ResponseWrapper of the api-level ResultResponse type, unwrapped by
 * ResponseValidator.unwrapSuccessCode and emitted before completion, while a missing body, an
 * exception or a failure response ends in onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.data.remote.api.response.ResultResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class ResultResponseCallback implements WLResponseListener {
    final ListRestServiceImpl parent;

    final Subscriber subscriber;

    ResultResponseCallback(final ListRestServiceImpl parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                ResponseWrapper resp = JsonUtils.parseResponse(response.getResponseJSON(), ResultResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
                subscriber.onCompleted();
            } else {
                // This branch handles a success callback that carries no JSON; no value is emitted
                // and the subscriber receives AppException.systemError().
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(final WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
