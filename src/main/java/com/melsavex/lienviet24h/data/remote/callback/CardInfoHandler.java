/*
 * Bridges WL request callbacks to an Rx subscriber for a card info call. A JSON body yields one
 * CardInfo value checked by the validator, and a null body, a thrown exception or a failure
 * callback each end the subscriber with onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CardInfo;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Parses response.getResponseJSON() as CardInfo, runs ResponseValidator.unwrapSuccessCode on it and emits the
 * result before completing.
 */
class CardInfoHandler implements WLResponseListener {
	final RestServiceImpl service;
	final Subscriber subscriber;

	CardInfoHandler(RestServiceImpl service, Subscriber subscriber) {
		this.service = service;
		this.subscriber = subscriber;
	}

	@Override
	public void onSuccess(WLResponse response) {
		try {
			if (response.getResponseJSON() != null) {
				ResponseWrapper cardInfoResponse = JsonUtils.parseResponse(response.getResponseJSON(), CardInfo.class);
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(cardInfoResponse));
				subscriber.onCompleted();
			} else {
				subscriber.onError(AppException.systemError());
			}
		} catch (Exception e) {
			// Covers exceptions from JsonUtils.parseResponse, ResponseValidator.unwrapSuccessCode
			// and the subscriber's own callbacks alike, so none of them propagates out of
			// onSuccess.
			subscriber.onError(e);
		}
	}

	@Override
	public void onFailure(WLFailResponse wlFailResponse) {
		subscriber.onError(AppException.fromServerResponse(wlFailResponse));
	}
}
