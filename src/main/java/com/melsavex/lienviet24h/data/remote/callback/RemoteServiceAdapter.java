/*
 * Serves the AccountApi operations through one lazily created shared instance. Each method returns
 * a cold Observable: on every subscription it builds an adapter request with the same two string
 * arguments, turns the request envelope into JSON and calls execute. That call gets a new
 * endpoint-specific callback that holds this adapter and the subscriber and reports the outcome to
 * it. Work starts on the io scheduler and results are observed on the Android main thread. Apart
 * from the singleton field, the class keeps no state, so calls do not depend on one another's
 * order.
 */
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
import com.melsavex.lienviet24h.request.CardActivateRequest;
import com.melsavex.lienviet24h.request.CoreAccountListRequest;
import com.melsavex.lienviet24h.request.CardDebitRequest;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.BranchListRequest;
import com.melsavex.lienviet24h.request.PrepaidCardOtpRequest;
import com.melsavex.lienviet24h.request.PrepaidCardTopupRequest;
import com.melsavex.lienviet24h.request.CardAccountRequest;
import com.melsavex.lienviet24h.request.CardStatementRequest;
import com.melsavex.lienviet24h.request.CardListRequest;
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
import com.melsavex.lienviet24h.model.response.CardActivationOtpStatusResponse;
import com.melsavex.lienviet24h.model.response.CloseResponse;
import com.melsavex.lienviet24h.model.response.OtpChallengeResponse;
import com.melsavex.lienviet24h.model.response.AccountResponse;
import com.melsavex.lienviet24h.model.response.TransStatusResponse;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.model.response.SimpleAckResponse;
import com.melsavex.lienviet24h.model.response.BranchListResponse;
import com.melsavex.lienviet24h.model.response.PrepaidCardOtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.CardTransactionHistoryResponse;
import com.melsavex.lienviet24h.model.response.CardListResponse;
import com.melsavex.lienviet24h.model.response.StatementInfoListResponse;
import com.melsavex.lienviet24h.model.response.InvoiceDataResponse;
import com.melsavex.lienviet24h.service.AccountApi;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import com.melsavex.lienviet24h.data.source.service.response.CoreStatementInfoListResponse;
import com.melsavex.lienviet24h.data.source.service.response.InfoResponse;
import com.melsavex.lienviet24h.request.CoreAccountRequest;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
/**
 * Adapter implementation for Remote Service
 */
public class RemoteServiceAdapter implements AccountApi {

    /**
     * Declared as the AccountApi interface and null until the first getInstance call stores the
     * adapter it will keep handing out.
     */
    private static AccountApi instance = null;

    /**
     * Synchronized on the class, so two threads making the first call together cannot both see
     * null and build two adapters. Every later call returns the stored object.
     */
    public synchronized static AccountApi getInstance() {
        if (instance == null) {
            instance = new RemoteServiceAdapter();
        }
        return instance;
    }

    @Override
    public Observable<SubmitResponse> sendOtpNotification(final RequestEnvelope<OtpNotificationRequest> request) {
        // Nothing is sent when this method returns. unsafeCreate defers the lambda until
        // subscription, so each subscribe builds a fresh adapter request, serializes the envelope
        // at that moment and passes a new SubmitOtpNotificationCallback bound to that subscriber.
        // This method is one of five that pass 180_000 to createAdapterRequest; the others are
        // getCardList, authenticateCard, getAvailableBalance and sendOtpNotify.
        return Observable.<SubmitResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac", 180_000).
                execute(JsonUtils.toJsonObject(request), new SubmitOtpNotificationCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NoFieldsResponse> cardAction(final RequestEnvelope<CardActionRequest> request) {
        // subscribeOn(io) moves the subscription, and with it the JSON conversion and the execute
        // call, off the caller's thread. observeOn(mainThread) then delivers the callback's
        // onNext, onCompleted or onError on the Android main thread. Every method in this class
        // ends with the same chain. CardActionCallback is also used by updateCardStatus, with a
        // different request type.
        return Observable.<NoFieldsResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new CardActionCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CardStatusResponse> getCardStatus(final RequestEnvelope<CardProductRequest> request) {
        // A CardProductRequest envelope goes in and a CardStatusResponse comes out through
        // CardStatusCallback, using the two-argument createAdapterRequest.
        return Observable.<CardStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new CardStatusCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CardListResponse> getCardList(final RequestEnvelope<CardListRequest> request) {
        // Uses the 180_000 overload, unlike most card queries here; CardListCallback emits the
        // CardListResponse.
        return Observable.<CardListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac", 180_000).
                execute(JsonUtils.toJsonObject(request), new CardListCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a CardActivateRequest envelope; as with every method here, subscribing twice executes
     * the request twice.
     */
    @Override
    public Observable<CardActivationOtpStatusResponse> getOtpStatus(final RequestEnvelope<CardActivateRequest> request) {
        // Callbacks take the subscriber as raw k. The compiler therefore does not check that the
        // type a callback parses matches the Observable type declared here; OtpStatusCallback parsing
        // CardActivationOtpStatusResponse lines up only because the pairing is kept by hand.
        return Observable.<CardActivationOtpStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new OtpStatusCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AccountBalanceResponse> getAccountBalance(final RequestEnvelope<SourceObjectRequest> request) {
        // Differs from getAvailableBalance: SourceObjectRequest in, AccountBalanceResponse out
        // through AccountBalanceCallback, and no 180_000 argument.
        return Observable.<AccountBalanceResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new AccountBalanceCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PromotionResponse> getPromotions(final RequestEnvelope<ObjectQuantityRequest> request) {
        // Same signature and body as getPromocy. Both send an ObjectQuantityRequest and parse
        // through PromotionsCallback, so a change to one may need to be repeated in the other.
        return Observable.<PromotionResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new PromotionsCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OtpChallengeResponse> submitCreditCard(final RequestEnvelope<CreditCardRequest> request) {
        // Returns OtpChallengeResponse through OtpChallengeCallback. confirmPrepaidCard yields the
        // same response type but parses through ResponseConverterThree.
        return Observable.<OtpChallengeResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new OtpChallengeCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BranchListResponse> getBranches(final RequestEnvelope<BranchListRequest> request) {
        // BranchesCallback is shared with getPromotionBranches, so any change to its parsing
        // affects both the plain branch list and the promotion-filtered list.
        return Observable.<BranchListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new BranchesCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<StatementInfoListResponse> getStatementInfos(final RequestEnvelope<CreditAccountRequest> request) {
        // Four statement-like calls return four different types: this one
        // StatementInfoListResponse, getAccountStatement StatementListResponse,
        // getCoreAccountStatements CoreStatementInfoListResponse, and getCardStatement
        // CardTransactionHistoryResponse. Keep each method paired with its own callback.
        return Observable.<StatementInfoListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new StatementInfosCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AccountResponse> getAccount(final RequestEnvelope<AccountNoRequest> request) {
        // Looks up one account from an AccountNoRequest; AccountCallback produces the
        // AccountResponse.
        return Observable.<AccountResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new AccountCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CardDetailResponse> getCardDetail(final RequestEnvelope<CardAccountRequest> request) {
        // Same request and response types as getCardInfo, but this method parses through
        // CardDetailsListCallback and getCardInfo through CardDetailCallback. The two are not
        // interchangeable just because their signatures match.
        return Observable.<CardDetailResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new CardDetailsListCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CloseResponse> submitCoreAccountList(final RequestEnvelope<CoreAccountListRequest> request) {
        // A CoreAccountListRequest envelope yields a CloseResponse through CloseAccountsCallback.
        return Observable.<CloseResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new CloseAccountsCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<EncryptedDataResponse> authenticateCard(final RequestEnvelope<CardAuthRequest> request) {
        // Uses the 180_000 overload; AuthenticateCardCallback turns the reply into an
        // EncryptedDataResponse.
        return Observable.<EncryptedDataResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac", 180_000).
                execute(JsonUtils.toJsonObject(request), new AuthenticateCardCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InvoiceDataResponse> getInvoice(final RequestEnvelope<InvoiceRequest> request) {
        // An InvoiceRequest envelope goes in and InvoiceDataCallback emits the
        // InvoiceDataResponse.
        return Observable.<InvoiceDataResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new InvoiceDataCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AvailableBalanceResponse> getAvailableBalance(final RequestEnvelope<CardStatusRequest> request) {
        // Uses the 180_000 overload with a CardStatusRequest. updateCardTransaction reuses
        // AvailableBalanceCallback with a CardActionRequest and the two-argument overload, so the
        // two calls differ in both input and request setup.
        return Observable.<AvailableBalanceResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac", 180_000).
                execute(JsonUtils.toJsonObject(request), new AvailableBalanceCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CardMaskResponse> verifyOtp(final RequestEnvelope<OtpVerifyRequest> request) {
        // The OTP check answers with a CardMaskResponse, parsed by VerifyOtpCallback.
        return Observable.<CardMaskResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new VerifyOtpCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CardDetail> getCardDetails(final RequestEnvelope<CardIdRequest> request) {
        // Takes a CardIdRequest and returns a bare CardDetail through CardInfoCallback, not a
        // CardDetailResponse like getCardDetail and getCardInfo.
        return Observable.<CardDetail>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new CardInfoCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CardDetailResponse> getCardInfo(final RequestEnvelope<CardAccountRequest> request) {
        // CardDetailCallback, not the CardDetailsListCallback used by getCardDetail, parses this
        // CardDetailResponse.
        return Observable.<CardDetailResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new CardDetailCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AccountCardsResponse> getAccountCards(final RequestEnvelope<PageIndexRequest> request) {
        // A PageIndexRequest envelope pages through account cards; AccountCardsCallback emits the
        // AccountCardsResponse.
        return Observable.<AccountCardsResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new AccountCardsCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CategoryListResponse> getCategories(final RequestEnvelope<MinimalRequest> request) {
        // CategoriesCallback also serves getListProductCategorySearch, which sends a BaseRequest
        // rather than this MinimalRequest.
        return Observable.<CategoryListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new CategoriesCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TransactionHistoryResponse> searchTransactions(final RequestEnvelope<TransactionSearchRequest> request) {
        // Emits TransactionHistoryResponse through TransactionHistoryCallback; getCardStatement
        // uses a different response type and callback.
        return Observable.<TransactionHistoryResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new TransactionHistoryCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PrepaidCardOtpConfirmResponse> confirmCardPayment(final RequestEnvelope<PrepaidCardTopupRequest> request) {
        // A PrepaidCardTopupRequest envelope yields a PrepaidCardOtpConfirmResponse through
        // ConfirmPaymentCallback.
        return Observable.<PrepaidCardOtpConfirmResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new ConfirmPaymentCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ChallengeInfoResponse> purchaseCard(final RequestEnvelope<CardPurchaseRequest> request) {
        // Card purchase answers with a ChallengeInfoResponse, parsed by ChallengeInfoCallback.
        return Observable.<ChallengeInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new ChallengeInfoCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<StatementListResponse> getAccountStatement(final RequestEnvelope<AccountStatementRequest> request) {
        // An AccountStatementRequest yields StatementListResponse through StatementsCallback,
        // separate from the other statement calls.
        return Observable.<StatementListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new StatementsCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<EmptyVoucherResponse> sendCardOtp(final RequestEnvelope<CardOtpRequest> request) {
        // Sends a CardOtpRequest; SendCardOtpCallback produces an EmptyVoucherResponse.
        return Observable.<EmptyVoucherResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new SendCardOtpCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TransStatusResponse> getTransStatus(final RequestEnvelope<CardDebitRequest> request) {
        // Queries status from a CardDebitRequest envelope; TransStatusCallback emits the
        // TransStatusResponse.
        return Observable.<TransStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new TransStatusCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FeeVatResponse> getFeeVat(final RequestEnvelope<CardTypeRequest> request) {
        // A CardTypeRequest envelope yields the FeeVatResponse through FeeVatCallback.
        return Observable.<FeeVatResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new FeeVatCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleAckResponse> sendOtpNotify(final RequestEnvelope<PrepaidCardOtpRequest> request) {
        // Uses the 180_000 overload and returns SimpleAckResponse through AcknowledgeCallback. It
        // takes the same PrepaidCardOtpRequest type as confirmPrepaidCard, which has a different
        // callback and result. It is also distinct from sendOtpNotification despite the similar
        // name.
        return Observable.<SimpleAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac", 180_000).
                execute(JsonUtils.toJsonObject(request), new AcknowledgeCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns CardTransactionHistoryResponse rather than the TransactionHistoryResponse of
     * getTransactionHistory, and uses its own callback. Keep the two pairings separate.
     */
    @Override
    public Observable<CardTransactionHistoryResponse> getCardStatement(final RequestEnvelope<CardStatementRequest> request) {
        // The callback is chosen by response type, not by method name: a CardStatementRequest is
        // parsed by TransactionHistory3Callback.
        return Observable.<CardTransactionHistoryResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new TransactionHistory3Callback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SourceAccountResponse> getSourceAccounts(final RequestEnvelope<BareRequest> request) {
        // SourceAccountsCallback is also used by getListSourceAccountLink, so both methods emit
        // SourceAccountResponse from different request types.
        return Observable.<SourceAccountResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").
                execute(JsonUtils.toJsonObject(request), new SourceAccountsCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InfoResponse> fetchInfo(RequestEnvelope<BareRequest> request) {
        // Inside a lambda, this and RemoteServiceAdapter.this both name the enclosing adapter, so
        // this longer form passes the same object as the earlier methods. The request parameter is
        // not declared final, but it is effectively final, which is enough for the lambda to
        // capture it.
        return Observable
                .<InfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new InfoResponseCallback(RemoteServiceAdapter.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BranchListResponse> getPromotionBranches(RequestEnvelope<PromotionRequest> request) {
        // A PromotionRequest envelope goes through the same BranchesCallback as getBranches and
        // yields a BranchListResponse.
        return Observable
                .<BranchListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BranchesCallback(RemoteServiceAdapter.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CoreStatementInfoListResponse> getCoreAccountStatements(RequestEnvelope<CoreAccountRequest> request) {
        // Core-account statements parse into CoreStatementInfoListResponse through
        // CoreStatementInfoListResponseCallback.
        return Observable
                .<CoreStatementInfoListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CoreStatementInfoListResponseCallback(RemoteServiceAdapter.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SourceAccountResponse> getListSourceAccountLink(RequestEnvelope<BaseRequest> request) {
        // Same callback and result as getSourceAccounts, but it sends a BaseRequest envelope
        // instead of a BareRequest.
        return Observable
                .<SourceAccountResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SourceAccountsCallback(RemoteServiceAdapter.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CategoryListResponse> getListProductCategorySearch(RequestEnvelope<BaseRequest> request) {
        // Shares CategoriesCallback and CategoryListResponse with getCategories; only the request
        // type, BaseRequest, differs.
        return Observable
                .<CategoryListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CategoriesCallback(RemoteServiceAdapter.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PromotionResponse> getPromocy(RequestEnvelope<ObjectQuantityRequest> request) {
        // Identical in request type, callback and setup to getPromotions, so both currently send
        // the same request and emit the same response type.
        return Observable
                .<PromotionResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PromotionsCallback(RemoteServiceAdapter.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NoFieldsResponse> updateCardStatus(RequestEnvelope<CardStatusRequest> request) {
        // Sends a CardStatusRequest but parses through CardActionCallback, the same callback
        // cardAction uses, so the result is a NoFieldsResponse.
        return Observable
                .<NoFieldsResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CardActionCallback(RemoteServiceAdapter.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AvailableBalanceResponse> updateCardTransaction(RequestEnvelope<CardActionRequest> request) {
        // Sends a CardActionRequest and parses through AvailableBalanceCallback. Unlike
        // getAvailableBalance, it does not pass 180_000 to createAdapterRequest.
        return Observable
                .<AvailableBalanceResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new AvailableBalanceCallback(RemoteServiceAdapter.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OtpChallengeResponse> confirmPrepaidCard(RequestEnvelope<PrepaidCardOtpRequest> request) {
        // Returns OtpChallengeResponse like submitCreditCard, but through ResponseConverterThree,
        // so the parsing of the two confirmations can differ.
        return Observable
                .<OtpChallengeResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterThree(RemoteServiceAdapter.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
