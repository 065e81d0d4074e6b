/*
 * Relays one WL request outcome for a personal QR code call to an Rx subscriber. It produces
 * either a validated value with completion, or an onError built from a missing body, a thrown
 * exception or the WL failure.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.PersonalQrCodeResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Emits one PersonalQrCodeResponse from response.getResponseJSON(), checked by ResponseValidator.unwrapSuccessCode,
 * then completes.
 */
class QrCodeHandler implements WLResponseListener {
    final OrderRestServiceImpl service;
    final Subscriber subscriber;

    QrCodeHandler(OrderRestServiceImpl service, Subscriber subscriber) {
        this.service = service;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // If JsonUtils.parseResponse throws, nothing has been emitted yet and the catch
                // sends onError.
                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), PersonalQrCodeResponse.class);

                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // A success callback without a JSON body is treated as an error, not as an empty
                // result.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse wlFailResponse) {
        // The WL failure object becomes the exception through AppException.fromServerResponse, and
        // onNext is never called.
        subscriber.onError(AppException.fromServerResponse(wlFailResponse));
    }
}
