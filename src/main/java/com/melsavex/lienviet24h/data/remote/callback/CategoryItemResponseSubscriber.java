/*
 * Turns one adapter reply into Rx events for a CategoryItem call. The JSON body is parsed, passed
 * through ResponseValidator.unwrapSuccessCode, emitted, and then the subscriber is completed. A
 * reply without JSON yields AppException.systemError(). Exceptions thrown while parsing or
 * unwrapping, and adapter failures, also reach onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CategoryItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class CategoryItemResponseSubscriber implements WLResponseListener {
    final RestServiceImpl outer;
    final Subscriber subscriber;

    CategoryItemResponseSubscriber(RestServiceImpl outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), CategoryItem.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            subscriber.onError(ie);
        }
    }

    /**
     * On a transport or server failure no value is emitted; the error is built from the fail
     * response by AppException.fromServerResponse.
     */
    @Override
    public void onFailure(WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
