/*
 * Bridges a WLResponseListener callback to an RxJava subscriber for payment information: the JSON
 * body is parsed as a PaymentInfo wrapper, unwrapped by ResponseValidator.unwrapSuccessCode and
 * emitted before completion, while a null body, a thrown exception or a failure response ends the
 * stream with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PaymentInfo;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class PaymentInfoCallback implements WLResponseListener {
    final RestServiceAdapter parent;

    final Subscriber subscriber;

    PaymentInfoCallback(final RestServiceAdapter parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                ResponseWrapper resp = JsonUtils.parseResponse(response.getResponseJSON(), PaymentInfo.class);
                // onNext runs before onCompleted so the subscriber gets the unwrapped result
                // before the stream ends; if unwrapSuccessCode throws, neither call runs and the
                // catch reports the exception.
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
