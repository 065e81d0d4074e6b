/*
 * Turns one listener reply into RxJava events carrying a MerchantResponse result. A successful
 * JSON reply is parsed into a ResponseWrapper, validated by ResponseValidator, emitted, and then
 * completed. A server failure, a reply without JSON or an exception thrown in parsing or
 * validation is sent to onError instead.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.MerchantResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class ResponseConverterNine implements WLResponseListener {
    final OrderRestServiceImpl owner;
    final Subscriber subscriber;

    ResponseConverterNine(OrderRestServiceImpl owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    // Failure callback: forwards the server failure as an error.
    @Override
    public void onFailure(WLFailResponse fail) {
        // The subscriber receives the error built by AppException.fromServerResponse, not the
        // WLFailResponse itself.
        subscriber.onError(AppException.fromServerResponse(fail));
    }

    // Success callback: parses the payload and emits the validated result.
    @Override
    public void onSuccess(WLResponse response) {
        try {
            if (response.getResponseJSON() != null) {
                // The wrapper holds the parsed MerchantResponse until unwrapSuccessCode checks it;
                // the value that call returns is emitted.
                ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), MerchantResponse.class);
                subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
                subscriber.onCompleted();
            } else {
                // A null JSON body is not parsed and becomes a system error.
                subscriber.onError(AppException.systemError());
            }
        } catch (Exception ex) {
            // Exceptions from the try block are forwarded as they are.
            subscriber.onError(ex);
        }
    }
}
