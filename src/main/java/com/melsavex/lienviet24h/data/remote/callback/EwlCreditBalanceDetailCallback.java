/*
 * Reports the adapter library's outcome for a single request to one Rx subscriber. A non-null JSON
 * body is parsed as a wrapped EwlCreditBalanceDetail, unwrapped, emitted once and then completed.
 * The subscriber is raw, so the emitted type is fixed by the class passed to parseResponse and is
 * not checked against the caller's Observable.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetail;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses the adapter response as {@link EwlCreditBalanceDetail} and passes it to the subscriber.
 */
class EwlCreditBalanceDetailCallback implements WLResponseListener {

    final RestServiceImpl adapter;
    final Subscriber subscriber;

    EwlCreditBalanceDetailCallback(RestServiceImpl adapter, Subscriber subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse adapterResponse) {
        try {
            if (adapterResponse.getResponseJSON() != null) {
                ResponseWrapper<EwlCreditBalanceDetail> response = JsonUtils.parseResponse(adapterResponse.getResponseJSON(), EwlCreditBalanceDetail.class);
                final EwlCreditBalanceDetail result = ResponseValidator.unwrapSuccessCode(response);
                subscriber.onNext(result);
                subscriber.onCompleted();
            } else {
                // With no JSON body there is nothing to parse, so the stream ends with
                // AppException.systemError() and onNext is never called.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(WLFailResponse ralsalorFailResponse) {
        // Adapter failures never reach the parser; AppException.fromServerResponse wraps them
        // before they reach onError.
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
