package com.melsavex.lienviet24h.data.remote.callback;

import app.config.RequestContext;

import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Relays one login reply. Besides emitting the LoginResponse, it stores the raw "body" in
 * RequestContext.loginResponseBody.
 */
class LoginResponseSubscriber implements WLResponseListener {
    final OrderRestServiceImpl outer;
    final Subscriber subscriber;

    LoginResponseSubscriber(OrderRestServiceImpl outer, Subscriber subscriber) {
        this.outer = outer;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // Parsing runs first, so a parse failure leaves RequestContext.loginResponseBody
                // unchanged.
                ResponseWrapper result = JsonUtils.parseResponse(response.getResponseJSON(), LoginResponse.class);
                // This is set before validation, so it keeps the new "body" even when
                // unwrapSuccessCode then throws. Any exception here goes to onError.
                RequestContext.loginResponseBody = response.getResponseJSON().get("body").toString();
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(result));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ie) {
            subscriber.onError(ie);
        }
    }

    /**
     * This overload does not touch RequestContext.loginResponseBody; it only reports an error.
     */
    @Override
    public void onFailure(WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
