/*
 * Converts a WLResponseListener callback into subscriber events: a JSON body is parsed as a
 * DomesticBankResponse, unwrapped by ResponseValidator.unwrapSuccessCode and emitted before
 * onCompleted, while a null body, a thrown exception or a failure response goes to onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.DomesticBankResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class DomesticBankCallback implements WLResponseListener {
    final RestServiceImpl parent;

    final Subscriber subscriber;

    DomesticBankCallback(final RestServiceImpl parent, final Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final WLResponse response) {
        try {
            if (null != response.getResponseJSON()) {
                // Parsing and unwrapping are nested in one expression with no local variable; if
                // either call throws, onNext and onCompleted are both skipped and the catch
                // forwards the exception.
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), DomesticBankResponse.class)));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(final WLFailResponse response) {
        subscriber.onError(AppException.fromServerResponse(response));
    }
}
