/*
 * Delivers the result of one adapter request to an Rx subscriber as a PeriodUnitConfig. On
 * success, the JSON body is parsed, unwrapped by ResponseValidator, emitted and completed. A null
 * body yields AppException.systemError(), and exceptions or adapter failures go to onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.model.response.PeriodUnitConfig;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses the adapter response as {@link PeriodUnitConfig} and passes it to the subscriber.
 */
class PeriodUnitConfigCallback implements WLResponseListener {

    final RestApiClient adapter;
    final Subscriber subscriber;

    PeriodUnitConfigCallback(RestApiClient adapter, Subscriber subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse adapterResponse) {
        try {
            if (adapterResponse.getResponseJSON() != null) {
                ResponseWrapper<PeriodUnitConfig> response = JsonUtils.parseResponse(adapterResponse.getResponseJSON(), PeriodUnitConfig.class);
                final PeriodUnitConfig result = ResponseValidator.unwrapSuccessCode(response);
                subscriber.onNext(result);
                // onCompleted follows the single onNext, so a subscriber receives at most one
                // PeriodUnitConfig per request.
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            // Exceptions from parseResponse, unwrapSuccessCode or the subscriber itself are
            // forwarded unchanged, without wrapping in AppException.
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(WLFailResponse ralsalorFailResponse) {
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
