package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.OtpStatusResponse2;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses the adapter response as {@link OtpStatusResponse2} and passes it to the subscriber.
 */
class OtpStatusCallback implements s {

    /**
     * The adapter that issued the request; the constructor is typed to RemoteServiceAdapter, so
     * only that class can pass itself here.
     */
    final RemoteServiceAdapter adapter;
    final k subscriber;

    OtpStatusCallback(RemoteServiceAdapter adapter, k subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    /**
     * A null from c() ends the stream with a system error and nothing is parsed. Otherwise the
     * unwrapped OtpStatusResponse2 is emitted once, followed by completion.
     */
    @Override
    public void a(r adapterResponse) {
        try {
            if (adapterResponse.c() != null) {
                OtpStatusResponse2 response = JsonUtils.parseResponse(adapterResponse.c(), OtpStatusResponse2.class);
                final OtpStatusResponse2 result = ResponseValidator.unwrapSuccessCode(response);
                subscriber.onNext(result);
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            // Exceptions from parsing or from unwrapSuccessCode reach the subscriber as onError
            // instead of escaping this method.
            subscriber.onError(ex);
        }
    }

    /**
     * On this path the subscriber only gets onError, built by AppException.fromServerResponse. No
     * value is emitted.
     */
    @Override
    public void a(i_2 ralsalorFailResponse) {
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
