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
import com.melsavex.lienviet24h.request.LoanApplicationRequest2;
import com.melsavex.lienviet24h.request.EmailInviteRequest;
import com.melsavex.lienviet24h.request.AccountAmountOtpRequest;
import com.melsavex.lienviet24h.request.LoanTransferRequest2;
import com.melsavex.lienviet24h.request.AccountRegisterRequest2;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RedeemRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.CoreAccountRequest;
import com.melsavex.lienviet24h.request.RequestTypeRequest;
import com.melsavex.lienviet24h.request.OverdraftRequest;
import com.melsavex.lienviet24h.request.LoanAmountRequest;
import com.melsavex.lienviet24h.request.RequestTypeRequest2;
import com.melsavex.lienviet24h.request.CifAccountRequest;
import com.melsavex.lienviet24h.request.TransferAmountRequest;
import com.melsavex.lienviet24h.model.response.LoanInfo;
import com.melsavex.lienviet24h.model.response.LoanDetailResponse;
import com.melsavex.lienviet24h.model.response.LoanSummaryResponse;
import com.melsavex.lienviet24h.model.response.LoanDetailResponse2;
import com.melsavex.lienviet24h.model.response.LoanAccountResponse;
import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.model.response.PaymentOfflineResponse;
import com.melsavex.lienviet24h.model.response.LoanAndOverdraftQueryResponse;
import com.melsavex.lienviet24h.model.response.AccountCoreBankResponse;
import com.melsavex.lienviet24h.model.response.ChallengeResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ProductListResponse;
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

import j.e_2;

import rx.android.schedulers.a_2;

/**
 * Singleton client that sends each request to the "RestAdapterv1017" adapter and emits the parsed response.
 */
public class RestApiClient implements ShopApi {
    /**
     * Holds the one shared client. It is typed as ShopApi so callers depend only on the interface.
     */
    private static ShopApi instance;

    /**
     * Synchronized so that two threads calling this before an instance exists still create only
     * one client.
     */
    public static synchronized ShopApi getInstance() {
        if (instance == null) {
            instance = new RestApiClient();
        }
        return instance;
    }

    /**
     * Every method below has the same shape. Only the request type, the callback class and the
     * emitted type differ. The adapter name and "esmac" are repeated as literals in each method,
     * so retargeting all calls means editing every one.
     */
    @Override
    public e_2<LoanSummaryResponse> fetchLoanSummary(RequestEnvelope<CifRequest> request) {
        // The envelope is converted to JSON inside the lambda. It is therefore read when the
        // lambda runs, not when this method returns, so changes made to the request in between are
        // sent.
        return e_2.b((subscriber) -> {
            // createAdapterRequest is called each time the lambda runs, and the client keeps no
            // request in a field. Nothing is added to the JSON here beyond what
            // JsonUtils.toJsonObject produces from the envelope.
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new LoanSummaryCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Takes a LoanAccountRequest envelope and emits ChallengeResponse. fetchChallengeData is a
     * separate call with its own request and response types.
     */
    @Override
    public e_2<ChallengeResponse> fetchChallenge(RequestEnvelope<LoanAccountRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new ChallengeCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<OtpRequestResponse> fetchOtpRequest(RequestEnvelope<CoreAccountRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new OtpRequestCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<CoreAccountSummaryResponse> fetchCoreAccountSummary(RequestEnvelope<RequestTypeRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new CoreAccountSummaryCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * fetchCifCheck and fetchSecondaryCifCheck take the same request type and emit the same
     * response type. They differ only in the callback handed the reply.
     */
    @Override
    public e_2<CifCheckResponse> fetchCifCheck(RequestEnvelope<BaseRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new CifCheckCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Takes a LoanAccountsRequest, which is a different type from the LoanAccountRequest used by
     * fetchChallenge.
     */
    @Override
    public e_2<LoanInfo> fetchLoanInfo(RequestEnvelope<LoanAccountsRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new LoanInfoCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Emits AccountCoreBankResponse, and the reply goes to FeeResponseCallback. When changing
     * either one, check that the two still agree.
     */
    @Override
    public e_2<AccountCoreBankResponse> fetchAccountCoreBank(RequestEnvelope<AccountRegisterRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new FeeResponseCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<OtpVerifyResponse> fetchOtpVerify(RequestEnvelope<LoanTransferRequest2> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new OtpVerifyCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Shares CifAccountRequest with fetchLoanQuery, but the emitted type here is
     * LoanAndOverdraftQueryResponse.
     */
    @Override
    public e_2<LoanAndOverdraftQueryResponse> fetchLoanAndOverdraft(RequestEnvelope<CifAccountRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new LoanAndOverdraftCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * fetchSavingsInterest and fetchSavingsDepositInterest both emit SavingsInterestResponse. Each
     * has its own request type and callback.
     */
    @Override
    public e_2<SavingsInterestResponse> fetchSavingsInterest(RequestEnvelope<SavingsTypeRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new SavingsInterestCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Emits LoanDetailResponse2 from a LoanRequest. fetchLoanDetail is the other loan-detail call
     * and emits LoanDetailResponse.
     */
    @Override
    public e_2<LoanDetailResponse2> fetchLoanDetailByLoan(RequestEnvelope<LoanRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new LoanDetailByLoanCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<LoanPaymentResponse> fetchLoanPayment(RequestEnvelope<LoanAmountRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new LoanPaymentCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<CoreAccountResponse> fetchCoreAccount(RequestEnvelope<OverdraftRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new CoreAccountCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Same request and response types as fetchCifCheck. Only SecondaryCifCheckCallback tells the
     * two apart.
     */
    @Override
    public e_2<CifCheckResponse> fetchSecondaryCifCheck(RequestEnvelope<BaseRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new SecondaryCifCheckCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<OtpRetryResponse> fetchOtpRetry(RequestEnvelope<AccountRegisterRequest2> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new OtpRetryCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Shares AccountAmountOtpRequest with fetchOtpCheck. The two differ only in callback and
     * emitted type.
     */
    @Override
    public e_2<LoanAccountResponse> fetchLoanAccount(RequestEnvelope<AccountAmountOtpRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new LoanAccountCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Same request type as fetchLoanAndOverdraft. The reply is handed to LoanQueryCallback
     * instead.
     */
    @Override
    public e_2<LoanQueryResponse> fetchLoanQuery(RequestEnvelope<CifAccountRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new LoanQueryCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<ChallengeDataResponse> fetchChallengeData(RequestEnvelope<LoanApplicationRequest2> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new ChallengeDataCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Takes a plain BaseRequest, as do fetchCifCheck, fetchSecondaryCifCheck and fetchLoanProduct.
     * The emitted type is ProductListResponse, while the callback is StatementResponseCallback.
     */
    @Override
    public e_2<ProductListResponse> fetchProductList(RequestEnvelope<BaseRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new StatementResponseCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<PeriodUnitConfig> fetchPeriodUnitConfig(RequestEnvelope<SavingsTransferRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new PeriodUnitConfigCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Emits OtpPendingResponse, and the reply is handed to NotificationResponseCallback.
     */
    @Override
    public e_2<OtpPendingResponse> fetchOtpPending(RequestEnvelope<TransferAmountRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new NotificationResponseCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Emits CoreAccountRefResponse, and the reply is handed to ExchangeRateResponseCallback.
     */
    @Override
    public e_2<CoreAccountRefResponse> fetchCoreAccountRef(RequestEnvelope<RequestTypeRequest2> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new ExchangeRateResponseCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<PaymentOfflineResponse> fetchPaymentOffline(RequestEnvelope<LoanTransferRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new PaymentOfflineCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Plain BaseRequest, like fetchProductList. The emitted type is LoanProductResponse.
     */
    @Override
    public e_2<LoanProductResponse> fetchLoanProduct(RequestEnvelope<BaseRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new LoanProductCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<SavingsRedeemResponse> fetchSavingsRedeem(RequestEnvelope<RedeemRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new SavingsRedeemCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Second source of SavingsInterestResponse, driven by a SavingsDepositRequest instead of a
     * SavingsTypeRequest.
     */
    @Override
    public e_2<SavingsInterestResponse> fetchSavingsDepositInterest(RequestEnvelope<SavingsDepositRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new SavingsDepositInterestCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<SavingDetail> fetchSavingDetail(RequestEnvelope<EmailInviteRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new SavingDetailCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<LoanDetailResponse> fetchLoanDetail(RequestEnvelope<LoanApplicationRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new LoanDetailCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Same request type as fetchLoanAccount. The reply becomes OtpCheckResponse through
     * OtpCheckCallback.
     */
    @Override
    public e_2<OtpCheckResponse> fetchOtpCheck(RequestEnvelope<AccountAmountOtpRequest> request) {
        return e_2.b((subscriber) -> {
            AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                    .a(JsonUtils.toJsonObject(request), new OtpCheckCallback(this, subscriber));
        }).b(j.f.a_2.a())
                .a(a_2.a());
    }
}
