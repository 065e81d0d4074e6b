/*
 * Gives callers one shared LookupService, built on the first getInstance() call around the adapter
 * returned by SecondaryRemoteServiceAdapter.getInstance(). Both lookup methods hand their request
 * envelope to that adapter and return its Observable unchanged. The gateway adds no threading,
 * retries or error mapping.
 */
package com.melsavex.lienviet24h.data.remote;

import com.melsavex.lienviet24h.service.LookupService;
import com.melsavex.lienviet24h.data.remote.callback.SecondaryRemoteServiceAdapter;
import com.melsavex.lienviet24h.request.VnShopUrlRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SimpleRequest;
import com.melsavex.lienviet24h.model.response.MerchantSiteInfo;
import com.melsavex.lienviet24h.model.response.RefIdAckResponse;

/**
 * Singleton that forwards every call to the {@link LookupService} client.
 */
public class LookupServiceGateway implements LookupService {
    private static LookupServiceGateway instance;
    /**
     * Assigned only in the constructor, so every call on one gateway reaches the same adapter for
     * the life of the process.
     */
    private LookupService delegate;
    
    private LookupServiceGateway(LookupService delegate) {
        this.delegate = delegate;
    }
    
    /**
     * The class lock makes the null check and the creation one step, so two threads making the
     * first call together still get a single gateway.
     */
    public static synchronized LookupServiceGateway getInstance() {
        if (instance == null) {
            instance = new LookupServiceGateway(SecondaryRemoteServiceAdapter.getInstance());
        }
        return instance;
    }
    

    @Override
    public rx.Observable<RefIdAckResponse> getRefId(RequestEnvelope<VnShopUrlRequest> request) {
        return delegate.getRefId(request);
    }

    @Override
    public rx.Observable<MerchantSiteInfo> getMerchantSiteInfo(RequestEnvelope<SimpleRequest> request) {
        return delegate.getMerchantSiteInfo(request);
    }
}
