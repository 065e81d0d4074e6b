package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.service.OrderApi;
import com.melsavex.lienviet24h.data.remote.api.client.AdapterRequestFactory;
import com.melsavex.lienviet24h.request.AccountNoRequest2;
import com.melsavex.lienviet24h.request.AckRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.data.remote.api.request.BlankRequest;
import com.melsavex.lienviet24h.request.CancelRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.ClientSessionRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest;
import com.melsavex.lienviet24h.request.CoreAccountUpdateRequest;
import com.melsavex.lienviet24h.request.FavouriteProductRequest2;
import com.melsavex.lienviet24h.data.remote.api.request.InquiryRequest;
import com.melsavex.lienviet24h.request.ItemStatusUpdateRequest;
import com.melsavex.lienviet24h.data.remote.api.request.MenuConfigRequest;
import com.melsavex.lienviet24h.request.PagedSearchRequest;
import com.melsavex.lienviet24h.request.PasswordRequest;
import com.melsavex.lienviet24h.request.PasswordVerifyRequest;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.RefreshRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SimpleRequest2;
import com.melsavex.lienviet24h.data.remote.api.request.SubmitRequest;
import com.melsavex.lienviet24h.request.TransactionIdRequest;
import com.melsavex.lienviet24h.request.TransferNoteRequest;
import com.melsavex.lienviet24h.request.UpdateRequest;
import com.melsavex.lienviet24h.model.response.AccountListResponse2;
import com.melsavex.lienviet24h.data.remote.api.response.BasicResponse;
import com.melsavex.lienviet24h.data.remote.api.response.BlankResponse;
import com.melsavex.lienviet24h.model.response.CancelResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ChangePasswordResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ClientSessionResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ConfirmResponse;
import com.melsavex.lienviet24h.model.response.CustomerEditInfoResponse;
import com.melsavex.lienviet24h.model.response.EmptyLuckyDrawResponse;
import com.melsavex.lienviet24h.model.response.EmptyProductResponse;
import com.melsavex.lienviet24h.model.response.FavouriteProductListResponse;
import com.melsavex.lienviet24h.data.remote.api.response.InquiryResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ItemStatusUpdateResponse;
import com.melsavex.lienviet24h.model.response.MenuConfig;
import com.melsavex.lienviet24h.data.remote.api.response.PagedSearchResponse;
import com.melsavex.lienviet24h.model.response.PromotionNewsResponse;
import com.melsavex.lienviet24h.model.response.QrCodeResponse;
import com.melsavex.lienviet24h.model.response.RefIdResponse2;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;
import com.melsavex.lienviet24h.data.remote.api.response.SubmitResponse;
import com.melsavex.lienviet24h.data.remote.api.response.TransactionResponse;
import com.melsavex.lienviet24h.data.remote.api.response.TransferNoteResponse;
import com.melsavex.lienviet24h.data.remote.api.response.UpdateResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import j.e_2;

import rx.android.schedulers.a_2;

/**
 * Invokes the adapter procedures on a background scheduler and delivers the results on the main thread.
 */
public class RestServiceImpl2 implements OrderApi {

    /**
     * Shared instance returned by getInstance; stays null until the first call.
     */
    private static OrderApi instance;

    /**
     * Creates the instance on the first call only. Synchronized so that threads racing on the
     * first call cannot each build a separate object; every later call still takes the class lock.
     */
    public static synchronized OrderApi getInstance() {
        if (instance == null) {
            instance = new RestServiceImpl2();
        }
        return instance;
    }

    /**
     * Every method in this class sends to the same two names, "RestAdapterv1017" and "esmac". The
     * serialized envelope and the timeout are the only inputs that differ between calls, so
     * renaming either string means changing all of them.
     */
    @Override
    public e_2<RefIdResponse2> updateCoreAccount(final RequestEnvelope<CoreAccountUpdateRequest> request) {
        // JsonUtils.toJson runs inside the lambda, not when updateCoreAccount returns, so the
        // envelope is read when the lambda executes. The callback gets this service as parent and
        // the subscriber it must finish.
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new RefIdCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * Built with createWithTimeout and an explicit 60000 rather than create. sendBlankRequest and
     * getPromotionNews use the same value, and submit uses 30000.
     */
    @Override
    public e_2<MenuConfig> getMenuConfig(final RequestEnvelope<MenuConfigRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.createWithTimeout("RestAdapterv1017", "esmac", 60000)
                .a(JsonUtils.toJson(request), new MenuConfigCallback(this, subscriber))).b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * An AckRequest envelope yields a QrCodeResponse via QrCodeCallback.
     */
    @Override
    public e_2<QrCodeResponse> getQrCode(final RequestEnvelope<AckRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new QrCodeCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<FavouriteProductListResponse> getFavouriteProducts(final RequestEnvelope<FavouriteProductRequest2> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new FavouriteProductListCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<ConfirmResponse> confirm(final RequestEnvelope<ConfirmRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new ConfirmCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * AccountNoRequest2 goes in and AccountListResponse2 comes out, through AccountListCallback.
     */
    @Override
    public e_2<AccountListResponse2> getAccountList(final RequestEnvelope<AccountNoRequest2> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new AccountListCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * Shares the 60000 timeout with getMenuConfig and getPromotionNews.
     */
    @Override
    public e_2<BlankResponse> sendBlankRequest(final RequestEnvelope<BlankRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.createWithTimeout("RestAdapterv1017", "esmac", 60000)
                .a(JsonUtils.toJson(request), new BlankResponseCallback(this, subscriber))).b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<PagedSearchResponse> search(final RequestEnvelope<PagedSearchRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new PagedSearchCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<ChangePasswordResponse> changePassword(final RequestEnvelope<ChangePasswordRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new ChangePasswordCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<UpdateResponse> update(final RequestEnvelope<UpdateRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new UpdateCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<CancelResponse> cancel(final RequestEnvelope<CancelRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new CancelCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * BaseRequest envelopes come back as BasicResponse through BasicResponseCallback.
     */
    @Override
    public e_2<BasicResponse> sendBaseRequest(final RequestEnvelope<BaseRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new BasicResponseCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * Third call given 60000 explicitly; the calls without a value go through create instead.
     */
    @Override
    public e_2<PromotionNewsResponse> getPromotionNews(final RequestEnvelope<PromotionRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.createWithTimeout("RestAdapterv1017", "esmac", 60000)
                .a(JsonUtils.toJson(request), new PromotionNewsCallback(this, subscriber))).b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<ItemStatusUpdateResponse> updateItemStatus(final RequestEnvelope<ItemStatusUpdateRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new ItemStatusUpdateCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<TransferNoteResponse> sendTransferNote(final RequestEnvelope<TransferNoteRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new TransferNoteCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * Pairs a SimpleRequest2 envelope with a CustomerEditInfoResponse result. The names do not
     * match, so check CustomerEditInfoCallback before changing either type.
     */
    @Override
    public e_2<CustomerEditInfoResponse> editCustomerInfo(final RequestEnvelope<SimpleRequest2> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new CustomerEditInfoCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<ClientSessionResponse> getClientSession(final RequestEnvelope<ClientSessionRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new ClientSessionCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * A PasswordRequest here yields an EmptyProductResponse through EmptyProductCallback; the
     * result type does not follow the request name.
     */
    @Override
    public e_2<EmptyProductResponse> submitPassword(final RequestEnvelope<PasswordRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new EmptyProductCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * RefreshRequest maps to EmptyLuckyDrawResponse via EmptyLuckyDrawCallback.
     */
    @Override
    public e_2<EmptyLuckyDrawResponse> refresh(final RequestEnvelope<RefreshRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new EmptyLuckyDrawCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<TransactionResponse> getTransaction(final RequestEnvelope<TransactionIdRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new TransactionCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * PasswordVerifyRequest maps to SetupPasswordResponse via SetupPasswordCallback.
     */
    @Override
    public e_2<SetupPasswordResponse> verifyPassword(final RequestEnvelope<PasswordVerifyRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new SetupPasswordCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<InquiryResponse> inquire(final RequestEnvelope<InquiryRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.create("RestAdapterv1017", "esmac").a(JsonUtils.toJson(request), new InquiryCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * The only call with a 30000 timeout; every other explicit timeout in this class is 60000.
     */
    @Override
    public e_2<SubmitResponse> submit(final RequestEnvelope<SubmitRequest> request) {
        return e_2.b(subscriber -> AdapterRequestFactory.createWithTimeout("RestAdapterv1017", "esmac", 30000)
                .a(JsonUtils.toJson(request), new SubmitCallback(this, subscriber))).b(j.f.a_2.a()).a(a_2.a());
    }
}
