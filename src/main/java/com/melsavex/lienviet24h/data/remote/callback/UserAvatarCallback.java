/*
 * Forwards a WLResponseListener result for the user avatar to an RxJava subscriber: the JSON body
 * is parsed into a ResponseWrapper of UserAvatarResponse, unwrapped by
 * ResponseValidator.unwrapSuccessCode and emitted before completion, and a null body, an exception
 * or a failure response ends with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.UserAvatarResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class UserAvatarCallback implements WLResponseListener {
    final ListRestServiceImpl parent;

    final Subscriber subscriber;

    UserAvatarCallback(final ListRestServiceImpl parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                ResponseWrapper resp = JsonUtils.parseResponse(response.getResponseJSON(), UserAvatarResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
                subscriber.onCompleted();
            } else {
                // No JSON on the success path yields AppException.systemError() and no emitted
                // value.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(final WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
