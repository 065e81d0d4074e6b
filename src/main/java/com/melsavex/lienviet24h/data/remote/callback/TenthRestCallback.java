package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Response listener that parses a PromotionResponse and forwards it to the subscriber.
 */
class TenthRestCallback implements s {
    final RestServiceImpl owner;
    final k subscriber;

    TenthRestCallback(RestServiceImpl state, k subscriber) {
        this.owner = state;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                ResponseWrapper<PromotionResponse> result = JsonUtils.parseResponse(
                        response.c(), PromotionResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(result));
                // Emit the value before completing; reversed, the stream would end empty.
                subscriber.onCompleted();
            } else {
                // With no body, report systemError instead of parsing.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Parse or unwrap failures reach the subscriber, not the caller.
            subscriber.onError(e);
        }
    }

    /**
     * Failure callback: mapped through AppException.fromServerResponse.
     */
    @Override
    public void a(i_2 error) {
        subscriber.onError(AppException.fromServerResponse(error));
    }
}
