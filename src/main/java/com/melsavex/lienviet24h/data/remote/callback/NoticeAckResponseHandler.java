/*
 * Turns a notice acknowledgement reply into Rx events. The JSON body is parsed as a
 * ResponseWrapper of NoticeAckResponse, unwrapped through ResponseValidator and emitted once
 * before completion. A missing body, a thrown exception or a failure callback produces onError
 * instead.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.NoticeAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class NoticeAckResponseHandler implements WLResponseListener {

    final RestServiceImpl service;
    final Subscriber subscriber;

    NoticeAckResponseHandler(RestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // Without a JSON body the handler reports AppException.systemError() and does not
            // parse.
            if (response.getResponseJSON() != null) {
                ResponseWrapper<NoticeAckResponse> responseData = JsonUtils.parseResponse(response.getResponseJSON(), NoticeAckResponse.class);
                // The unwrapped value is computed before onNext, so a failing check leads only to
                // onError via the catch block.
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
        // Failure callbacks go to onError after AppException.fromServerResponse converts them.
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
