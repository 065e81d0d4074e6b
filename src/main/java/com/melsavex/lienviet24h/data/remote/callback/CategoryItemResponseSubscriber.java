package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CategoryItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Turns one adapter reply into a single CategoryItem plus completion, or into exactly one error.
 */
class CategoryItemResponseSubscriber implements s {
    final RestServiceImpl outer;
    final k subscriber;

    CategoryItemResponseSubscriber(RestServiceImpl outer, k subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            // Without a payload there is nothing to parse, so a system error is emitted instead.
            if (response.c() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.c(), CategoryItem.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            // Parse or validation failures end here, so no value precedes this error.
            subscriber.onError(ie);
        }
    }

    /**
     * The error is built from the response by AppException.fromServerResponse.
     */
    @Override
    public void a(i_2 response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
