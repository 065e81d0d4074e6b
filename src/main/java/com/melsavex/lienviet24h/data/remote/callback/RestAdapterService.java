package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.data.remote.api.RestAdapterApi;
import com.melsavex.lienviet24h.data.remote.api.adapter.RequestFactory;
import com.melsavex.lienviet24h.data.remote.api.request.ApiRequest;
import com.melsavex.lienviet24h.data.remote.api.request.CheckRequest;
import com.melsavex.lienviet24h.data.remote.api.request.QueryRequest;
import com.melsavex.lienviet24h.data.remote.api.request.SubmitRequest;
import com.melsavex.lienviet24h.data.remote.api.response.CheckResponse;
import com.melsavex.lienviet24h.data.remote.api.response.QueryDetailResponse;
import com.melsavex.lienviet24h.data.remote.api.response.QueryResultResponse;
import com.melsavex.lienviet24h.data.remote.api.response.SubmitResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import j.e_2;

import rx.android.schedulers.a_2;

/**
 * All four endpoints share the "RestAdapterv1017" and "esmac" pair and differ only in the handler
 * that parses the reply.
 */
public class RestAdapterService implements RestAdapterApi {

	private static RestAdapterApi instance;

	/**
	 * Created on the first call and reused afterwards.
	 */
	public static RestAdapterApi getInstance() {
		if (instance == null) {
			instance = new RestAdapterService();
		}

		return instance;
	}

	/**
	 * The request and its handler are built per subscription, since each handler holds the
	 * subscriber it reports to.
	 */
	@Override
	public e_2<QueryResultResponse> query(ApiRequest<QueryRequest> request) {
		// Keep the chained .b(j.f.a_2.a()) and .a(a_2.a()) on any new endpoint so it matches its
		// siblings.
		return e_2.b(subscriber -> RequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new QueryResultHandler(this, subscriber))).b(j.f.a_2.a()).a(a_2.a());
	}

	@Override
	public e_2<CheckResponse> check(ApiRequest<CheckRequest> request) {
		return e_2.b(subscriber -> RequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new CheckHandler(this, subscriber))).b(j.f.a_2.a()).a(a_2.a());
	}

	@Override
	public e_2<SubmitResponse> submit(ApiRequest<SubmitRequest> request) {
		return e_2.b(subscriber -> RequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new SubmitHandler(this, subscriber))).b(j.f.a_2.a()).a(a_2.a());
	}

	@Override
	public e_2<QueryDetailResponse> queryDetail(ApiRequest<QueryRequest> request) {
		return e_2.b(subscriber -> RequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new QueryDetailHandler(this, subscriber))).b(j.f.a_2.a()).a(a_2.a());
	}
}
