package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.SoftOtpStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * subscriber is a raw k, so the class passed to convert is the only thing fixing what it receives.
 */
class ResponseCallbackUf implements s {
	final BankApiClient service;
	final k subscriber;

	ResponseCallbackUf(BankApiClient service, k subscriber) {
		this.service = service;
		this.subscriber = subscriber;
	}

	/**
	 * A null c() becomes AppException.systemError; exceptions from conversion or the subscriber go
	 * to onError.
	 */
	@Override
	public void a(r response) {
		try {
			if (response.c() != null) {
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), SoftOtpStatusResponse.class)));
				subscriber.onCompleted();
			} else {
				subscriber.onError(AppException.systemError());
			}
		} catch (Exception e) {
			subscriber.onError(e);
		}
	}

	/**
	 * Never emits a value; the argument becomes an AppException error.
	 */
	@Override
	public void a(i_2 response) {
		subscriber.onError(AppException.fromServerResponse(response));
	}
}
