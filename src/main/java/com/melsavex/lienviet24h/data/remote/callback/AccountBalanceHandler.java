package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * One AccountBalanceResponse, checked by ResponseValidator.unwrapSuccessCode, then completion; all
 * other paths end in onError.
 */
class AccountBalanceHandler implements s {
	final RemoteServiceAdapter service;
	final k subscriber;

	AccountBalanceHandler(RemoteServiceAdapter s, k subscriber) {
		this.service = s;
		this.subscriber = subscriber;
	}

	@Override
	public void a(r response) {
		try {
			if (response.c() != null) {
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), AccountBalanceResponse.class)));
				subscriber.onCompleted();
			} else {
				// There is nothing to convert, so a system error is raised instead.
				subscriber.onError(AppException.systemError());
			}
		} catch (Exception e) {
			// Conversion errors also end here.
			subscriber.onError(e);
		}
	}

	@Override
	public void a(i_2 wlFailResponse) {
		subscriber.onError(AppException.fromServerResponse(wlFailResponse));
	}
}
