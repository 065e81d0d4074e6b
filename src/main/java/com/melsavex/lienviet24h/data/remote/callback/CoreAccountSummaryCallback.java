/*
 * Turns the adapter library's success or failure notice for one request into Rx signals on the
 * subscriber it was built with. On success, the JSON body is parsed into a ResponseWrapper of
 * CoreAccountSummaryResponse, unwrapped by ResponseValidator.unwrapSuccessCode, emitted with
 * onNext and followed by onCompleted. A missing body, a thrown exception or an adapter failure
 * goes to onError instead.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.CoreAccountSummaryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses the adapter response as {@link CoreAccountSummaryResponse} and passes it to the subscriber.
 */
class CoreAccountSummaryCallback implements WLResponseListener {

    final RestApiClient adapter;
    final Subscriber subscriber;

    CoreAccountSummaryCallback(RestApiClient adapter, Subscriber subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse adapterResponse) {
        try {
            if (adapterResponse.getResponseJSON() != null) {
                // Parsing, unwrapping and both subscriber calls sit in one try. An exception from
                // any of them, including one thrown by the subscriber's own onNext, is therefore
                // delivered through onError.
                ResponseWrapper<CoreAccountSummaryResponse> response = JsonUtils.parseResponse(adapterResponse.getResponseJSON(), CoreAccountSummaryResponse.class);
                final CoreAccountSummaryResponse result = ResponseValidator.unwrapSuccessCode(response);
                subscriber.onNext(result);
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(WLFailResponse ralsalorFailResponse) {
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
