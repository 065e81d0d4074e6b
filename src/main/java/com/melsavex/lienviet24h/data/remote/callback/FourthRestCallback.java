/*
 * Completes the getSourceAccounts observable in ProductRepository. It parses the JSON reply into a
 * SourceAccountResponse wrapper, unwraps it with ResponseValidator, and emits the value followed
 * by completion. A null body ends the stream with systemError(). Exceptions and failed requests
 * also end it with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Response listener that parses a SourceAccountResponse and forwards it to the subscriber.
 */
class FourthRestCallback implements WLResponseListener {
    /**
     * The ProductRepository whose getSourceAccounts call created this listener.
     */
    final ProductRepository owner;
    final Subscriber subscriber;

    FourthRestCallback(ProductRepository owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            // Only a present JSON body can produce a value; a null body goes to the systemError()
            // branch.
            if (response.getResponseJSON() != null) {
                ResponseWrapper<SourceAccountResponse> result = JsonUtils.parseResponse(
                        response.getResponseJSON(), SourceAccountResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(result));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            // Parse, validation and delivery exceptions reach the subscriber here as errors.
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse error) {
        // Request failures are mapped through AppException.fromServerResponse.
        subscriber.onError(AppException.fromServerResponse(error));
    }
}
