package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.BillListResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Emits a BillListResponse from response.c(), filtered through
 * ResponseValidator.unwrapSuccessCode, and completes after that single value.
 */
class BillListHandler implements s {
    final RestServiceAdapter service;
    final k subscriber;

    BillListHandler(RestServiceAdapter s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {

                ResponseWrapper wrapper = JsonUtils.convert(response.c(), BillListResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // No body yields a system error rather than an empty value.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Parse or success-code exceptions are routed to onError here.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
