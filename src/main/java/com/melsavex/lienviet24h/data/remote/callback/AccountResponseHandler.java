/*
 * Connects one adapter callback to an Rx Subscriber for account data. A JSON reply is parsed into
 * a ResponseWrapper of AccountResponse, checked by ResponseValidator and emitted once. Any other
 * outcome ends the stream with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.AccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class AccountResponseHandler implements WLResponseListener {

    final RemoteServiceAdapter service;
    final Subscriber subscriber;

    AccountResponseHandler(RemoteServiceAdapter service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // A reply without a JSON body is not parsed; it is reported as
            // AppException.systemError(), so the subscriber still gets a terminal event.
            if (response.getResponseJSON() != null) {
                ResponseWrapper<AccountResponse> responseData = JsonUtils.parseResponse(response.getResponseJSON(), AccountResponse.class);
                // unwrapSuccessCode is evaluated before onNext, so if it rejects the wrapper no
                // value is emitted and the catch sends that exception to onError.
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
        // Failure callbacks skip parsing entirely; AppException.fromServerResponse converts the
        // failure object into the error the subscriber sees.
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
