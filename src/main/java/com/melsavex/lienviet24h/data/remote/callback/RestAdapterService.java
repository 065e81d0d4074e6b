/*
 * Exposes the endpoints of RestAdapterApi and NotificationApi as cold Rx Observables on one shared
 * instance. Each method waits for a subscription, then converts its RequestEnvelope to JSON with
 * JsonUtils.toJsonObject, builds an adapter request through
 * AdapterRequestBuilder.createAdapterRequest and executes it with a handler that receives this
 * service and the subscriber. The request runs on the Rx io scheduler and results arrive on the
 * Android main thread. Every method passes the same two strings to createAdapterRequest; only the
 * envelope type, the response type and the handler class differ.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.data.remote.api.RestAdapterApi;
import com.melsavex.lienviet24h.service.NotificationApi;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.data.remote.api.request.CheckRequest;
import com.melsavex.lienviet24h.data.remote.api.request.QueryRequest;
import com.melsavex.lienviet24h.data.remote.api.request.SubmitRequest;
import com.melsavex.lienviet24h.data.remote.api.response.CheckResponse;
import com.melsavex.lienviet24h.data.remote.api.response.QueryDetailResponse;
import com.melsavex.lienviet24h.data.remote.api.response.QueryResultResponse;
import com.melsavex.lienviet24h.model.response.SubmitResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import com.melsavex.lienviet24h.model.response.CategoryMapResponse;
import com.melsavex.lienviet24h.model.response.EmptyAckResponse;
import com.melsavex.lienviet24h.model.response.MerchantListResponse;
import com.melsavex.lienviet24h.model.response.MerchantDetailResponse;
import com.melsavex.lienviet24h.request.EmptyRequest3;
import com.melsavex.lienviet24h.request.ObjectSaveRequest;
import com.melsavex.lienviet24h.request.SiteSearchRequest;
public class RestAdapterService implements RestAdapterApi, NotificationApi {

	private static RestAdapterService instance;

	/**
	 * The first call creates the instance with the default constructor, and every later call
	 * returns that same object.
	 */
	public static RestAdapterService getInstance() {
		if (instance == null) {
			instance = new RestAdapterService();
		}

		return instance;
	}

	/**
	 * Sends a QueryRequest envelope and emits what its handler produces; queryDetail sends the
	 * same envelope type but uses a different handler.
	 */
	@Override
	public Observable<QueryResultResponse> query(RequestEnvelope<QueryRequest> request) {
		// Keep the chained .subscribeOn(rx.schedulers.Schedulers.io()) and .observeOn(AndroidSchedulers.mainThread()) on any new endpoint so it matches its
		// siblings.
		return Observable.<QueryResultResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new QueryResultHandler(this, subscriber))).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Nothing is sent until subscription, and each new subscription runs createAdapterRequest and
	 * execute again, so subscribing twice issues two requests.
	 */
	@Override
	public Observable<CheckResponse> check(RequestEnvelope<CheckRequest> request) {
		// unsafeCreate does not wrap the subscriber to enforce the Rx contract, so the order of
		// onNext, onCompleted and onError that the handler produces is what downstream operators
		// receive.
		return Observable.<CheckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new CheckHandler(this, subscriber))).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * JsonUtils.toJsonObject runs inside the lambda, so serialization happens at subscription time
	 * on the io scheduler, and an envelope changed between this call and the subscription is sent
	 * as changed.
	 */
	@Override
	public Observable<SubmitResponse> submit(RequestEnvelope<SubmitRequest> request) {
		return Observable.<SubmitResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new SubmitHandler(this, subscriber))).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Takes the same RequestEnvelope<QueryRequest> as query; only the handler, and with it the
	 * declared response type, differs.
	 */
	@Override
	public Observable<QueryDetailResponse> queryDetail(RequestEnvelope<QueryRequest> request) {
		return Observable.<QueryDetailResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new QueryDetailHandler(this, subscriber))).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

    /**
     * Uses the same SiteSearchRequest envelope as getMerchant; the two differ only in handler and
     * response type.
     */
    @Override
    public Observable<MerchantListResponse> getMerchantList(RequestEnvelope<SiteSearchRequest> request) {
        // RestAdapterService.this inside the lambda is the same object as this in the single-line
        // methods above, since a lambda does not introduce its own this.
        return Observable
                .<MerchantListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new MerchantListResponseSubscriber(RestAdapterService.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CategoryMapResponse> getCategoryMap(RequestEnvelope<EmptyRequest3> request) {
        return Observable
                .<CategoryMapResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CategoryMapResponseSubscriber(RestAdapterService.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MerchantDetailResponse> getMerchant(RequestEnvelope<SiteSearchRequest> request) {
        return Observable
                .<MerchantDetailResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new MerchantResponse2Callback(RestAdapterService.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<EmptyAckResponse> saveObject(RequestEnvelope<ObjectSaveRequest> request) {
        return Observable
                .<EmptyAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EmptyAckResponseCallback(RestAdapterService.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
