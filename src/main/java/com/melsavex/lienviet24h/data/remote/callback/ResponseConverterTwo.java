package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.OtpDateRange;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Emits the unwrapped OtpDateRange result to subscriber. Every path ends either in onError alone
 * or in onNext followed by onCompleted.
 */
class ResponseConverterTwo implements s {
    final RestServiceImpl3 owner;
    final k subscriber;

    ResponseConverterTwo(RestServiceImpl3 owner, k subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    // Failure callback: forwards the server failure as an error.
    @Override
    public void a(i_2 fail) {
        subscriber.onError(AppException.fromServerResponse(fail));
    }

    // Success callback: parses the payload and emits the validated result.
    @Override
    public void a(r response) {
        try {
            // A null from c() becomes systemError and is never handed to the parser.
            if (response.c() != null) {
                // If parsing or unwrapping throws, onNext is skipped and the catch forwards the
                // exception unchanged.
                ResponseWrapper wrapper = JsonUtils.parseResponse(response.c(), OtpDateRange.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }
}
