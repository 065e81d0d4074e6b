package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.model.response.MerchantResponse2;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Maps one call's outcome onto the subscriber as a MerchantResponse2 wrapper or an AppException.
 */
class MerchantResponseCallback implements s {

    final RestAdapterService gateway;
    final k subscriber;

    MerchantResponseCallback(RestAdapterService gateway, k subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r result) {
        try {

            // A null body becomes systemError() and returns early, so parseResponse never sees
            // null.
            if (result.c() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            String json = result.c();
            ResponseWrapper<MerchantResponse2> response = JsonUtils.parseResponse(json, MerchantResponse2.class);
            // If validation throws, the catch sends the exception to onError and onCompleted is
            // not called.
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
