/*
 * Adapts one remote call's listener callbacks into a single emission on an RxJava Subscriber. A
 * JSON body is parsed into a ResponseWrapper of CustomerEditInfoResponse and reduced to its body
 * by ResponseValidator.unwrapSuccessCode. That body is emitted and followed by completion. A
 * server failure ends the stream with an AppException, and any exception raised on the way ends it
 * with the caught exception.
 */
package com.melsavex.lienviet24h.data.remote.api.callback;

import com.melsavex.lienviet24h.data.remote.callback.OrderRestServiceImpl;
import com.melsavex.lienviet24h.model.response.CustomerEditInfoResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import rx.Subscriber;

class CustomerEditInfoResponseCallback implements WLResponseListener {

    final OrderRestServiceImpl gateway;
    final Subscriber subscriber;

    CustomerEditInfoResponseCallback(OrderRestServiceImpl gateway, Subscriber subscriber) {
        this.gateway = gateway;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(WLResponse result) {
        try {

            // Checked first because parsing needs a JSON object; a null body yields systemError()
            // and no other signal.
            if (result.getResponseJSON() == null) {
                subscriber.onError(AppException.systemError());
                return;
            }
            JSONObject json = result.getResponseJSON();
            ResponseWrapper<CustomerEditInfoResponse> response = JsonUtils.parseResponse(json, CustomerEditInfoResponse.class);
            CustomerEditInfoResponse body = ResponseValidator.unwrapSuccessCode(response);

            subscriber.onNext(body);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onFailure(WLFailResponse failure) {
        // The failure payload is converted by AppException.fromServerResponse before being passed
        // on.
        subscriber.onError(AppException.fromServerResponse(failure));
    }
}
