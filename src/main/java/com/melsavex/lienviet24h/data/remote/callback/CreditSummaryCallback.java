package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CreditSummary;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

class CreditSummaryCallback implements s {
    final RestServiceImpl parent;

    final k subscriber;

    CreditSummaryCallback(final RestServiceImpl parent, final k subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void a(final r response) {
        try {
            // No body means AppException.systemError; the CreditSummary conversion is attempted
            // only when c() is non-null.
            if (null != response.c()) {
                ResponseWrapper resp = JsonUtils.convert(response.c(), CreditSummary.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(resp));
                // Reached only after onNext returns normally. Any exception thrown before this
                // point goes to onError instead.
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
        // The other overload emits no value and ends with fromServerResponse.
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
