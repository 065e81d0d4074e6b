/*
 * Relays one adapter response to one Rx subscriber as a UserEmailResponse. A non-null JSON body is
 * parsed, passed through ResponseValidator.unwrapSuccessCode, emitted and completed. A null body
 * gives AppException.systemError(), and exceptions and adapter failures also end in onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.UserEmailResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses the adapter response as {@link UserEmailResponse} and passes it to the subscriber.
 */
class UserEmailCallback implements WLResponseListener {

    /**
     * Bound to ListRestServiceImpl, shared with IdentifyPackageLongCallback.
     */
    final ListRestServiceImpl adapter;
    final Subscriber subscriber;

    UserEmailCallback(ListRestServiceImpl adapter, Subscriber subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse adapterResponse) {
        try {
            if (adapterResponse.getResponseJSON() != null) {
                // A raw ResponseWrapper is used, so the unwrapped value is untyped at compile
                // time. UserEmailResponse.class alone fixes what the raw subscriber receives.
                ResponseWrapper wrapper = JsonUtils.parseResponse(adapterResponse.getResponseJSON(),
                        UserEmailResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(WLFailResponse ralsalorFailResponse) {
        // Adapter failures skip parsing and are wrapped by AppException.fromServerResponse before
        // onError.
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
