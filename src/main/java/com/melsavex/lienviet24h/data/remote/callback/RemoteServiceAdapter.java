package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.request.AccountNoRequest;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.AccountStatementRequest;
import com.melsavex.lienviet24h.request.CardActionRequest;
import com.melsavex.lienviet24h.request.MinimalRequest;
import com.melsavex.lienviet24h.request.CardTypeRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.CardOtpRequest;
import com.melsavex.lienviet24h.request.CardStatusRequest;
import com.melsavex.lienviet24h.request.TransactionSearchRequest;
import com.melsavex.lienviet24h.request.CardProductRequest;
import com.melsavex.lienviet24h.request.CardPurchaseRequest;
import com.melsavex.lienviet24h.request.OtpNotificationRequest;
import com.melsavex.lienviet24h.request.CardAuthRequest;
import com.melsavex.lienviet24h.request.PageIndexRequest;
import com.melsavex.lienviet24h.request.CreditCardRequest;
import com.melsavex.lienviet24h.request.CardStatusRequest2;
import com.melsavex.lienviet24h.request.CoreAccountListRequest;
import com.melsavex.lienviet24h.request.CardDebitRequest;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.PingRequest2;
import com.melsavex.lienviet24h.request.OtpNotifyRequest2;
import com.melsavex.lienviet24h.request.CardPaymentRequest2;
import com.melsavex.lienviet24h.request.CardAccountRequest;
import com.melsavex.lienviet24h.request.CardStatementRequest;
import com.melsavex.lienviet24h.request.ProductCodeRequest2;
import com.melsavex.lienviet24h.request.CreditAccountRequest;
import com.melsavex.lienviet24h.request.InvoiceRequest;
import com.melsavex.lienviet24h.request.CardIdRequest;
import com.melsavex.lienviet24h.request.OtpVerifyRequest;
import com.melsavex.lienviet24h.model.response.CardMaskResponse;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.response.StatementListResponse;
import com.melsavex.lienviet24h.model.response.CategoryListResponse;
import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse;
import com.melsavex.lienviet24h.model.response.NoFieldsResponse;
import com.melsavex.lienviet24h.model.response.FeeVatResponse;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.response.EmptyVoucherResponse;
import com.melsavex.lienviet24h.model.response.AvailableBalanceResponse;
import com.melsavex.lienviet24h.model.response.CardStatusResponse;
import com.melsavex.lienviet24h.model.response.SubmitResponse;
import com.melsavex.lienviet24h.model.response.ChallengeInfoResponse;
import com.melsavex.lienviet24h.model.response.EncryptedDataResponse;
import com.melsavex.lienviet24h.model.response.AccountCardsResponse;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse2;
import com.melsavex.lienviet24h.model.response.CloseResponse;
import com.melsavex.lienviet24h.model.response.OtpChallengeResponse;
import com.melsavex.lienviet24h.model.response.AccountResponse;
import com.melsavex.lienviet24h.model.response.TransStatusResponse;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.model.response.SimpleAckResponse;
import com.melsavex.lienviet24h.model.response.BranchListResponse;
import com.melsavex.lienviet24h.model.response.OtpConfirmResponse2;
import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse3;
import com.melsavex.lienviet24h.model.response.CardListResponse;
import com.melsavex.lienviet24h.model.response.StatementInfoListResponse;
import com.melsavex.lienviet24h.model.response.InvoiceDataResponse;
import com.melsavex.lienviet24h.service.AccountApi;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;

import j.e_2;

import rx.android.schedulers.a_2;

/**
 * Adapter implementation for Remote Service
 */
public class RemoteServiceAdapter implements AccountApi {

    /**
     * Shared instance, created on the first getInstance call and returned on every later call.
     */
    private static AccountApi instance = null;

    /**
     * The method is synchronized so that two threads arriving before the instance exists cannot
     * each construct one.
     */
    public synchronized static AccountApi getInstance() {
        if (instance == null) {
            instance = new RemoteServiceAdapter();
        }
        return instance;
    }

    /**
     * Every method repeats one pattern: the envelope is turned into JSON by JsonUtils.toJsonObject
     * and sent through a builder for "RestAdapterv1017" and "esmac". The reply goes to a callback
     * constructed with this adapter and the subscriber. The trailing .b(...) and .a(...) calls are
     * the same on every method, so change them all together.
     */
    @Override
    public e_2<SubmitResponse> submitOtpNotification(final RequestEnvelope<OtpNotificationRequest> request) {
        // This method passes 180_000 as a third argument to create, as do getCardList,
        // authenticateCard, getAvailableBalance and acknowledge. The rest use the two-argument
        // form, so keep the extra argument when editing these five.
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac", 180_000).
                a(JsonUtils.toJsonObject(request), new SubmitOtpNotificationCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<NoFieldsResponse> cardAction(final RequestEnvelope<CardActionRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new CardActionCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<CardStatusResponse> getCardStatus(final RequestEnvelope<CardProductRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new CardStatusCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<CardListResponse> getCardList(final RequestEnvelope<ProductCodeRequest2> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac", 180_000).
                a(JsonUtils.toJsonObject(request), new CardListCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<OtpStatusResponse2> getOtpStatus(final RequestEnvelope<CardStatusRequest2> request) {
        // Callbacks take the subscriber as raw k. The compiler therefore does not check that the
        // type a callback parses matches the e_2 type declared here; OtpStatusCallback parsing
        // OtpStatusResponse2 lines up only because the pairing is kept by hand.
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new OtpStatusCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<AccountBalanceResponse> getAccountBalance(final RequestEnvelope<SourceObjectRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new AccountBalanceCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<PromotionResponse> getPromotions(final RequestEnvelope<ObjectQuantityRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new PromotionsCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<OtpChallengeResponse> requestOtpChallenge(final RequestEnvelope<CreditCardRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new OtpChallengeCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<BranchListResponse> getBranches(final RequestEnvelope<PingRequest2> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new BranchesCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<StatementInfoListResponse> getStatementInfos(final RequestEnvelope<CreditAccountRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new StatementInfosCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<AccountResponse> getAccount(final RequestEnvelope<AccountNoRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new AccountCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * Same request and return types as getCardDetail, but with a different callback class. Do not
     * merge the two methods on signature alone.
     */
    @Override
    public e_2<CardDetailResponse> getCardDetailsList(final RequestEnvelope<CardAccountRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new CardDetailsListCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<CloseResponse> closeAccounts(final RequestEnvelope<CoreAccountListRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new CloseAccountsCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<EncryptedDataResponse> authenticateCard(final RequestEnvelope<CardAuthRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac", 180_000).
                a(JsonUtils.toJsonObject(request), new AuthenticateCardCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<InvoiceDataResponse> getInvoiceData(final RequestEnvelope<InvoiceRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new InvoiceDataCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<AvailableBalanceResponse> getAvailableBalance(final RequestEnvelope<CardStatusRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac", 180_000).
                a(JsonUtils.toJsonObject(request), new AvailableBalanceCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<CardMaskResponse> verifyOtp(final RequestEnvelope<OtpVerifyRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new VerifyOtpCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<CardDetail> getCardInfo(final RequestEnvelope<CardIdRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new CardInfoCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * Shares its signature with getCardDetailsList; only the callback differs.
     */
    @Override
    public e_2<CardDetailResponse> getCardDetail(final RequestEnvelope<CardAccountRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new CardDetailCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<AccountCardsResponse> getAccountCards(final RequestEnvelope<PageIndexRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new AccountCardsCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<CategoryListResponse> getCategories(final RequestEnvelope<MinimalRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new CategoriesCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<TransactionHistoryResponse> getTransactionHistory(final RequestEnvelope<TransactionSearchRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new TransactionHistoryCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<OtpConfirmResponse2> confirmPayment(final RequestEnvelope<CardPaymentRequest2> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new ConfirmPaymentCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<ChallengeInfoResponse> getChallengeInfo(final RequestEnvelope<CardPurchaseRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new ChallengeInfoCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<StatementListResponse> getStatements(final RequestEnvelope<AccountStatementRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new StatementsCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<EmptyVoucherResponse> sendCardOtp(final RequestEnvelope<CardOtpRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new SendCardOtpCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<TransStatusResponse> getTransStatus(final RequestEnvelope<CardDebitRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new TransStatusCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<FeeVatResponse> getFeeVat(final RequestEnvelope<CardTypeRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new FeeVatCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<SimpleAckResponse> acknowledge(final RequestEnvelope<OtpNotifyRequest2> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac", 180_000).
                a(JsonUtils.toJsonObject(request), new AcknowledgeCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    /**
     * Returns TransactionHistoryResponse3 rather than the TransactionHistoryResponse of
     * getTransactionHistory, and uses its own callback. Keep the two pairings separate.
     */
    @Override
    public e_2<TransactionHistoryResponse3> getTransactionHistory3(final RequestEnvelope<CardStatementRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new TransactionHistory3Callback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }

    @Override
    public e_2<SourceAccountResponse> getSourceAccounts(final RequestEnvelope<BareRequest> request) {
        return e_2.b(subscriber -> AdapterRequestBuilder.create("RestAdapterv1017", "esmac").
                a(JsonUtils.toJsonObject(request), new SourceAccountsCallback(this, subscriber)))
                .b(j.f.a_2.a()).a(a_2.a());
    }
}
