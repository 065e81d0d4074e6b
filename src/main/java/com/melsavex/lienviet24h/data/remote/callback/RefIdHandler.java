/*
 * Bridges WL listener callbacks to an Rx subscriber for a reference id request. A body becomes one
 * validated RefIdResponse followed by completion, and every other outcome becomes onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.RefIdResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Emits the RefIdResponse from response.getResponseJSON() after ResponseValidator.unwrapSuccessCode, then
 * completes.
 */
class RefIdHandler implements WLResponseListener {
	final RestServiceImpl service;
	final Subscriber subscriber;

	RefIdHandler(RestServiceImpl service, Subscriber subscriber) {
		this.service = service;
		this.subscriber = subscriber;
	}

	@Override
	public void onSuccess(WLResponse response) {
		try {
			if (response.getResponseJSON() != null) {
				// Parsing and validation run before onNext in one expression; if either throws,
				// nothing is emitted and the catch reports the exception.
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), RefIdResponse.class)));
				subscriber.onCompleted();
			} else {
				subscriber.onError(AppException.systemError());
			}
		} catch (Exception e) {
			subscriber.onError(e);
		}
	}

	@Override
	public void onFailure(WLFailResponse wlFailResponse) {
		// Failure callbacks produce only onError, using the AppException built from the WL
		// failure.
		subscriber.onError(AppException.fromServerResponse(wlFailResponse));
	}
}
