/*
 * Exposes a single shared NotificationApi whose four calls pass straight to the client returned by
 * RestAdapterService.getInstance(). That client is fetched once, on the first getInstance() call,
 * and kept in delegate. Each method returns the delegate's Observable as is, so subscription
 * timing, threading and errors are whatever the delegate's Observable does. A null request is
 * passed through without any check here.
 */
package com.melsavex.lienviet24h.data.remote;

import com.melsavex.lienviet24h.service.NotificationApi;
import com.melsavex.lienviet24h.data.remote.callback.RestAdapterService;
import com.melsavex.lienviet24h.request.EmptyRequest3;
import com.melsavex.lienviet24h.request.ObjectSaveRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SiteSearchRequest;
import com.melsavex.lienviet24h.model.response.CategoryMapResponse;
import com.melsavex.lienviet24h.model.response.EmptyAckResponse;
import com.melsavex.lienviet24h.model.response.MerchantListResponse;
import com.melsavex.lienviet24h.model.response.MerchantDetailResponse;

import rx.Observable;
/**
 * Singleton that forwards every call to the {@link NotificationApi} client.
 */
public class NotificationApiGateway implements NotificationApi {
    private static NotificationApiGateway instance;
    private NotificationApi delegate;
    
    private NotificationApiGateway(NotificationApi delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Synchronized, so concurrent first callers cannot create two gateways that each hold their
     * own client reference.
     */
    public static synchronized NotificationApiGateway getInstance() {
        if (instance == null) {
            instance = new NotificationApiGateway(RestAdapterService.getInstance());
        }
        return instance;
    }
    

    @Override
    public rx.Observable<MerchantListResponse> getMerchantList(RequestEnvelope<SiteSearchRequest> request) {
        // Shares the SiteSearchRequest body type with getMerchant, so the same envelope fits both
        // calls and only the expected response type tells them apart.
        return delegate.getMerchantList(request);
    }

    @Override
    public rx.Observable<CategoryMapResponse> getCategoryMap(RequestEnvelope<EmptyRequest3> request) {
        return delegate.getCategoryMap(request);
    }

    @Override
    public rx.Observable<MerchantDetailResponse> getMerchant(RequestEnvelope<SiteSearchRequest> request) {
        // Returns MerchantDetailResponse for the same SiteSearchRequest envelope that
        // getMerchantList answers with MerchantListResponse.
        return delegate.getMerchant(request);
    }

    @Override
    public rx.Observable<EmptyAckResponse> saveObject(RequestEnvelope<ObjectSaveRequest> request) {
        return delegate.saveObject(request);
    }
}
