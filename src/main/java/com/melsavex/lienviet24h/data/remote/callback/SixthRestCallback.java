/*
 * Parses the reply as an EwlCreditBalanceInfo wrapper, unwraps it with
 * ResponseValidator.unwrapSuccessCode, and emits the value followed by completion. Thrown
 * exceptions end the stream unchanged. Failed requests are converted with
 * AppException.fromResponse, not fromServerResponse.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.EwlCreditBalanceInfo;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Response listener that parses an EwlCreditBalanceInfo and forwards it to the subscriber.
 * A missing body is reported as requestTimeout().
 */
class SixthRestCallback implements WLResponseListener {
    final RestServiceImpl owner;
    final Subscriber subscriber;

    SixthRestCallback(RestServiceImpl owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // Keeping the wrapper in a local does not change error handling; a throw here or
                // in unwrapSuccessCode still goes to the catch.
                ResponseWrapper<EwlCreditBalanceInfo> result = JsonUtils.parseResponse(
                        response.getResponseJSON(), EwlCreditBalanceInfo.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(result));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.requestTimeout());
            }
        } catch (Exception e) {
            // Exceptions from parsing, validation or delivery become onError.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse error) {
        // fromResponse builds this listener's failure error.
        subscriber.onError(AppException.fromResponse(error));
    }
}
