/*
 * Bridges adapter listener callbacks to an Rx Subscriber for CinemaInfoResponse, so a success with
 * a body becomes one onNext followed by onCompleted and the other paths end in onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CinemaInfoResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

class ResponseCallbackTh implements WLResponseListener {
	final ListRestServiceImpl service;
	final Subscriber subscriber;

	ResponseCallbackTh(ListRestServiceImpl service, Subscriber subscriber) {
		this.service = service;
		this.subscriber = subscriber;
	}

	@Override
	public void onSuccess(WLResponse response) {
		try {
			if (response.getResponseJSON() != null) {
				// Parsing into a ResponseWrapper first means a malformed body throws here, before
				// anything is emitted, and the catch below reports it.
				ResponseWrapper wrapper = JsonUtils.parseResponse(response.getResponseJSON(), CinemaInfoResponse.class);
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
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
		// Failures reach the subscriber as whatever AppException.fromServerResponse builds from
		// the failure response, not as the raw WLFailResponse.
		subscriber.onError(AppException.fromServerResponse(response));
	}
}
