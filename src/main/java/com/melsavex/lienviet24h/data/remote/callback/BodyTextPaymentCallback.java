/*
 * Handles one adapter reply for an ExtendedResponse call. As a side effect, it stores the reply's
 * "body" entry as text in the static RequestContext.loginResponseBody before parsing. The parsed
 * wrapper goes through ResponseValidator.unwrapOrThrow rather than unwrapSuccessCode, and its
 * result is emitted once before completion. A missing JSON body, any thrown exception and a
 * transport failure end the stream with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import app.config.RequestContext;

import com.melsavex.lienviet24h.model.response.ExtendedResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses an ExtendedResponse and also writes the reply's body text into
 * RequestContext.loginResponseBody.
 */
class BodyTextPaymentCallback implements WLResponseListener {
    final ListRestServiceImpl owner;
    final Subscriber subscriber;

    BodyTextPaymentCallback(ListRestServiceImpl owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // keep the raw "body" text of the response in shared state
                RequestContext.loginResponseBody = response.getResponseJSON().get("body").toString();
                // The shared field is written before validation, so it holds this reply's body
                // text even when unwrapOrThrow throws and the subscriber gets an error.
                this.subscriber.onNext(ResponseValidator.unwrapOrThrow(JsonUtils.parseResponse(response.getResponseJSON(), ExtendedResponse.class)));
                this.subscriber.onCompleted();
            } else {
                // The null-JSON path leaves RequestContext.loginResponseBody untouched.
                this.subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // If reading "body" throws, the assignment never happens and the shared field keeps
            // its previous value.
            this.subscriber.onError(e);
        }

    }

    @Override
    public void onFailure(WLFailResponse failResponse) {
        // Transport failures also leave the shared body text unchanged.
        this.subscriber.onError(AppException.fromServerResponse(failResponse));
    }
}
