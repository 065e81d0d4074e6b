package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountListResponse2;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;
import rx.Subscriber;

/**
 * Parses the reply as AccountListResponse2 for RestServiceImpl2.
 */
class AccountListCallback implements WLResponseListener {

    final RestServiceImpl2 service;
    final Subscriber<? super AccountListResponse2> subscriber;

    AccountListCallback(RestServiceImpl2 service, Subscriber<? super AccountListResponse2> subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                ResponseWrapper<AccountListResponse2> wrapper = JsonUtils.parseResponse(response.getResponseJSON(), AccountListResponse2.class);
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
