package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.MerchantListResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Relays one reply as a validated MerchantListResponse and completion, or as one error.
 */
class MerchantListResponseSubscriber implements s {
    final RestAdapterService outer;
    final k subscriber;

    MerchantListResponseSubscriber(RestAdapterService outer, k subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            // A null payload is reported as a system error, and parsing is skipped.
            if (response.c() != null) {
                ResponseWrapper raw = JsonUtils.parseResponse(response.c(), MerchantListResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(raw));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            // Parse or validation failures are forwarded unchanged, with no value emitted before
            // them.
            subscriber.onError(ie);
        }
    }

    /**
     * This overload emits only an error, built by AppException.fromServerResponse.
     */
    @Override
    public void a(i_2 response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
