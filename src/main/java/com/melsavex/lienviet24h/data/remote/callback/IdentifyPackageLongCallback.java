package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.IdentifyPackageLongResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses the adapter response as {@link IdentifyPackageLongResponse} and passes it to the subscriber.
 */
class IdentifyPackageLongCallback implements s {

    /**
     * Bound to RestServiceImpl3, the same adapter type that UserEmailCallback uses.
     */
    final RestServiceImpl3 adapter;
    final k subscriber;

    IdentifyPackageLongCallback(RestServiceImpl3 adapter, k subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r adapterResponse) {
        try {
            if (adapterResponse.c() != null) {
                // The parse result is held as ResponseWrapper, not IdentifyPackageLongResponse.
                // The subscriber receives whatever unwrapSuccessCode returns for that wrapper.
                ResponseWrapper wrapper = JsonUtils.parseResponse(adapterResponse.c(),
                        IdentifyPackageLongResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // With no c() content, the stream ends in a system error instead of an empty
                // emission.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            // Parse and unwrap failures are routed to onError rather than thrown.
            subscriber.onError(ex);
        }
    }

    /**
     * On this path the subscriber gets onError from AppException.fromServerResponse and no value.
     */
    @Override
    public void a(i_2 ralsalorFailResponse) {
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
