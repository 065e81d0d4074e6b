package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.CardActivationOtpStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses the adapter response as {@link CardActivationOtpStatusResponse} and passes it to the subscriber.
 */
class OtpStatusCallback implements WLResponseListener {

    /**
     * The adapter that issued the request; the constructor is typed to RemoteServiceAdapter, so
     * only that class can pass itself here.
     */
    final RemoteServiceAdapter adapter;
    final Subscriber subscriber;

    OtpStatusCallback(RemoteServiceAdapter adapter, Subscriber subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    /**
     * A null from c() ends the stream with a system error and nothing is parsed. Otherwise the
     * unwrapped CardActivationOtpStatusResponse is emitted once, followed by completion.
     */
    @Override
    public void onSuccess(WLResponse adapterResponse) {
        try {
            if (adapterResponse.getResponseJSON() != null) {
                ResponseWrapper<CardActivationOtpStatusResponse> response = JsonUtils.parseResponse(adapterResponse.getResponseJSON(), CardActivationOtpStatusResponse.class);
                final CardActivationOtpStatusResponse result = ResponseValidator.unwrapSuccessCode(response);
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
    public void onFailure(WLFailResponse ralsalorFailResponse) {
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
