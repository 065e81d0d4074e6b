/*
 * Turns WL listener callbacks into Rx events for a challenge info call. A success with a body
 * produces one validated ChallengeInfoResponse, and a null body, a thrown exception or onFailure
 * produces onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ChallengeInfoResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Converts response.getResponseJSON() to ChallengeInfoResponse, applies ResponseValidator.unwrapSuccessCode and
 * emits the result; onCompleted must follow onNext.
 */
class ChallengeInfoHandler implements WLResponseListener {
    final RemoteServiceAdapter service;
    /**
     * Receives every event this handler sends; the handler holds no other mutable state.
     */
    final Subscriber subscriber;

    ChallengeInfoHandler(RemoteServiceAdapter service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), ChallengeInfoResponse.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Any Exception thrown on the success path, including one from the subscriber itself,
            // is forwarded here instead of propagating out of onSuccess.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
