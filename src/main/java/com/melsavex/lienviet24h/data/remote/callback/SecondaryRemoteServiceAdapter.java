/*
 * Serves the LookupService operations through one lazily created shared instance. Each method
 * defers an adapter request until subscription, serializes the envelope to JSON, and executes it
 * with a callback that holds this adapter and the subscriber. Work runs on the io scheduler and
 * results arrive on the Android main thread. RefIdCallback is the callback for getRefId.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.request.VnShopUrlRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SimpleRequest;
import com.melsavex.lienviet24h.model.response.MerchantSiteInfo;
import com.melsavex.lienviet24h.model.response.RefIdAckResponse;
import com.melsavex.lienviet24h.service.LookupService;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Adapter implementation for Secondary Remote Service
 */
public class SecondaryRemoteServiceAdapter implements LookupService {

    private static LookupService instance = null;

    /**
     * Synchronized, so concurrent first calls still produce a single adapter; later calls return
     * the stored one.
     */
    public synchronized static LookupService getInstance() {
        if (instance == null) {
            instance = new SecondaryRemoteServiceAdapter();
        }
        return instance;
    }

    @Override
    public Observable<MerchantSiteInfo> getMerchantSiteInfo(final RequestEnvelope<SimpleRequest> simpleRequest) {
        // Each subscription sends a new request, with a fresh MerchantSiteInfoCallback carrying
        // that subscriber.
        return Observable.<MerchantSiteInfo>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                    execute(JsonUtils.toJsonObject(simpleRequest), new MerchantSiteInfoCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RefIdAckResponse> getRefId(final RequestEnvelope<VnShopUrlRequest> request) {
        // RefIdCallback parses a ResponseWrapper of RefIdAckResponse, which matches the Observable
        // type declared here. The raw subscriber means the compiler does not enforce that match.
        return Observable.<RefIdAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                        execute(JsonUtils.toJsonObject(request), new RefIdCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
