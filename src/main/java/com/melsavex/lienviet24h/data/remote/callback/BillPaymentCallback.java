/*
 * Turns the outcome of a WLResponseListener call into RxJava events: a success carrying a JSON
 * body is parsed as a BillPaymentResponse, passed through ResponseValidator.unwrapSuccessCode and
 * emitted with onNext followed by onCompleted, while a missing body, a thrown exception or a
 * failure response ends the stream through onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.BillPaymentResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class BillPaymentCallback implements WLResponseListener {
    final RestServiceAdapter parent;

    final Subscriber subscriber;

    BillPaymentCallback(final RestServiceAdapter parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    /**
     * The try block also wraps the subscriber's own onNext and onCompleted, so an exception thrown
     * by the downstream handler is caught and sent to onError instead of propagating out of this
     * listener.
     */
    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                ResponseWrapper resp = JsonUtils.parseResponse(response.getResponseJSON(), BillPaymentResponse.class);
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
