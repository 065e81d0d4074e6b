package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses the reply as the given response type, like the per-call handlers of this package.
 */
public class TypedResponseHandler<T extends BaseResponse> implements WLResponseListener {

    final Class<T> type;
    final Subscriber<? super T> subscriber;

    public TypedResponseHandler(Class<T> type, Subscriber<? super T> subscriber) {
        this.type = type;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                ResponseWrapper<T> wrapper = JsonUtils.parseResponse(response.getResponseJSON(), type);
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
