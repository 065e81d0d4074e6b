/*
 * Relays a WLResponseListener result to an RxJava subscriber: a JSON body is parsed into a
 * ResponseWrapper for IdentifyMethodResponse, checked with ResponseValidator.unwrapSuccessCode and
 * emitted once before onCompleted, and a missing body, an exception or a failure response produces
 * onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.IdentifyMethodResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class IdentifyMethodCallback implements WLResponseListener {
    final RemoteDataSource parent;

    final Subscriber subscriber;

    IdentifyMethodCallback(final RemoteDataSource parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                // getResponseJSON() is called once for the null check and again here; the value
                // emitted is whatever ResponseValidator.unwrapSuccessCode returns for the parsed
                // wrapper, not the wrapper itself.
                ResponseWrapper resp = JsonUtils.parseResponse(response.getResponseJSON(), IdentifyMethodResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
                subscriber.onCompleted();
            } else {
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
