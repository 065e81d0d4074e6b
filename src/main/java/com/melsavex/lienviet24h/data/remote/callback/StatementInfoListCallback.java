/*
 * Routes a WLResponseListener result for the statement-info list into an RxJava subscriber: JSON
 * is parsed as a StatementInfoListResponse, unwrapped by ResponseValidator.unwrapSuccessCode and
 * emitted once before completion, and a null body, a thrown exception or a failure response ends
 * in onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.StatementInfoListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class StatementInfoListCallback implements WLResponseListener {
    final RemoteServiceAdapter parent;

    final Subscriber subscriber;

    StatementInfoListCallback(final RemoteServiceAdapter parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                // Parse and unwrap are chained with no intermediate variable, so nothing reaches
                // onNext unless both calls return normally.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), StatementInfoListResponse.class)));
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
