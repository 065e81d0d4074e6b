package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CategoryPackage;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.i_2;
import com.ralsalor.e.a.r;
import com.ralsalor.e.a.s;

import j.k;

/**
 * Emits the CategoryPackage parsed from response.c() once ResponseValidator.unwrapSuccessCode
 * accepts it, then completes.
 */
class CategoryPackageHandler implements s {
	final RestServiceImpl service;
	final k subscriber;

	CategoryPackageHandler(RestServiceImpl s, k subscriber) {
		this.service = s;
		this.subscriber = subscriber;
	}

	@Override
	public void a(r response) {
		try {
			if (response.c() != null) {
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.convert(response.c(), CategoryPackage.class)));
				subscriber.onCompleted();
			} else {
				// Without a body, only a system error is sent.
				subscriber.onError(AppException.systemError());
			}
		} catch (Exception e) {
			// Parse failures end here too.
			subscriber.onError(e);
		}
	}

	@Override
	public void a(i_2 wlFailResponse) {
		subscriber.onError(AppException.fromServerResponse(wlFailResponse));
	}
}
