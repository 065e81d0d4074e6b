/*
 * Turns the two WL listener callbacks into Rx events for a response that needs only the common
 * BaseResponse shape. A success with a body goes through the parse and validation path, and every
 * other outcome calls onError with an AppException or the caught exception.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses response.getResponseJSON() as BaseResponse; the emitted value is whatever
 * ResponseValidator.unwrapSuccessCode returns for it, followed by completion.
 */
class BaseResponseHandler implements WLResponseListener {
    final OrderRestServiceImpl service;
    /**
     * Raw Subscriber, so nothing checks at compile time that the value passed to onNext matches
     * what the subscriber's Observable declares.
     */
    final Subscriber subscriber;

    BaseResponseHandler(OrderRestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {

                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), BaseResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                // Completion is sent only after the value, since under the Rx contract no onNext
                // may follow a terminal event.
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
