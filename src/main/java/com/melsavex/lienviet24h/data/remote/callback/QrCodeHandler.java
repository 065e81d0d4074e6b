package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.QrCodeResponse2;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Emits one QrCodeResponse2 from response.c(), checked by ResponseValidator.unwrapSuccessCode,
 * then completes.
 */
class QrCodeHandler implements s {
    final RestServiceImpl2 service;
    final k subscriber;

    QrCodeHandler(RestServiceImpl2 s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                ResponseWrapper wrapper = JsonUtils.convert(response.c(), QrCodeResponse2.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // A null body is reported as a system error without attempting conversion.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * This failure overload emits no value; AppException.fromServerResponse supplies the error.
     */
    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
