package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.AccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Delivers an AccountResponse only after unwrapSuccessCode accepts it. A null body becomes a
 * system error, and anything thrown while parsing or unwrapping becomes onError, never an uncaught
 * exception.
 */
class AccountResponseHandler implements s {

    final RemoteServiceAdapter service;
    final k subscriber;

    AccountResponseHandler(RemoteServiceAdapter service, k subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                AccountResponse responseData = JsonUtils.parseResponse(response.c(), AccountResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(responseData));
                // Runs only after onNext returns, so completion always follows the single value.
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
