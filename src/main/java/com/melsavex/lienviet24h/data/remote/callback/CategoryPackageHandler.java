/*
 * Connects a WL response listener to an Rx subscriber for a category package call. A successful
 * body becomes one value plus completion, and a missing body, an exception or a failure callback
 * becomes onError.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.model.response.CategoryPackage;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResponseValidator;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import rx.Subscriber;

/**
 * Emits the CategoryPackage parsed from response.getResponseJSON() once ResponseValidator.unwrapSuccessCode
 * accepts it, then completes.
 */
class CategoryPackageHandler implements WLResponseListener {
	final RestServiceImpl service;
	final Subscriber subscriber;

	CategoryPackageHandler(RestServiceImpl service, Subscriber subscriber) {
		this.service = service;
		this.subscriber = subscriber;
	}

	@Override
	public void onSuccess(WLResponse response) {
		try {
			if (response.getResponseJSON() != null) {
				// Parsing and validation happen inside this single expression, so if either one
				// throws, onNext is never reached and the catch below sends onError instead.
				subscriber.onNext(ResponseValidator.unwrapSuccessCode(JsonUtils.parseResponse(response.getResponseJSON(), CategoryPackage.class)));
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
		subscriber.onError(AppException.fromServerResponse(wlFailResponse));
	}
}
