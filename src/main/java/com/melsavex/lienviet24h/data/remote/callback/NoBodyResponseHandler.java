/*
 * Completes an Rx Subscriber from a reply that is parsed as NoBodyResponse. The JSON is wrapped in
 * a ResponseWrapper, validated by ResponseValidator and the unwrapped value emitted once before
 * onCompleted. A null body, a thrown exception or a failure callback ends the stream with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.NoBodyResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class NoBodyResponseHandler implements WLResponseListener {

    final RestServiceImpl service;
    final Subscriber subscriber;

    NoBodyResponseHandler(RestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // A reply with no JSON body becomes AppException.systemError() instead of a parse
            // attempt.
            if (response.getResponseJSON() != null) {
                ResponseWrapper<NoBodyResponse> responseData = JsonUtils.parseResponse(response.getResponseJSON(), NoBodyResponse.class);
                // unwrapSuccessCode is evaluated before onNext, so a rejected wrapper yields
                // onError through the catch and no value.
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
        // Failures are converted by AppException.fromServerResponse without touching the body.
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
