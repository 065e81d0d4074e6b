package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CardMaskResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Relays one reply as a CardMaskResponse plus completion, or as one error.
 */
class CardMaskResponseSubscriber implements s {
    final RemoteServiceAdapter outer;
    final k subscriber;

    CardMaskResponseSubscriber(RemoteServiceAdapter outer, k subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                // This one validates against the code "ESB-247" through unwrapExpectedCode, where
                // the other subscribers use unwrapSuccessCode.
                subscriber.onNext(ResponseValidator.unwrapExpectedCode(JsonUtils.parseResponse(response.c(), CardMaskResponse.class), "ESB-247"));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            // Parse failures and rejections by unwrapExpectedCode are forwarded as the error.
            subscriber.onError(ie);
        }
    }

    @Override
    public void a(i_2 response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
