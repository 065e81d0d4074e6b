/*
 * Receives the adapter reply for RemoteDataSource.verifyEkycOtp and drives its Subscriber. The
 * JSON body is parsed with NoDataResponse as payload class, validated by ResponseValidator and
 * emitted once before onCompleted. A null body, any exception or a failure callback ends the
 * stream with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.NoDataResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class NoDataResponseHandler implements WLResponseListener {

    final RemoteDataSource service;
    final Subscriber subscriber;

    NoDataResponseHandler(RemoteDataSource service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // A null body is reported as AppException.systemError() so the Observable still
            // terminates.
            if (response.getResponseJSON() != null) {
                ResponseWrapper responseData = JsonUtils.parseResponse(response.getResponseJSON(), NoDataResponse.class);
                // If unwrapSuccessCode throws, onNext is skipped and the catch forwards the
                // exception to onError.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(responseData));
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
        // The failure object is mapped by AppException.fromServerResponse and sent as the single
        // terminal event.
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
