package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.UserAvatarResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

class UserAvatarCallback implements s {
    final RestServiceImpl3 parent;

    final k subscriber;

    UserAvatarCallback(final RestServiceImpl3 parent, final k subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void a(final r response) {
        try {
            // A null body is reported as AppException.systemError rather than an empty
            // UserAvatarResponse.
            if (null != response.c()) {
                ResponseWrapper resp = JsonUtils.convert(response.c(), UserAvatarResponse.class);
                // Conversion and unwrapping both sit inside the try, so a failure in either
                // reaches the subscriber as onError, not as a thrown exception.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    @Override
    public void a(final i_2 response) {
        // Failure overload: error only, built by fromServerResponse.
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
