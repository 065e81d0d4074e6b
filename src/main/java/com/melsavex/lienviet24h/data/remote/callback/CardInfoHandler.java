package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CardInfo;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Parses response.c() as CardInfo, runs ResponseValidator.unwrapSuccessCode on it and emits the
 * result before completing.
 */
class CardInfoHandler implements s {
	final RestServiceImpl service;
	final k subscriber;

	CardInfoHandler(RestServiceImpl s, k subscriber) {
		this.service = s;
		this.subscriber = subscriber;
	}

	@Override
	public void a(r response) {
		try {
			if (response.c() != null) {
				ResponseWrapper cardInfoResponse = JsonUtils.convert(response.c(), CardInfo.class);
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(cardInfoResponse));
				subscriber.onCompleted();
			} else {
				// A missing body gives a system error and no emitted value.
				subscriber.onError(AppException.systemError());
			}
		} catch (Exception e) {
			// Anything thrown inside the try, by parsing or by the success-code check, ends here.
			subscriber.onError(e);
		}
	}

	@Override
	public void a(i_2 wlFailResponse) {
		subscriber.onError(AppException.fromServerResponse(wlFailResponse));
	}
}
