package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.model.response.BranchListResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Converts one call's outcome into a BranchListResponse wrapper or an AppException for the
 * subscriber.
 */
class BranchListResponseCallback implements s {

    final RemoteServiceAdapter gateway;
    final k subscriber;

    BranchListResponseCallback(RemoteServiceAdapter gateway, k subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r result) {
        try {

            // A null body yields systemError() and stops here, so nothing is parsed or emitted.
            if (result.c() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            String json = result.c();
            ResponseWrapper<BranchListResponse> response = JsonUtils.parseResponse(json, BranchListResponse.class);
            // Whatever unwrapSuccessCode returns is emitted. Anything it throws goes to onError
            // through the catch below.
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
