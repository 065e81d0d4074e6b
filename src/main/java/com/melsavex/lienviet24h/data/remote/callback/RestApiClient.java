/*
 * Implements ShopApi by turning each call into a cold Rx Observable that posts the request
 * envelope to the "RestAdapterv1017" adapter with the "esmac" argument. Nothing is sent when a
 * method returns. On each subscription, JsonUtils.toJsonObject converts the envelope,
 * AdapterRequestBuilder builds the adapter request, and execute() receives a per-endpoint callback
 * holding this client and the subscriber, which later pushes the result or the error into it.
 * subscribeOn(Schedulers.io()) starts that work on an IO thread, and
 * observeOn(AndroidSchedulers.mainThread()) delivers the events on the Android main thread.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.request.SavingsDepositRequest;
import com.melsavex.lienviet24h.request.LoanAccountsRequest;
import com.melsavex.lienviet24h.request.LoanApplicationRequest;
import com.melsavex.lienviet24h.request.SavingsTypeRequest;
import com.melsavex.lienviet24h.request.CifRequest;
import com.melsavex.lienviet24h.request.LoanRequest;
import com.melsavex.lienviet24h.request.LoanTransferRequest;
import com.melsavex.lienviet24h.request.AccountRegisterRequest;
import com.melsavex.lienviet24h.request.SavingsTransferRequest;
import com.melsavex.lienviet24h.request.LoanAccountRequest;
import com.melsavex.lienviet24h.request.LoanApplicationInitRequest;
import com.melsavex.lienviet24h.request.EmailInviteRequest;
import com.melsavex.lienviet24h.request.AccountAmountOtpRequest;
import com.melsavex.lienviet24h.request.LoanTransferInitRequest;
import com.melsavex.lienviet24h.request.AccountRegisterInitRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RedeemRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.CoreAccountRequest;
import com.melsavex.lienviet24h.request.RequestTypeRequest;
import com.melsavex.lienviet24h.request.OverdraftRequest;
import com.melsavex.lienviet24h.request.LoanAmountRequest;
import com.melsavex.lienviet24h.request.TopupSavingsQueryRequest;
import com.melsavex.lienviet24h.request.CifAccountRequest;
import com.melsavex.lienviet24h.request.TransferAmountRequest;
import com.melsavex.lienviet24h.model.response.LoanInfo;
import com.melsavex.lienviet24h.model.response.LoanDetailResponse;
import com.melsavex.lienviet24h.model.response.LoanSummaryResponse;
import com.melsavex.lienviet24h.model.response.LoanAdvisoryResponse;
import com.melsavex.lienviet24h.model.response.LoanAccountResponse;
import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.model.response.PaymentOfflineResponse;
import com.melsavex.lienviet24h.model.response.LoanAndOverdraftQueryResponse;
import com.melsavex.lienviet24h.model.response.AccountCoreBankResponse;
import com.melsavex.lienviet24h.model.response.ChallengeResponse;
import com.melsavex.lienviet24h.model.response.ProductListResponse;
import com.melsavex.lienviet24h.model.response.ChallengeDataResponse;
import com.melsavex.lienviet24h.model.response.LoanQueryResponse;
import com.melsavex.lienviet24h.model.response.SavingDetail;
import com.melsavex.lienviet24h.model.response.OtpVerifyResponse;
import com.melsavex.lienviet24h.model.response.OtpRetryResponse;
import com.melsavex.lienviet24h.model.response.OtpPendingResponse;
import com.melsavex.lienviet24h.model.response.SavingsRedeemResponse;
import com.melsavex.lienviet24h.model.response.OtpRequestResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountSummaryResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountResponse;
import com.melsavex.lienviet24h.model.response.LoanPaymentResponse;
import com.melsavex.lienviet24h.model.response.CifCheckResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountRefResponse;
import com.melsavex.lienviet24h.model.response.PeriodUnitConfig;
import com.melsavex.lienviet24h.model.response.SavingsInterestResponse;
import com.melsavex.lienviet24h.model.response.OtpCheckResponse;
import com.melsavex.lienviet24h.service.ShopApi;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import com.melsavex.lienviet24h.data.remote.api.response.AccountInfoResponse;
import com.melsavex.lienviet24h.data.source.service.request.LoanAccountOtpRequest;
import com.melsavex.lienviet24h.data.source.service.response.BaseInfo3;
import com.melsavex.lienviet24h.data.source.service.response.SavingsDepositResponse;
import com.melsavex.lienviet24h.data.source.service.response.TransferPendingResponse;
/**
 * Singleton client that sends each request to the "RestAdapterv1017" adapter and emits the parsed response.
 */
public class RestApiClient implements ShopApi {
    /**
     * Filled lazily by getInstance and never reset in this class. It is typed as ShopApi, so
     * callers see only the interface.
     */
    private static ShopApi instance;

    /**
     * Synchronized on the class, so threads racing on the first call still create only one
     * RestApiClient; later calls return the stored instance.
     */
    public static synchronized ShopApi getInstance() {
        if (instance == null) {
            instance = new RestApiClient();
        }
        return instance;
    }

    /**
     * getLoanSummary sends a CifRequest envelope and emits LoanSummaryResponse through
     * LoanSummaryCallback. It is the template for the methods below, which differ only in request
     * type, emitted type and callback class.
     */
    @Override
    public Observable<LoanSummaryResponse> getLoanSummary(RequestEnvelope<CifRequest> request) {
        // Observable.unsafeCreate passes the raw subscriber straight through without a safety
        // wrapper, so the callback classes alone decide which onNext, onCompleted and onError
        // calls reach it.
        return Observable.<LoanSummaryResponse>unsafeCreate((subscriber) -> {
            // The adapter request is built inside the subscribe lambda, so each subscription,
            // including a retry or a second subscriber, sends a fresh request using the envelope's
            // contents at that moment.
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new LoanSummaryCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * requestChallenge takes a LoanAccountRequest envelope, and ChallengeCallback delivers the
     * ChallengeResponse.
     */
    @Override
    public Observable<ChallengeResponse> requestChallenge(RequestEnvelope<LoanAccountRequest> request) {
        return Observable.<ChallengeResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new ChallengeCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * requestOtp sends a CoreAccountRequest envelope and gets OtpRequestResponse back through
     * OtpRequestCallback, the same callback class that requestOtpRequestType uses.
     */
    @Override
    public Observable<OtpRequestResponse> requestOtp(RequestEnvelope<CoreAccountRequest> request) {
        return Observable.<OtpRequestResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new OtpRequestCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getCoreAccountSummary sends a RequestTypeRequest envelope, the same request type as
     * requestOtpRequestType, and emits CoreAccountSummaryResponse through its own callback.
     */
    @Override
    public Observable<CoreAccountSummaryResponse> getCoreAccountSummary(RequestEnvelope<RequestTypeRequest> request) {
        return Observable.<CoreAccountSummaryResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new CoreAccountSummaryCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * checkCif and checkCifStatus take the same BaseRequest envelope and emit CifCheckResponse.
     * This one reports through CifCheckCallback, and the other reports through
     * SecondaryCifCheckCallback.
     */
    @Override
    public Observable<CifCheckResponse> checkCif(RequestEnvelope<BaseRequest> request) {
        return Observable.<CifCheckResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new CifCheckCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getLoanInfo sends a LoanAccountsRequest envelope and emits LoanInfo via LoanInfoCallback.
     */
    @Override
    public Observable<LoanInfo> getLoanInfo(RequestEnvelope<LoanAccountsRequest> request) {
        return Observable.<LoanInfo>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new LoanInfoCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * registerCoreBankAccount hands its reply to FeeResponseCallback, which
     * getLoanAccountLoanAccountOtp also uses; both emit AccountCoreBankResponse from different
     * request envelopes.
     */
    @Override
    public Observable<AccountCoreBankResponse> registerCoreBankAccount(RequestEnvelope<AccountRegisterRequest> request) {
        return Observable.<AccountCoreBankResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new FeeResponseCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * verifyOtp sends a LoanTransferInitRequest envelope and emits OtpVerifyResponse through
     * OtpVerifyCallback.
     */
    @Override
    public Observable<OtpVerifyResponse> verifyOtp(RequestEnvelope<LoanTransferInitRequest> request) {
        return Observable.<OtpVerifyResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new OtpVerifyCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * queryLoanAndOverdraft and queryLoan share the CifAccountRequest envelope type. The callback
     * chosen, LoanAndOverdraftCallback here, fixes which response type the subscriber sees.
     */
    @Override
    public Observable<LoanAndOverdraftQueryResponse> queryLoanAndOverdraft(RequestEnvelope<CifAccountRequest> request) {
        return Observable.<LoanAndOverdraftQueryResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new LoanAndOverdraftCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getSavingsInterestByType and getSavingsInterestByDeposit both emit SavingsInterestResponse,
     * but from SavingsTypeRequest and SavingsDepositRequest respectively and through different
     * callbacks.
     */
    @Override
    public Observable<SavingsInterestResponse> getSavingsInterestByType(RequestEnvelope<SavingsTypeRequest> request) {
        return Observable.<SavingsInterestResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new SavingsInterestCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits LoanAdvisoryResponse from a LoanRequest. fetchLoanDetail is the other loan-detail call
     * and emits LoanDetailResponse.
     */
    @Override
    public Observable<LoanAdvisoryResponse> getLoanDetail(RequestEnvelope<LoanRequest> request) {
        // The reply goes to LoanDetailByLoanCallback, a different class from the
        // LoanDetailCallback used by getLoanApplicationDetail.
        return Observable.<LoanAdvisoryResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new LoanDetailByLoanCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * payLoan sends a LoanAmountRequest envelope and emits LoanPaymentResponse. payLoanLoanAmount
     * sends the same envelope type but emits PaymentOfflineResponse.
     */
    @Override
    public Observable<LoanPaymentResponse> payLoan(RequestEnvelope<LoanAmountRequest> request) {
        return Observable.<LoanPaymentResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new LoanPaymentCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getOverdraftCoreAccount sends an OverdraftRequest envelope and emits CoreAccountResponse via
     * CoreAccountCallback.
     */
    @Override
    public Observable<CoreAccountResponse> getOverdraftCoreAccount(RequestEnvelope<OverdraftRequest> request) {
        return Observable.<CoreAccountResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new CoreAccountCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request and response types as checkCif; only the callback, SecondaryCifCheckCallback,
     * differs.
     */
    @Override
    public Observable<CifCheckResponse> checkCifStatus(RequestEnvelope<BaseRequest> request) {
        return Observable.<CifCheckResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new SecondaryCifCheckCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * retryOtp takes an AccountRegisterInitRequest envelope and emits OtpRetryResponse through
     * OtpRetryCallback.
     */
    @Override
    public Observable<OtpRetryResponse> retryOtp(RequestEnvelope<AccountRegisterInitRequest> request) {
        return Observable.<OtpRetryResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new OtpRetryCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getLoanAccount and checkOtp both send AccountAmountOtpRequest envelopes. This one emits
     * LoanAccountResponse via LoanAccountCallback.
     */
    @Override
    public Observable<LoanAccountResponse> getLoanAccount(RequestEnvelope<AccountAmountOtpRequest> request) {
        return Observable.<LoanAccountResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new LoanAccountCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * queryLoan sends a CifAccountRequest envelope and emits LoanQueryResponse via
     * LoanQueryCallback.
     */
    @Override
    public Observable<LoanQueryResponse> queryLoan(RequestEnvelope<CifAccountRequest> request) {
        return Observable.<LoanQueryResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new LoanQueryCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getChallengeData sends a LoanApplicationInitRequest envelope and emits
     * ChallengeDataResponse, separate from requestChallenge.
     */
    @Override
    public Observable<ChallengeDataResponse> getChallengeData(RequestEnvelope<LoanApplicationInitRequest> request) {
        return Observable.<ChallengeDataResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new ChallengeDataCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply goes to StatementResponseCallback while the Observable is declared as
     * ProductListResponse. Generic types are erased, so the object a callback emits must match the
     * declared type, or the consumer fails with a ClassCastException.
     */
    @Override
    public Observable<ProductListResponse> fetchProductList(RequestEnvelope<BaseRequest> request) {
        return Observable.<ProductListResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new StatementResponseCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getPeriodUnitConfig sends a SavingsTransferRequest envelope and emits PeriodUnitConfig via
     * PeriodUnitConfigCallback.
     */
    @Override
    public Observable<PeriodUnitConfig> getPeriodUnitConfig(RequestEnvelope<SavingsTransferRequest> request) {
        return Observable.<PeriodUnitConfig>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new PeriodUnitConfigCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getPendingOtp and transferLoanOffline both report through NotificationResponseCallback and
     * emit OtpPendingResponse. getPendingOtp sends a TransferAmountRequest envelope, and
     * transferLoanOffline sends a LoanTransferRequest envelope.
     */
    @Override
    public Observable<OtpPendingResponse> getPendingOtp(RequestEnvelope<TransferAmountRequest> request) {
        return Observable.<OtpPendingResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new NotificationResponseCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getCoreAccountRef sends a TopupSavingsQueryRequest envelope, and
     * ExchangeRateResponseCallback delivers the CoreAccountRefResponse.
     */
    @Override
    public Observable<CoreAccountRefResponse> getCoreAccountRef(RequestEnvelope<TopupSavingsQueryRequest> request) {
        return Observable.<CoreAccountRefResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new ExchangeRateResponseCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * payOffline and payLoanLoanAmount share PaymentOfflineCallback and the PaymentOfflineResponse
     * result. This one sends a LoanTransferRequest envelope, as transferLoanOffline does.
     */
    @Override
    public Observable<PaymentOfflineResponse> payOffline(RequestEnvelope<LoanTransferRequest> request) {
        return Observable.<PaymentOfflineResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new PaymentOfflineCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getLoanProducts sends a BaseRequest envelope and emits LoanProductResponse via
     * LoanProductCallback.
     */
    @Override
    public Observable<LoanProductResponse> getLoanProducts(RequestEnvelope<BaseRequest> request) {
        return Observable.<LoanProductResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new LoanProductCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * redeemSavings sends a RedeemRequest envelope and emits SavingsRedeemResponse through
     * SavingsRedeemCallback.
     */
    @Override
    public Observable<SavingsRedeemResponse> redeemSavings(RequestEnvelope<RedeemRequest> request) {
        return Observable.<SavingsRedeemResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new SavingsRedeemCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the same type as getSavingsInterestByType, but is built from a SavingsDepositRequest
     * envelope, the type depositSavings also sends, and handled by SavingsDepositInterestCallback.
     */
    @Override
    public Observable<SavingsInterestResponse> getSavingsInterestByDeposit(RequestEnvelope<SavingsDepositRequest> request) {
        return Observable.<SavingsInterestResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new SavingsDepositInterestCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getSavingDetail takes an EmailInviteRequest envelope and emits SavingDetail through
     * SavingDetailCallback.
     */
    @Override
    public Observable<SavingDetail> getSavingDetail(RequestEnvelope<EmailInviteRequest> request) {
        return Observable.<SavingDetail>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new SavingDetailCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getLoanApplicationDetail sends a LoanApplicationRequest envelope and emits
     * LoanDetailResponse via LoanDetailCallback.
     */
    @Override
    public Observable<LoanDetailResponse> getLoanApplicationDetail(RequestEnvelope<LoanApplicationRequest> request) {
        return Observable.<LoanDetailResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new LoanDetailCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * checkOtp emits OtpCheckResponse via OtpCheckCallback, from the same AccountAmountOtpRequest
     * envelope type that getLoanAccount sends.
     */
    @Override
    public Observable<OtpCheckResponse> checkOtp(RequestEnvelope<AccountAmountOtpRequest> request) {
        return Observable.<OtpCheckResponse>unsafeCreate((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .execute(JsonUtils.toJsonObject(request), new OtpCheckCallback(this, subscriber));
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * From here the methods use expression lambdas and pass RestApiClient.this. Inside a lambda
     * that is the same object as plain this, so the callbacks receive the same client as in the
     * methods above.
     */
    @Override
    public Observable<AccountInfoResponse> getAccountInfo(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<AccountInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new AccountInfoResponseCallback(RestApiClient.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * fetchBaseInfo emits BaseInfo3 via BaseInfo3Callback. Its BaseRequest envelope type is shared
     * with checkCif, checkCifStatus, fetchProductList, getLoanProducts and getAccountInfo.
     */
    @Override
    public Observable<BaseInfo3> fetchBaseInfo(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<BaseInfo3>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BaseInfo3Callback(RestApiClient.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reuses FeeResponseCallback from registerCoreBankAccount, here for a LoanAccountOtpRequest
     * envelope, and emits the same AccountCoreBankResponse.
     */
    @Override
    public Observable<AccountCoreBankResponse> getLoanAccountLoanAccountOtp(RequestEnvelope<LoanAccountOtpRequest> request) {
        return Observable
                .<AccountCoreBankResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new FeeResponseCallback(RestApiClient.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * transferLoanOffline sends a LoanTransferRequest envelope like payOffline, yet reports
     * through NotificationResponseCallback and emits OtpPendingResponse as getPendingOtp does.
     */
    @Override
    public Observable<OtpPendingResponse> transferLoanOffline(RequestEnvelope<LoanTransferRequest> request) {
        return Observable
                .<OtpPendingResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new NotificationResponseCallback(RestApiClient.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getTransferPending sends the TransferAmountRequest envelope type that getPendingOtp uses,
     * but emits TransferPendingResponse through its own callback.
     */
    @Override
    public Observable<TransferPendingResponse> getTransferPending(RequestEnvelope<TransferAmountRequest> request) {
        return Observable
                .<TransferPendingResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TransferPendingResponseCallback(RestApiClient.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares PaymentOfflineCallback and its result type with payOffline, but sends the
     * LoanAmountRequest envelope that payLoan uses.
     */
    @Override
    public Observable<PaymentOfflineResponse> payLoanLoanAmount(RequestEnvelope<LoanAmountRequest> request) {
        return Observable
                .<PaymentOfflineResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentOfflineCallback(RestApiClient.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * depositSavings emits SavingsDepositResponse via SavingsDepositResponseCallback. Its
     * SavingsDepositRequest envelope type is shared with getSavingsInterestByDeposit.
     */
    @Override
    public Observable<SavingsDepositResponse> depositSavings(RequestEnvelope<SavingsDepositRequest> request) {
        return Observable
                .<SavingsDepositResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SavingsDepositResponseCallback(RestApiClient.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same OtpRequestCallback and OtpRequestResponse as requestOtp, driven by a
     * RequestTypeRequest envelope instead of a CoreAccountRequest.
     */
    @Override
    public Observable<OtpRequestResponse> requestOtpRequestType(RequestEnvelope<RequestTypeRequest> request) {
        return Observable
                .<OtpRequestResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpRequestCallback(RestApiClient.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
