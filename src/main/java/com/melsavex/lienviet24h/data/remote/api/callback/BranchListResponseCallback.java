/*
 * Turns the outcome of one remote call into RxJava signals for a single subscriber. onSuccess
 * parses the JSON body into a BranchListResponse wrapper, passes it through ResponseValidator, and
 * emits the unwrapped body followed by onCompleted. onFailure and every caught exception end the
 * stream with onError.
 */
package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.data.remote.callback.RemoteServiceAdapter;
import com.melsavex.lienviet24h.model.response.BranchListResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import rx.Subscriber;

class BranchListResponseCallback implements WLResponseListener {

    final RemoteServiceAdapter gateway;
    final Subscriber subscriber;

    BranchListResponseCallback(RemoteServiceAdapter gateway, Subscriber subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse result) {
        try {

            // A missing JSON body is reported as AppException.systemError(), and the method
            // returns early, so neither onNext nor onCompleted is called.
            if (result.getResponseJSON() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            JSONObject json = result.getResponseJSON();
            ResponseWrapper<BranchListResponse> response = JsonUtils.parseResponse(json, BranchListResponse.class);
            BranchListResponse body = ResponseValidator.unwrapSuccessCode(response);

            subscriber.onNext(body);
            subscriber.onCompleted();
        } catch (Exception e) {
            // Parsing, validation and the onNext and onCompleted calls all sit inside the try, so
            // any exception they throw reaches the subscriber here.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
