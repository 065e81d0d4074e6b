/*
 * Converts a WLResponseListener result for the user guide into RxJava events: JSON is parsed into
 * a ResponseWrapper of UserGuideResponse, unwrapped by ResponseValidator.unwrapSuccessCode and
 * emitted once before onCompleted, while a missing body, a thrown exception or a failure response
 * is sent to onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.UserGuideResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class UserGuideCallback implements WLResponseListener {
    final ListRestServiceImpl parent;

    final Subscriber subscriber;

    UserGuideCallback(final ListRestServiceImpl parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                ResponseWrapper resp = JsonUtils.parseResponse(response.getResponseJSON(), UserGuideResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            // Any exception raised while parsing, unwrapping or delivering the value to the
            // subscriber is forwarded unchanged here.
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(final WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
