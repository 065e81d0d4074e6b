package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.InterestInfoResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses the adapter response as {@link InterestInfoResponse} and passes it to the subscriber.
 */
class InterestInfoCallback implements s {

    /**
     * Bound to RestServiceImpl, the same adapter type as EwlCreditBalanceDetailCallback.
     */
    final RestServiceImpl adapter;
    final k subscriber;

    InterestInfoCallback(RestServiceImpl adapter, k subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    /**
     * A null c() gives a system error. Otherwise one unwrapped InterestInfoResponse is emitted,
     * then completion.
     */
    @Override
    public void a(r adapterResponse) {
        try {
            if (adapterResponse.c() != null) {
                InterestInfoResponse response = JsonUtils.parseResponse(adapterResponse.c(), InterestInfoResponse.class);
                final InterestInfoResponse result = ResponseValidator.unwrapSuccessCode(response);
                subscriber.onNext(result);
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            // Parse and unwrap failures are delivered as onError instead of being thrown to the
            // caller.
            subscriber.onError(ex);
        }
    }

    /**
     * On this path the subscriber receives only onError, from AppException.fromServerResponse.
     */
    @Override
    public void a(i_2 ralsalorFailResponse) {
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
