/*
 * Converts listener callbacks for a merchant detail call into RxJava signals. On success, the JSON
 * body is parsed into a typed wrapper, and ResponseValidator.unwrapSuccessCode yields the
 * MerchantDetailResponse. The subscriber receives that one value and then onCompleted. On failure,
 * it receives an AppException built from the server response.
 */
package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.data.remote.callback.RestAdapterService;
import com.melsavex.lienviet24h.model.response.MerchantDetailResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * Maps one call's outcome onto the subscriber as a MerchantDetailResponse wrapper or an AppException.
 */
class MerchantResponseCallback implements WLResponseListener {

    final RestAdapterService gateway;
    final Subscriber subscriber;

    MerchantResponseCallback(RestAdapterService gateway, Subscriber subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse result) {
        try {

            // A null JSON body short-circuits to AppException.systemError(), so the subscriber
            // never sees a null item from this check.
            if (result.getResponseJSON() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            JSONObject json = result.getResponseJSON();
            ResponseWrapper<MerchantDetailResponse> response = JsonUtils.parseResponse(json, MerchantDetailResponse.class);
            MerchantDetailResponse body = ResponseValidator.unwrapSuccessCode(response);
            subscriber.onNext(body);
            subscriber.onCompleted();
        } catch (Exception e) {
            // The catch covers the whole success path, so a parse or validation exception is
            // passed to onError unchanged.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
