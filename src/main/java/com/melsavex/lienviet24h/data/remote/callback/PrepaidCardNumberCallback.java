package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CardInfo;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;
import rx.Subscriber;

/**
 * Parses the reply as CardInfo for RestServiceImpl.
 */
class PrepaidCardNumberCallback implements WLResponseListener {

    final RestServiceImpl service;
    final Subscriber<? super CardInfo> subscriber;

    PrepaidCardNumberCallback(RestServiceImpl service, Subscriber<? super CardInfo> subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                ResponseWrapper<CardInfo> wrapper = JsonUtils.parseResponse(response.getResponseJSON(), CardInfo.class);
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
