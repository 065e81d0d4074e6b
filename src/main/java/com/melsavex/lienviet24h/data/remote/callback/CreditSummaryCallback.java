/*
 * Adapts a WLResponseListener result for an RxJava subscriber: a successful reply with JSON is
 * parsed into a ResponseWrapper for CreditSummary, checked by ResponseValidator.unwrapSuccessCode
 * and emitted once before completion, and every other outcome is reported through onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CreditSummary;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class CreditSummaryCallback implements WLResponseListener {
    final RestServiceImpl parent;

    final Subscriber subscriber;

    CreditSummaryCallback(final RestServiceImpl parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                ResponseWrapper resp = JsonUtils.parseResponse(response.getResponseJSON(), CreditSummary.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
                subscriber.onCompleted();
            } else {
                // A success callback whose JSON is null is not treated as an empty summary; it
                // emits no value and reports AppException.systemError() instead.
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
