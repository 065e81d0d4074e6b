/*
 * Hands the outcome of a transaction-history WLResponseListener call to an RxJava subscriber: a
 * JSON body is parsed as a TransactionHistoryResponse, unwrapped by
 * ResponseValidator.unwrapSuccessCode and emitted before onCompleted, while a missing body, a
 * thrown exception or a failure response is reported through onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class TransactionHistoryCallback implements WLResponseListener {
    final RemoteServiceAdapter parent;

    final Subscriber subscriber;

    TransactionHistoryCallback(final RemoteServiceAdapter parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                // Converts straight to TransactionHistoryResponse and unwraps in one expression.
                // An exception from either step skips onCompleted and is passed to onError by the
                // catch.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), TransactionHistoryResponse.class)));
                subscriber.onCompleted();
            } else {
                // A success callback with a null JSON body is treated as an error, not as an empty
                // history: nothing is emitted and AppException.systemError() ends the stream.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    /**
     * Failure callbacks bypass parsing; AppException.fromServerResponse converts the
     * WLFailResponse and the subscriber receives it through onError.
     */
    @Override
    public void onFailure(final WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
