/*
 * Relays one adapter response to one Rx subscriber as an IdentifyPackageLongResponse. A success
 * with a JSON body is parsed, checked by ResponseValidator.unwrapSuccessCode, emitted and
 * completed. A null body, any exception in that sequence, or an adapter failure becomes an onError
 * call.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.IdentifyPackageLongResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses the adapter response as {@link IdentifyPackageLongResponse} and passes it to the subscriber.
 */
class IdentifyPackageLongCallback implements WLResponseListener {

    /**
     * Bound to ListRestServiceImpl, the same adapter type that UserEmailCallback uses.
     */
    final ListRestServiceImpl adapter;
    final Subscriber subscriber;

    IdentifyPackageLongCallback(ListRestServiceImpl adapter, Subscriber subscriber) {
        this.adapter = adapter;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse adapterResponse) {
        try {
            if (adapterResponse.getResponseJSON() != null) {
                // The wrapper is a raw ResponseWrapper, so unwrapSuccessCode hands back an erased
                // value here. Only IdentifyPackageLongResponse.class decides what type actually
                // reaches onNext.
                ResponseWrapper wrapper = JsonUtils.parseResponse(adapterResponse.getResponseJSON(),
                        IdentifyPackageLongResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            subscriber.onError(ex);
        }
    }

    @Override
    public void onFailure(WLFailResponse ralsalorFailResponse) {
        // The failure object is converted to an AppException, so subscribers handle adapter
        // failures and parse failures as errors of the same kind of stream.
        subscriber.onError(AppException.fromServerResponse(ralsalorFailResponse));
    }
}
