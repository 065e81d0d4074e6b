/*
 * Maps an e-wallet to bank status reply onto an Rx Subscriber. A JSON body is parsed as a
 * ResponseWrapper of EwalletToBankStatusResponse, validated and emitted once before onCompleted.
 * Unlike the sibling handlers, a null body becomes AppException.requestTimeout() and failures go
 * through AppException.fromResponse.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.EwalletToBankStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class PaymentStatusResponse2Handler implements WLResponseListener {

    final RestServiceImpl service;
    final Subscriber subscriber;

    PaymentStatusResponse2Handler(RestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                ResponseWrapper<EwalletToBankStatusResponse> responseData = JsonUtils.parseResponse(response.getResponseJSON(), EwalletToBankStatusResponse.class);
                // unwrapSuccessCode runs before onNext, so an exception from it or from parsing
                // reaches onError through the catch and nothing is emitted.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(responseData));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.requestTimeout());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        // This handler converts failures with AppException.fromResponse rather than
        // fromServerResponse; changing one without the other alters which error the subscriber
        // sees.
        subscriber.onError(AppException.fromResponse(failure));
    }
}
