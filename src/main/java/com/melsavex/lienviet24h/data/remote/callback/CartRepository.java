/*
 * Wraps three CartApi calls as RxJava observables that serialize a request envelope to JSON, send
 * it through AdapterRequestBuilder, and let a per-call listener feed the subscriber. Nothing is
 * sent until something subscribes, and each subscription builds and executes a fresh request. The
 * send runs on the io scheduler and every event reaches the subscriber on the Android main thread.
 * Callers share one lazily created instance.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.service.CartApi;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.BiologyMethodRequest;
import com.melsavex.lienviet24h.request.ModifyDateRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.MobileConfigResponse;
import com.melsavex.lienviet24h.model.response.TokenResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

/**
 * REST repository for the RestAdapterv1017 "esmac" procedures, shared
 * through {@link #getInstance()}.
 */
public class CartRepository implements CartApi {

    /**
     * Set once by getInstance() and never reassigned in this class; typed as the CartApi
     * interface, so callers depend only on that contract.
     */
    private static CartApi instance;

    /**
     * Synchronized so that two threads making the first call at once cannot each construct an
     * instance.
     */
    public static synchronized CartApi getInstance() {
        if (instance == null) {
            instance = new CartRepository();
        }
        return instance;
    }

    /**
     * Mobile-config fetch with an explicit request timeout of 30000.
     */
    @Override
    public Observable<MobileConfigResponse> getMobileConfigs(
            RequestEnvelope<ModifyDateRequest> updtDtRequest
    ) {
        // The envelope is serialized inside the lambda, so its contents are read when the
        // observable is subscribed, not when this method is called.
        return Observable.<MobileConfigResponse>create(subscriber -> {
            // Only this call uses the three-argument builder overload; getToken and refreshToken
            // pass just the two strings.
            AdapterRequestBuilder.createAdapterRequest(
                    "RestAdapterv1017", "esmac", 30000)
                    .execute(JsonUtils.toJsonObject(updtDtRequest),
                            new MobileConfigResponseCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TokenResponse> getToken(RequestEnvelope<BiologyMethodRequest> request) {
        return Observable.<TokenResponse>unsafeCreate(subscriber -> {
            AdapterRequestBuilder.createAdapterRequest(
                    "RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request),
                            new TokenDetailsResponseCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request is built exactly as in getToken; the two methods differ only in which listener
     * parses the reply.
     */
    @Override
    public Observable<TokenResponse> refreshToken(RequestEnvelope<BiologyMethodRequest> request) {
        return Observable.<TokenResponse>unsafeCreate(subscriber -> {
            AdapterRequestBuilder.createAdapterRequest(
                    "RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request),
                            new TokenSummaryResponseCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
