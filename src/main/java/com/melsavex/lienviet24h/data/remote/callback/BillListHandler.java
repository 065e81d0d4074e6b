/*
 * Adapts a WL response listener to an Rx subscriber for a bill list call. It ends either in
 * completion after the BillListResponse value, or in onError with AppException.systemError(), the
 * caught exception or the AppException built from the failure.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.BillListResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Emits a BillListResponse from response.getResponseJSON(), filtered through
 * ResponseValidator.unwrapSuccessCode, and completes after that single value.
 */
class BillListHandler implements WLResponseListener {
    final RestServiceAdapter service;
    final Subscriber subscriber;

    BillListHandler(RestServiceAdapter service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // A null body is never handed to JsonUtils.parseResponse and is reported as
            // AppException.systemError() instead.
            if (response.getResponseJSON() != null) {

                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), BillListResponse.class);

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
    public void onFailure(WLFailResponse wlFailResponse) {
        // Failure callbacks never reach onNext; AppException.fromServerResponse turns the WL
        // failure into the exception passed to onError.
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
