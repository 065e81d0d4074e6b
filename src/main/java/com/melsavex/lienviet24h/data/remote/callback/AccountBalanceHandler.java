/*
 * Bridges a WL request listener to an Rx subscriber for an account balance call. A JSON body
 * becomes one AccountBalanceResponse value followed by completion, while a missing body, a thrown
 * exception or a failure callback ends the stream with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class AccountBalanceHandler implements WLResponseListener {
	final RemoteServiceAdapter service;
	final Subscriber subscriber;

	AccountBalanceHandler(RemoteServiceAdapter service, Subscriber subscriber) {
		this.service = service;
		this.subscriber = subscriber;
	}

	@Override
	public void onSuccess(WLResponse response) {
		try {
			if (response.getResponseJSON() != null) {
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), AccountBalanceResponse.class)));
				subscriber.onCompleted();
			} else {
				subscriber.onError(AppException.systemError());
			}
		} catch (Exception e) {
			// Catches whatever parsing or ResponseValidator.unwrapSuccessCode throws, so a bad
			// body reaches the subscriber as onError rather than propagating out of onSuccess.
			subscriber.onError(e);
		}
	}

	@Override
	public void onFailure(WLFailResponse wlFailResponse) {
		subscriber.onError(AppException.fromServerResponse(wlFailResponse));
	}
}
