/*
 * Listens for one adapter response and replays it to an Rx Subscriber as a
 * SavingsInterestResponse, emitting the validated parse result then completing, or signalling
 * onError for a null body, an exception or a failure.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.SavingsInterestResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class ResponseCallbackUe implements WLResponseListener {
	final RestApiClient service;
	final Subscriber subscriber;

	ResponseCallbackUe(RestApiClient service, Subscriber subscriber) {
		this.service = service;
		this.subscriber = subscriber;
	}

	@Override
	public void onSuccess(WLResponse response) {
		try {
			if (response.getResponseJSON() != null) {
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), SavingsInterestResponse.class)));
				subscriber.onCompleted();
			} else {
				subscriber.onError(AppException.systemError());
			}
		} catch (Exception e) {
			subscriber.onError(e);
		}
	}

	@Override
	public void onFailure(WLFailResponse response) {
		// Unlike the success path, no parsing happens here; the failure response is handed to
		// AppException.fromServerResponse as it arrives.
		subscriber.onError(AppException.fromServerResponse(response));
	}
}
