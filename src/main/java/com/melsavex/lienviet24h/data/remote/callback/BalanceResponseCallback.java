/*
 * Bridges one adapter reply to a Subscriber as a single UserNameResponse. JSON replies are parsed,
 * checked by ResponseValidator.unwrapSuccessCode, emitted once and then completed. Every other
 * outcome ends the stream with onError: no JSON, a thrown exception, or a reported failure.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.UserNameResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Turns one Ralsalor reply into a single UserNameResponse value for the subscriber given at
 * construction.
 */
class BalanceResponseCallback implements WLResponseListener {
    final ListRestServiceImpl owner;
    /**
     * Raw type: whatever unwrapSuccessCode returns is passed on unchecked, so the consuming stream
     * must expect a UserNameResponse.
     */
    final Subscriber subscriber;

    BalanceResponseCallback(ListRestServiceImpl owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // Without JSON there is nothing to parse, so the subscriber gets
            // AppException.systemError and no value.
            if (response.getResponseJSON() != null) {
                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), UserNameResponse.class);
                this.subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                this.subscriber.onCompleted();
            } else {
                this.subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Catching Exception here keeps onSuccess from throwing back into the listener's
            // caller; the subscriber is always terminated.
            this.subscriber.onError(e);
        }

    }

    @Override
    public void onFailure(WLFailResponse failResponse) {
        // The failure object is converted by AppException.fromServerResponse, so subscribers
        // handle one error type for both paths.
        this.subscriber.onError(AppException.fromServerResponse(failResponse));
    }
}
