package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.UserGuideResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

class UserGuideCallback implements s {
    final RestServiceImpl3 parent;

    final k subscriber;

    UserGuideCallback(final RestServiceImpl3 parent, final k subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void a(final r response) {
        try {
            // The UserGuideResponse conversion runs only for a non-null body; otherwise
            // AppException.systemError ends the stream.
            if (null != response.c()) {
                ResponseWrapper resp = JsonUtils.convert(response.c(), UserGuideResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
                // Follows onNext only when nothing above threw. A thrown exception goes to onError
                // through the catch instead.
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
        // Failure overload: error only, via fromServerResponse.
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
