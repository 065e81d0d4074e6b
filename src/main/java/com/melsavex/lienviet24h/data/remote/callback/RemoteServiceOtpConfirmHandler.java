package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.OtpConfirmResponse2;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses response.c() as OtpConfirmResponse2 like RestServiceOtpConfirmHandler, but is constructed
 * with a RemoteServiceAdapter; it emits the unwrapped value, then completes.
 */
class RemoteServiceOtpConfirmHandler implements s {
    final RemoteServiceAdapter service;
    final k subscriber;

    RemoteServiceOtpConfirmHandler(RemoteServiceAdapter service, k subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), OtpConfirmResponse2.class)));
                subscriber.onCompleted();
            } else {
                // A null body becomes a system error.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Parse or success-code exceptions land here.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
