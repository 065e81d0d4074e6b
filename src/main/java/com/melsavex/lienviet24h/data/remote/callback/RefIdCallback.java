package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.RefIdAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses the adapter response as {@link RefIdAckResponse} and passes it to the subscriber.
 */
class RefIdCallback implements s {

    /**
     * Typed to SecondaryRemoteServiceAdapter, so getRefId in that class is the one place that can
     * construct this with its own this.
     */
    final SecondaryRemoteServiceAdapter adapter;
    final k subscriber;

    RefIdCallback(SecondaryRemoteServiceAdapter adapter, k subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    /**
     * A null c() means a system error and no parse. Otherwise RefIdAckResponse is parsed,
     * unwrapped, emitted once and completed.
     */
    @Override
    public void a(r adapterResponse) {
        try {
            if (adapterResponse.c() != null) {
                RefIdAckResponse response = JsonUtils.parseResponse(adapterResponse.c(), RefIdAckResponse.class);
                final RefIdAckResponse result = ResponseValidator.unwrapSuccessCode(response);
                subscriber.onNext(result);
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            // Anything thrown by JsonUtils.parseResponse or unwrapSuccessCode is handed to the
            // subscriber as onError.
            subscriber.onError(ex);
        }
    }

    /**
     * On this path the subscriber gets onError from AppException.fromServerResponse and never
     * onNext.
     */
    @Override
    public void a(i_2 ralsalorFailResponse) {
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
