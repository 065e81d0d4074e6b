package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.request.EmptyRequest2;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SimpleRequest;
import com.melsavex.lienviet24h.model.response.MerchantSiteInfo;
import com.melsavex.lienviet24h.model.response.RefIdAckResponse;
import com.melsavex.lienviet24h.service.LookupService;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;

import j.e_2;

import rx.android.schedulers.a_2;

/**
 * Adapter implementation for Secondary Remote Service
 */
public class SecondaryRemoteServiceAdapter implements LookupService {

    /**
     * This singleton is separate from RemoteServiceAdapter's, even though both send to the same
     * "RestAdapterv1017" and "esmac" pair.
     */
    private static LookupService instance = null;

    /**
     * The method is synchronized so that concurrent first calls still produce one instance.
     */
    public synchronized static LookupService getInstance() {
        if (instance == null) {
            instance = new SecondaryRemoteServiceAdapter();
        }
        return instance;
    }

    /**
     * Neither method here passes the 180_000 argument that some RemoteServiceAdapter calls use.
     */
    @Override
    public e_2<MerchantSiteInfo> getMerchantSiteInfo(final RequestEnvelope<SimpleRequest> simpleRequest) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                    a(JsonUtils.toJsonObject(simpleRequest), new MerchantSiteInfoCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<RefIdAckResponse> getRefId(final RequestEnvelope<EmptyRequest2> request) {
        // RefIdCallback's constructor takes a SecondaryRemoteServiceAdapter, which is why it is
        // built here and not in RemoteServiceAdapter.
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                        a(JsonUtils.toJsonObject(request), new RefIdCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }
}
