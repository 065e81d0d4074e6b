/*
 * Handles the adapter outcome for SecondaryRemoteServiceAdapter.getRefId, which creates this
 * callback with its own subscriber. A JSON body is parsed as a wrapped RefIdAckResponse, matching
 * that method's Observable type, then unwrapped, emitted once and completed. A null body,
 * exceptions and adapter failures reach the subscriber as onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.RefIdAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses the adapter response as {@link RefIdAckResponse} and passes it to the subscriber.
 */
class RefIdCallback implements WLResponseListener {

    final SecondaryRemoteServiceAdapter adapter;
    final Subscriber subscriber;

    RefIdCallback(SecondaryRemoteServiceAdapter adapter, Subscriber subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse adapterResponse) {
        try {
            if (adapterResponse.getResponseJSON() != null) {
                ResponseWrapper<RefIdAckResponse> response = JsonUtils.parseResponse(adapterResponse.getResponseJSON(), RefIdAckResponse.class);
                final RefIdAckResponse result = ResponseValidator.unwrapSuccessCode(response);
                subscriber.onNext(result);
                subscriber.onCompleted();
            } else {
                // An empty success still has to end the stream, so AppException.systemError() is
                // sent in place of a value.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(WLFailResponse ralsalorFailResponse) {
        // Failures are mapped by AppException.fromServerResponse, so callers of getRefId see one
        // error type for this path.
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
