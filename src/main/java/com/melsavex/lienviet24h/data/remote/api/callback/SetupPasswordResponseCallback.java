package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Delivers a SetupPasswordResponse wrapper to the subscriber, or an AppException when the body is
 * missing, unparsable or rejected.
 */
class SetupPasswordResponseCallback implements s {

    final RestServiceImpl2 gateway;
    final k subscriber;

    SetupPasswordResponseCallback(RestServiceImpl2 gateway, k subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r result) {
        try {

            // A null body is reported as systemError() before any parsing is tried.
            if (result.c() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            String json = result.c();
            ResponseWrapper<SetupPasswordResponse> response = JsonUtils.parseResponse(json, SetupPasswordResponse.class);
            // onNext receives the wrapper returned here, not the raw parse result. An exception
            // here goes to onError instead.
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
