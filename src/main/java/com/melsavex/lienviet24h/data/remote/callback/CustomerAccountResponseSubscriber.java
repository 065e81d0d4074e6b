/*
 * Converts one adapter reply into Rx events carrying a CustomerAccountResponse. With JSON present,
 * the body is parsed, passed through ResponseValidator.unwrapSuccessCode, emitted, and completed.
 * Otherwise the subscriber receives AppException.systemError(), the caught exception, or an error
 * built from the adapter failure.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CustomerAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class CustomerAccountResponseSubscriber implements WLResponseListener {
    final RestServiceImpl outer;
    final Subscriber subscriber;

    CustomerAccountResponseSubscriber(RestServiceImpl outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // Everything on this line runs before onNext, so an exception from parsing or
                // unwrapping means nothing is emitted and onCompleted is skipped.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), CustomerAccountResponse.class)));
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
