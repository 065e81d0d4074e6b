/*
 * Converts a lucky bonus reply into Rx events for one Subscriber. A JSON body is parsed as a
 * ResponseWrapper with LuckyBonusResponse as payload, passed through
 * ResponseValidator.unwrapSuccessCode and emitted once followed by onCompleted. Other outcomes
 * raise onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.LuckyBonusResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class LuckyBonusResponseHandler implements WLResponseListener {

    final ListRestServiceImpl service;
    final Subscriber subscriber;

    LuckyBonusResponseHandler(ListRestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // A missing JSON body is mapped to AppException.systemError() so the stream still
            // terminates.
            if (response.getResponseJSON() != null) {
                ResponseWrapper responseData = JsonUtils.parseResponse(response.getResponseJSON(), LuckyBonusResponse.class);
                // Any exception from parsing or from unwrapSuccessCode happens before onNext and
                // is forwarded unchanged by the catch block.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(responseData));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        // The failure object is turned into an AppException by fromServerResponse; no parsing is
        // attempted.
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
