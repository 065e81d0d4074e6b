package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.OtpKeyResponse;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * The raw subscriber means the compiler does not check the emitted type against the caller's
 * stream.
 */
class ResponseCallbackVh implements s {
	final RestServiceImpl3 service;
	final k subscriber;

	ResponseCallbackVh(RestServiceImpl3 service, k subscriber) {
		this.service = service;
		this.subscriber = subscriber;
	}

	/**
	 * A null c() becomes AppException.systemError; any exception here goes to onError.
	 */
	@Override
	public void a(r response) {
		try {
			if (response.c() != null) {
				// This assignment compiles only while OtpKeyResponse is a ResponseWrapper.
				ResponseWrapper wrapper = JsonUtils.convert(response.c(), OtpKeyResponse.class);
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(wrapper));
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
