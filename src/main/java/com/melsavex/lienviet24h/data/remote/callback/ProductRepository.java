package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.service.ProductApi;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.CustomerLinkRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.model.response.LinkedAccountResponse;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import j.e_2;

import rx.android.schedulers.a_2;

/**
 * REST repository for the RestAdapterv1017 "esmac" procedures
 * (account info, source accounts), shared through {@link #getInstance()}.
 */
public class ProductRepository implements ProductApi {

    /**
     * Created lazily by getInstance and reused afterwards.
     */
    private static ProductApi instance;

    /**
     * Synchronized so concurrent first calls cannot each create an instance.
     */
    public static synchronized ProductApi getInstance() {
        if (instance == null) {
            instance = new ProductRepository();
        }
        return instance;
    }

    @Override
    public e_2<AccountBalanceResponse> fetchRecord(
            RequestEnvelope<SourceObjectRequest> updtDtRequest
    ) {
        return e_2.b(subscriber -> {
            // Every call in this class targets this adapter and procedure, so the serialized
            // envelope is what tells the requests apart.
            AdapterRequestBuilder.createAdapterRequest(
                    "RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(updtDtRequest),
                            new EighthRestCallback(this, subscriber));
        }).b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * Same request and response types as fetchStatus; the two differ only in callback class, and
     * both callbacks parse LinkedAccountResponse the same way.
     */
    @Override
    public e_2<LinkedAccountResponse> fetchInfo(
            RequestEnvelope<CustomerLinkRequest> request
    ) {
        return e_2.b(subscriber -> {
            AdapterRequestBuilder.createAdapterRequest(
                    "RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request),
                            new SixteenthRestCallback(this, subscriber));
        }).b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * See fetchInfo; swapping their callbacks would not change the parsed result.
     */
    @Override
    public e_2<LinkedAccountResponse> fetchStatus(
            RequestEnvelope<CustomerLinkRequest> request
    ) {
        return e_2.b(subscriber -> {
            AdapterRequestBuilder.createAdapterRequest(
                    "RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request),
                            new TwelfthRestCallback(this, subscriber));
        }).b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * Takes a BareRequest envelope; the answer is parsed as SourceAccountResponse.
     */
    @Override
    public e_2<SourceAccountResponse> fetchItem(
            RequestEnvelope<BareRequest> updtDtRequest
    ) {
        return e_2.b(subscriber -> {
            AdapterRequestBuilder.createAdapterRequest(
                    "RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(updtDtRequest),
                            new FourthRestCallback(this, subscriber));
        }).b(j.f.a_2.a()).a(a_2.a());
    }
}
