/*
 * Provides one shared ShopApi for account, loan, savings, CIF and OTP calls, backed by the client
 * from RestApiClient.getInstance(). The client is obtained once, on the first getInstance() call,
 * and held in delegate. Each method is a single pass-through that returns the delegate's
 * Observable as is. The gateway adds no scheduling, retry, caching or error mapping, and does not
 * check or copy the envelope, so a null request reaches the delegate as given. Several methods
 * share a body type, which means the signature alone will not catch a call to the wrong endpoint.
 */
package com.melsavex.lienviet24h.data.remote;

import com.melsavex.lienviet24h.service.ShopApi;
import com.melsavex.lienviet24h.data.remote.callback.RestApiClient;
import com.melsavex.lienviet24h.request.AccountAmountOtpRequest;
import com.melsavex.lienviet24h.request.AccountRegisterRequest;
import com.melsavex.lienviet24h.request.AccountRegisterInitRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CifAccountRequest;
import com.melsavex.lienviet24h.request.CifRequest;
import com.melsavex.lienviet24h.request.CoreAccountRequest;
import com.melsavex.lienviet24h.request.EmailInviteRequest;
import com.melsavex.lienviet24h.request.LoanAccountRequest;
import com.melsavex.lienviet24h.request.LoanAccountsRequest;
import com.melsavex.lienviet24h.request.LoanAmountRequest;
import com.melsavex.lienviet24h.request.LoanApplicationRequest;
import com.melsavex.lienviet24h.request.LoanApplicationInitRequest;
import com.melsavex.lienviet24h.request.LoanRequest;
import com.melsavex.lienviet24h.request.LoanTransferRequest;
import com.melsavex.lienviet24h.request.LoanTransferInitRequest;
import com.melsavex.lienviet24h.request.OverdraftRequest;
import com.melsavex.lienviet24h.request.RedeemRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.RequestTypeRequest;
import com.melsavex.lienviet24h.request.TopupSavingsQueryRequest;
import com.melsavex.lienviet24h.request.SavingsDepositRequest;
import com.melsavex.lienviet24h.request.SavingsTransferRequest;
import com.melsavex.lienviet24h.request.SavingsTypeRequest;
import com.melsavex.lienviet24h.request.TransferAmountRequest;
import com.melsavex.lienviet24h.model.response.AccountCoreBankResponse;
import com.melsavex.lienviet24h.data.remote.api.response.AccountInfoResponse;
import com.melsavex.lienviet24h.model.response.ChallengeDataResponse;
import com.melsavex.lienviet24h.model.response.ChallengeResponse;
import com.melsavex.lienviet24h.model.response.CifCheckResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountRefResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountSummaryResponse;
import com.melsavex.lienviet24h.model.response.LoanAccountResponse;
import com.melsavex.lienviet24h.model.response.LoanAndOverdraftQueryResponse;
import com.melsavex.lienviet24h.model.response.LoanDetailResponse;
import com.melsavex.lienviet24h.model.response.LoanAdvisoryResponse;
import com.melsavex.lienviet24h.model.response.LoanInfo;
import com.melsavex.lienviet24h.model.response.LoanPaymentResponse;
import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.model.response.LoanQueryResponse;
import com.melsavex.lienviet24h.model.response.LoanSummaryResponse;
import com.melsavex.lienviet24h.model.response.OtpPendingResponse;
import com.melsavex.lienviet24h.model.response.OtpRequestResponse;
import com.melsavex.lienviet24h.model.response.OtpRetryResponse;
import com.melsavex.lienviet24h.model.response.OtpVerifyResponse;
import com.melsavex.lienviet24h.model.response.PaymentOfflineResponse;
import com.melsavex.lienviet24h.model.response.PeriodUnitConfig;
import com.melsavex.lienviet24h.model.response.SavingDetail;
import com.melsavex.lienviet24h.model.response.SavingsRedeemResponse;

import com.melsavex.lienviet24h.data.source.service.request.LoanAccountOtpRequest;
import com.melsavex.lienviet24h.data.source.service.response.BaseInfo3;
import com.melsavex.lienviet24h.data.source.service.response.SavingsDepositResponse;
import com.melsavex.lienviet24h.data.source.service.response.TransferPendingResponse;
import com.melsavex.lienviet24h.model.response.ProductListResponse;
import rx.Observable;
/**
 * Singleton that forwards every call to the {@link ShopApi} client.
 */
public class ShopApiGateway implements ShopApi {
    private static ShopApiGateway instance;
    /**
     * Written only by the constructor, so all calls go to the client captured when the singleton
     * was created.
     */
    private ShopApi delegate;
    
    private ShopApiGateway(ShopApi delegate) {
        this.delegate = delegate;
    }
    
    /**
     * The class-level lock makes the null check and creation atomic, so concurrent first calls
     * still produce one gateway and one client reference.
     */
    public static synchronized ShopApiGateway getInstance() {
        if (instance == null) {
            instance = new ShopApiGateway(RestApiClient.getInstance());
        }
        return instance;
    }
    

    @Override
    public rx.Observable<CoreAccountResponse> getOverdraftCoreAccount(RequestEnvelope<OverdraftRequest> request) {
        return delegate.getOverdraftCoreAccount(request);
    }

    @Override
    public rx.Observable<com.melsavex.lienviet24h.model.response.OtpCheckResponse> checkOtp(RequestEnvelope<AccountAmountOtpRequest> request) {
        // OtpCheckResponse is written with its full package because it is not imported.
        // getLoanAccount takes the same AccountAmountOtpRequest body, so the envelope type cannot
        // tell the two calls apart.
        return delegate.checkOtp(request);
    }

    @Override
    public rx.Observable<com.melsavex.lienviet24h.model.response.SavingsInterestResponse> getSavingsInterestByDeposit(RequestEnvelope<SavingsDepositRequest> request) {
        // SavingsInterestResponse is also returned by getSavingsInterestByType, which takes
        // SavingsTypeRequest instead. The SavingsDepositRequest body used here is the same one
        // depositSavings takes.
        return delegate.getSavingsInterestByDeposit(request);
    }

    @Override
    public rx.Observable<LoanAccountResponse> getLoanAccount(RequestEnvelope<AccountAmountOtpRequest> request) {
        return delegate.getLoanAccount(request);
    }

    @Override
    public rx.Observable<OtpRequestResponse> requestOtp(RequestEnvelope<CoreAccountRequest> request) {
        // requestOtp takes CoreAccountRequest, while requestOtpRequestType takes
        // RequestTypeRequest. Both return OtpRequestResponse, so pick by the body the flow has
        // built.
        return delegate.requestOtp(request);
    }

    @Override
    public rx.Observable<CoreAccountSummaryResponse> getCoreAccountSummary(RequestEnvelope<RequestTypeRequest> request) {
        return delegate.getCoreAccountSummary(request);
    }

    @Override
    public rx.Observable<CoreAccountRefResponse> getCoreAccountRef(RequestEnvelope<TopupSavingsQueryRequest> request) {
        return delegate.getCoreAccountRef(request);
    }

    @Override
    public rx.Observable<LoanProductResponse> getLoanProducts(RequestEnvelope<BaseRequest> request) {
        // BaseRequest is the body for getLoanProducts, checkCif, getAccountInfo, checkCifStatus,
        // fetchBaseInfo and fetchProductList. Any of them accepts the same envelope, and only the
        // method name and response type differ.
        return delegate.getLoanProducts(request);
    }

    @Override
    public rx.Observable<LoanDetailResponse> getLoanApplicationDetail(RequestEnvelope<LoanApplicationRequest> request) {
        return delegate.getLoanApplicationDetail(request);
    }

    @Override
    public rx.Observable<ChallengeResponse> requestChallenge(RequestEnvelope<LoanAccountRequest> request) {
        return delegate.requestChallenge(request);
    }

    @Override
    public rx.Observable<LoanSummaryResponse> getLoanSummary(RequestEnvelope<CifRequest> request) {
        return delegate.getLoanSummary(request);
    }

    @Override
    public rx.Observable<LoanAdvisoryResponse> getLoanDetail(RequestEnvelope<LoanRequest> request) {
        return delegate.getLoanDetail(request);
    }

    @Override
    public rx.Observable<CifCheckResponse> checkCif(RequestEnvelope<BaseRequest> request) {
        // checkCif and checkCifStatus have identical parameter and return types, so swapping one
        // for the other compiles and only the delegate's handling differs.
        return delegate.checkCif(request);
    }

    @Override
    public rx.Observable<AccountCoreBankResponse> registerCoreBankAccount(RequestEnvelope<AccountRegisterRequest> request) {
        return delegate.registerCoreBankAccount(request);
    }

    @Override
    public rx.Observable<AccountInfoResponse> getAccountInfo(RequestEnvelope<BaseRequest> request) {
        // AccountInfoResponse comes from the data.remote.api.response package, not model.response
        // like most responses here. Import the right one when using the result.
        return delegate.getAccountInfo(request);
    }

    @Override
    public rx.Observable<PeriodUnitConfig> getPeriodUnitConfig(RequestEnvelope<SavingsTransferRequest> request) {
        return delegate.getPeriodUnitConfig(request);
    }

    @Override
    public rx.Observable<LoanPaymentResponse> payLoan(RequestEnvelope<LoanAmountRequest> request) {
        // payLoan and payLoanLoanAmount both take LoanAmountRequest. This one yields
        // LoanPaymentResponse, and the other yields PaymentOfflineResponse.
        return delegate.payLoan(request);
    }

    @Override
    public rx.Observable<OtpRetryResponse> retryOtp(RequestEnvelope<AccountRegisterInitRequest> request) {
        return delegate.retryOtp(request);
    }

    @Override
    public rx.Observable<LoanInfo> getLoanInfo(RequestEnvelope<LoanAccountsRequest> request) {
        return delegate.getLoanInfo(request);
    }

    @Override
    public rx.Observable<SavingsRedeemResponse> redeemSavings(RequestEnvelope<RedeemRequest> request) {
        return delegate.redeemSavings(request);
    }

    @Override
    public rx.Observable<OtpPendingResponse> getPendingOtp(RequestEnvelope<TransferAmountRequest> request) {
        // getPendingOtp and getTransferPending take the same TransferAmountRequest. They return
        // OtpPendingResponse and TransferPendingResponse respectively.
        return delegate.getPendingOtp(request);
    }

    @Override
    public rx.Observable<ChallengeDataResponse> getChallengeData(RequestEnvelope<LoanApplicationInitRequest> request) {
        return delegate.getChallengeData(request);
    }

    @Override
    public rx.Observable<LoanQueryResponse> queryLoan(RequestEnvelope<CifAccountRequest> request) {
        // queryLoan and queryLoanAndOverdraft share the CifAccountRequest body. Their results are
        // LoanQueryResponse and LoanAndOverdraftQueryResponse.
        return delegate.queryLoan(request);
    }

    @Override
    public rx.Observable<SavingDetail> getSavingDetail(RequestEnvelope<EmailInviteRequest> request) {
        // The saving detail is requested with an EmailInviteRequest envelope. Callers must wrap
        // that type, not a savings-specific body.
        return delegate.getSavingDetail(request);
    }

    @Override
    public rx.Observable<com.melsavex.lienviet24h.model.response.SavingsInterestResponse> getSavingsInterestByType(RequestEnvelope<SavingsTypeRequest> request) {
        return delegate.getSavingsInterestByType(request);
    }

    @Override
    public rx.Observable<OtpVerifyResponse> verifyOtp(RequestEnvelope<LoanTransferInitRequest> request) {
        return delegate.verifyOtp(request);
    }

    @Override
    public rx.Observable<PaymentOfflineResponse> payOffline(RequestEnvelope<LoanTransferRequest> request) {
        // payOffline and transferLoanOffline both take LoanTransferRequest. This one returns
        // PaymentOfflineResponse, and transferLoanOffline returns OtpPendingResponse.
        return delegate.payOffline(request);
    }

    @Override
    public rx.Observable<LoanAndOverdraftQueryResponse> queryLoanAndOverdraft(RequestEnvelope<CifAccountRequest> request) {
        return delegate.queryLoanAndOverdraft(request);
    }

    @Override
    public rx.Observable<CifCheckResponse> checkCifStatus(RequestEnvelope<BaseRequest> request) {
        return delegate.checkCifStatus(request);
    }

    @Override
    public Observable<BaseInfo3> fetchBaseInfo(RequestEnvelope<BaseRequest> request) {
        return delegate.fetchBaseInfo(request);
    }

    @Override
    public Observable<AccountCoreBankResponse> getLoanAccountLoanAccountOtp(RequestEnvelope<LoanAccountOtpRequest> request) {
        // Takes LoanAccountOtpRequest from the data.source.service.request package and returns
        // AccountCoreBankResponse, the same response type as registerCoreBankAccount.
        return delegate.getLoanAccountLoanAccountOtp(request);
    }

    @Override
    public Observable<OtpPendingResponse> transferLoanOffline(RequestEnvelope<LoanTransferRequest> request) {
        return delegate.transferLoanOffline(request);
    }

    @Override
    public Observable<TransferPendingResponse> getTransferPending(RequestEnvelope<TransferAmountRequest> request) {
        return delegate.getTransferPending(request);
    }

    @Override
    public Observable<PaymentOfflineResponse> payLoanLoanAmount(RequestEnvelope<LoanAmountRequest> request) {
        return delegate.payLoanLoanAmount(request);
    }

    @Override
    public Observable<SavingsDepositResponse> depositSavings(RequestEnvelope<SavingsDepositRequest> request) {
        // The methods from here on write the imported Observable, which is the same rx.Observable
        // type the earlier signatures spell out.
        return delegate.depositSavings(request);
    }

    @Override
    public Observable<OtpRequestResponse> requestOtpRequestType(RequestEnvelope<RequestTypeRequest> request) {
        return delegate.requestOtpRequestType(request);
    }

    @Override
    public Observable<ProductListResponse> fetchProductList(RequestEnvelope<BaseRequest> request) {
        return delegate.fetchProductList(request);
    }
}
