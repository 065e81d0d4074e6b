package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.ConfirmResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;
import rx.Subscriber;

/**
 * Parses the reply as ConfirmResponse for OrderRestServiceImpl.
 */
class ConfirmCallback implements WLResponseListener {

    final OrderRestServiceImpl service;
    final Subscriber<? super ConfirmResponse> subscriber;

    ConfirmCallback(OrderRestServiceImpl service, Subscriber<? super ConfirmResponse> subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                ResponseWrapper<ConfirmResponse> wrapper = JsonUtils.parseResponse(response.getResponseJSON(), ConfirmResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
