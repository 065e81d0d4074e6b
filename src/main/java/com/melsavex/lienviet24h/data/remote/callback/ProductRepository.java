/*
 * Exposes the ProductApi account calls as cold RxJava observables. Each serializes its request
 * envelope to JSON, sends it through AdapterRequestBuilder with the same two string arguments, and
 * hands the reply to a dedicated listener that parses it and signals the subscriber. Because the
 * request is built and executed inside the subscribe lambda, nothing is sent until subscription,
 * and each new subscription sends its own request. subscribeOn moves the send onto the io
 * scheduler, and observeOn delivers every value, completion and error on the Android main thread.
 * One lazily created instance is shared.
 */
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

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import com.melsavex.lienviet24h.data.source.service.response.InfoResponse;
import com.melsavex.lienviet24h.data.gateway.api.response.SourceAccountListResponse;
import com.melsavex.lienviet24h.data.gateway.api.response.BalanceResponse;
/**
 * REST repository for the RestAdapterv1017 "esmac" procedures
 * (account info, source accounts), shared through {@link #getInstance()}.
 */
public class ProductRepository implements ProductApi {

    /**
     * Created by the first getInstance() call and not reassigned in this class.
     */
    private static ProductApi instance;

    /**
     * Synchronized so that concurrent first calls cannot create two repositories.
     */
    public static synchronized ProductApi getInstance() {
        if (instance == null) {
            instance = new ProductRepository();
        }
        return instance;
    }

    /**
     * The reply is handled by EighthRestCallback, which parses an AccountBalanceResponse and maps
     * a null body to systemError().
     */
    @Override
    public Observable<AccountBalanceResponse> getAccountBalance(
            RequestEnvelope<SourceObjectRequest> updtDtRequest
    ) {
        // Serialization happens inside the lambda, so the envelope is read at subscription time
        // and any later change to it is included in the next subscription's request.
        return Observable.<AccountBalanceResponse>unsafeCreate(subscriber -> {
            AdapterRequestBuilder.createAdapterRequest(
                    "RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(updtDtRequest),
                            new EighthRestCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply is parsed by SixteenthRestCallback as a LinkedAccountResponse.
     */
    @Override
    public Observable<LinkedAccountResponse> linkAccount(
            RequestEnvelope<CustomerLinkRequest> request
    ) {
        return Observable.<LinkedAccountResponse>unsafeCreate(subscriber -> {
            AdapterRequestBuilder.createAdapterRequest(
                    "RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request),
                            new SixteenthRestCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Built exactly like linkAccount, but answered by TwelfthRestCallback, whose parsing and error
     * handling match SixteenthRestCallback. The two calls differ only in the envelope the caller
     * supplies.
     */
    @Override
    public Observable<LinkedAccountResponse> unlinkAccount(
            RequestEnvelope<CustomerLinkRequest> request
    ) {
        return Observable.<LinkedAccountResponse>unsafeCreate(subscriber -> {
            AdapterRequestBuilder.createAdapterRequest(
                    "RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request),
                            new TwelfthRestCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * FourthRestCallback parses the reply as a SourceAccountResponse.
     */
    @Override
    public Observable<SourceAccountResponse> getSourceAccounts(
            RequestEnvelope<BareRequest> updtDtRequest
    ) {
        return Observable.<SourceAccountResponse>unsafeCreate(subscriber -> {
            AdapterRequestBuilder.createAdapterRequest(
                    "RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(updtDtRequest),
                            new FourthRestCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The same pattern in expression-lambda form; ProductRepository.this is the same object as
     * this here, because a lambda does not introduce its own this.
     */
    @Override
    public Observable<InfoResponse> fetchInfoBare(RequestEnvelope<BareRequest> request) {
        return Observable
                .<InfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new InfoResponseCallback2(ProductRepository.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply is handed to SourceAccountListResponseCallback together with the subscriber.
     */
    @Override
    public Observable<SourceAccountListResponse> getListSourceAccountLink(RequestEnvelope<BareRequest> request) {
        return Observable
                .<SourceAccountListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SourceAccountListResponseCallback(ProductRepository.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * BalanceAmountResponseCallback receives the reply. The scheduler chain matches every other
     * method here, so results again arrive on the main thread.
     */
    @Override
    public Observable<BalanceResponse> getBalanceAmount(RequestEnvelope<SourceObjectRequest> request) {
        return Observable
                .<BalanceResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BalanceAmountResponseCallback(ProductRepository.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
