/*
 * Relays one adapter reply carrying EwlCreditBalanceDetail to an Rx Subscriber. A JSON body is
 * parsed, unwrapped by ResponseValidator.unwrapSuccessCode, emitted, and completed. This listener
 * maps its error cases with different AppException factories than the other listeners in this
 * package.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetail;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class EwlCreditBalanceDetailSubscriber implements WLResponseListener {
    final RestServiceImpl outer;
    final Subscriber subscriber;

    EwlCreditBalanceDetailSubscriber(RestServiceImpl outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                ResponseWrapper rawResult = JsonUtils.parseResponse(response.getResponseJSON(), EwlCreditBalanceDetail.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(rawResult));
                subscriber.onCompleted();
            } else {
                // A reply without JSON is reported as AppException.requestTimeout(), whereas the
                // sibling listeners use systemError().
                subscriber.onError(AppException.requestTimeout());
            }
        } catch (Exception ie) {
            subscriber.onError(ie);
        }
    }

    @Override
    public void onFailure(WLFailResponse response) {
        // Builds the error with AppException.fromResponse, not with fromServerResponse as the
        // other listeners do.
        subscriber.onError(AppException.fromResponse(response));
    }
}
