/*
 * Converts WL listener callbacks into Rx events for a menu configuration call. The subscriber gets
 * either one validated MenuConfig followed by completion, or an onError that carries the cause.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.MenuConfig;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Emits one MenuConfig parsed from response.getResponseJSON() and passed through
 * ResponseValidator.unwrapSuccessCode, followed by completion.
 */
class MenuConfigHandler implements WLResponseListener {
    final OrderRestServiceImpl service;
    final Subscriber subscriber;

    MenuConfigHandler(OrderRestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), MenuConfig.class);

                // onNext receives only what ResponseValidator.unwrapSuccessCode returns; if that
                // call throws, control jumps to the catch and no value is emitted.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // Reached when the WL success callback carries no JSON body, so parsing is skipped
                // entirely.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
