package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.UserEmailResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses the adapter response as {@link UserEmailResponse} and passes it to the subscriber.
 */
class UserEmailCallback implements s {

    /**
     * Bound to RestServiceImpl3, shared with IdentifyPackageLongCallback.
     */
    final RestServiceImpl3 adapter;
    final k subscriber;

    UserEmailCallback(RestServiceImpl3 adapter, k subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r adapterResponse) {
        try {
            if (adapterResponse.c() != null) {
                // The parse result is kept as ResponseWrapper, and onNext receives the result of
                // unwrapSuccessCode on that wrapper, not a UserEmailResponse variable.
                ResponseWrapper wrapper = JsonUtils.parseResponse(adapterResponse.c(),
                        UserEmailResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // When c() returns null, the stream ends with a system error and nothing is
                // emitted.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            // Errors from parsing or unwrapping reach the subscriber here.
            subscriber.onError(ex);
        }
    }

    /**
     * Failure overload: onError only, built by AppException.fromServerResponse.
     */
    @Override
    public void a(i_2 ralsalorFailResponse) {
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
