/*
 * Converts the adapter library's callback for one request into Rx signals. A JSON body is parsed
 * into a ResponseWrapper of InterestInfoResponse, unwrapped, passed to onNext once and followed by
 * onCompleted. A missing body, a thrown exception and an adapter failure each end the stream
 * through onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.InterestInfoResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses the adapter response as {@link InterestInfoResponse} and passes it to the subscriber.
 */
class InterestInfoCallback implements WLResponseListener {

    final RestServiceImpl adapter;
    final Subscriber subscriber;

    InterestInfoCallback(RestServiceImpl adapter, Subscriber subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse adapterResponse) {
        try {
            if (adapterResponse.getResponseJSON() != null) {
                ResponseWrapper<InterestInfoResponse> response = JsonUtils.parseResponse(adapterResponse.getResponseJSON(), InterestInfoResponse.class);
                // Only a payload returned by unwrapSuccessCode is emitted. If it throws, the catch
                // below passes the exception to onError, and onNext and onCompleted are skipped.
                final InterestInfoResponse result = ResponseValidator.unwrapSuccessCode(response);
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
        // No parsing happens on this path; the failure is wrapped by
        // AppException.fromServerResponse.
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
