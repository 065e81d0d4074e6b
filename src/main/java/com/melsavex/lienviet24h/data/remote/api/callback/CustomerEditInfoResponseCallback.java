package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.model.response.CustomerEditInfoResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Hands a parsed and validated CustomerEditInfoResponse wrapper to the subscriber, or an
 * AppException when the body is missing or the call fails.
 */
class CustomerEditInfoResponseCallback implements s {

    final RestServiceImpl2 gateway;
    final k subscriber;

    CustomerEditInfoResponseCallback(RestServiceImpl2 gateway, k subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r result) {
        try {

            // A null body maps to systemError() and returns before parsing.
            if (result.c() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            String json = result.c();
            ResponseWrapper<CustomerEditInfoResponse> response = JsonUtils.parseResponse(json, CustomerEditInfoResponse.class);
            // An exception here bypasses onNext and onCompleted; the catch reports it through
            // onError.
            response = ResponseValidator.unwrapSuccessCode(response);

            subscriber.onNext(response);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
