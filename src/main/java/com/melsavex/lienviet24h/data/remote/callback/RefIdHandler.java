package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.RefIdResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Emits the RefIdResponse from response.c() after ResponseValidator.unwrapSuccessCode, then
 * completes.
 */
class RefIdHandler implements s {
	final RestServiceImpl service;
	final k subscriber;

	RefIdHandler(RestServiceImpl s, k subscriber) {
		this.service = s;
		this.subscriber = subscriber;
	}

	@Override
	public void a(r response) {
		try {
			if (response.c() != null) {
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), RefIdResponse.class)));
				subscriber.onCompleted();
			} else {
				// A null body ends the stream with a system error.
				subscriber.onError(AppException.systemError());
			}
		} catch (Exception e) {
			// Parse and success-code failures arrive here.
			subscriber.onError(e);
		}
	}

	@Override
	public void a(i_2 wlFailResponse) {
		subscriber.onError(AppException.fromServerResponse(wlFailResponse));
	}
}
