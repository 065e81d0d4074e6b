package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.data.source.service.response.BaseInfo3;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;
import rx.Subscriber;

/**
 * Parses the reply as BaseInfo3 for RestApiClient.
 */
class BaseInfo3Callback implements WLResponseListener {

    final RestApiClient service;
    final Subscriber<? super BaseInfo3> subscriber;

    BaseInfo3Callback(RestApiClient service, Subscriber<? super BaseInfo3> subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                ResponseWrapper<BaseInfo3> wrapper = JsonUtils.parseResponse(response.getResponseJSON(), BaseInfo3.class);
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
