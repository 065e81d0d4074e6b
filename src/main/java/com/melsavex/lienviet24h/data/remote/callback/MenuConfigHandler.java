package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.MenuConfig;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Emits one MenuConfig parsed from response.c() and passed through
 * ResponseValidator.unwrapSuccessCode, followed by completion.
 */
class MenuConfigHandler implements s {
    final RestServiceImpl2 service;
    final k subscriber;

    MenuConfigHandler(RestServiceImpl2 s, k subscriber) {
        this.service = s;
        this.subscriber = subscriber;
    }

    @Override
    public void a(r response) {
        try {
            if (response.c() != null) {
                ResponseWrapper wrapper = JsonUtils.convert(response.c(), MenuConfig.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // Without a body no menu is emitted; a system error ends the stream.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Conversion errors are forwarded to onError.
            subscriber.onError(e);
        }
    }

    @Override
    public void a(i_2 wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
