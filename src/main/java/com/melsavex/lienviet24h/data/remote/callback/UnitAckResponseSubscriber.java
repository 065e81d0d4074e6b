/*
 * Maps one adapter reply onto Rx events carrying a UnitAckResponse. With JSON present, the body is
 * parsed, unwrapped by ResponseValidator.unwrapSuccessCode, emitted, and the stream is completed.
 * A missing body produces AppException.systemError(), and adapter failures are mapped by
 * AppException.fromServerResponse.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class UnitAckResponseSubscriber implements WLResponseListener {
    final RestServiceImpl outer;
    final Subscriber subscriber;

    UnitAckResponseSubscriber(RestServiceImpl outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // The value is emitted only after both parsing and unwrapping succeed; an
                // exception from either goes to onError instead.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), UnitAckResponse.class)));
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
