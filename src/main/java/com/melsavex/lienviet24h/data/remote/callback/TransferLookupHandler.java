package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Emits the TransferLookupResponse from response.c() after ResponseValidator.unwrapSuccessCode,
 * then completes; every other outcome is an onError.
 */
class TransferLookupHandler implements s {
    final RestServiceImpl service;
    final k subscriber;

    TransferLookupHandler(RestServiceImpl s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                ResponseWrapper wrapper = JsonUtils.convert(response.c(), TransferLookupResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // A missing body is a system error, not an empty lookup.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Parse or success-code exceptions are caught and forwarded.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
