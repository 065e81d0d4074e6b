/*
 * Declares the CIF, loan, overdraft, savings, OTP and core-account calls. Each takes a typed
 * request in RequestEnvelope and returns an rx.Observable response. Many request classes are
 * shared by two methods with different responses, and some response classes are reached from
 * different requests, so the method chosen fixes both sides. BaseInfo3, SavingsDepositResponse,
 * TransferPendingResponse and LoanAccountOtpRequest come from data.source.service rather than the
 * usual packages.
 */
package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.AccountAmountOtpRequest;
import com.melsavex.lienviet24h.request.AccountRegisterRequest;
import com.melsavex.lienviet24h.request.AccountRegisterInitRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CifAccountRequest;
import com.melsavex.lienviet24h.request.CifRequest;
import com.melsavex.lienviet24h.request.EmailInviteRequest;
import com.melsavex.lienviet24h.data.source.service.request.LoanAccountOtpRequest;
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
import com.melsavex.lienviet24h.data.source.service.response.BaseInfo3;
import com.melsavex.lienviet24h.model.response.ChallengeDataResponse;
import com.melsavex.lienviet24h.model.response.ChallengeResponse;
import com.melsavex.lienviet24h.model.response.CifCheckResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountRefResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountResponse;
import com.melsavex.lienviet24h.model.response.LoanAndOverdraftQueryResponse;
import com.melsavex.lienviet24h.model.response.LoanDetailResponse;
import com.melsavex.lienviet24h.model.response.LoanAdvisoryResponse;
import com.melsavex.lienviet24h.model.response.LoanInfo;
import com.melsavex.lienviet24h.model.response.LoanPaymentResponse;
import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.model.response.LoanQueryResponse;
import com.melsavex.lienviet24h.model.response.LoanSummaryResponse;
import com.melsavex.lienviet24h.model.response.OtpCheckResponse;
import com.melsavex.lienviet24h.model.response.OtpPendingResponse;
import com.melsavex.lienviet24h.model.response.OtpRequestResponse;
import com.melsavex.lienviet24h.model.response.OtpRetryResponse;
import com.melsavex.lienviet24h.model.response.OtpVerifyResponse;
import com.melsavex.lienviet24h.model.response.PaymentOfflineResponse;
import com.melsavex.lienviet24h.model.response.PeriodUnitConfig;
import com.melsavex.lienviet24h.model.response.SavingDetail;
import com.melsavex.lienviet24h.data.source.service.response.SavingsDepositResponse;
import com.melsavex.lienviet24h.model.response.SavingsInterestResponse;
import com.melsavex.lienviet24h.model.response.SavingsRedeemResponse;
import com.melsavex.lienviet24h.data.source.service.response.TransferPendingResponse;

import com.melsavex.lienviet24h.data.remote.api.response.AccountInfoResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountSummaryResponse;
import com.melsavex.lienviet24h.model.response.LoanAccountResponse;
import com.melsavex.lienviet24h.model.response.ProductListResponse;
import com.melsavex.lienviet24h.request.CoreAccountRequest;
import rx.Observable;
public interface ShopApi {

    /**
     * fetchBaseInfo, checkCif, checkCifStatus, getLoanProducts, getAccountInfo and
     * fetchProductList all take BaseRequest and differ only in their response.
     */
    rx.Observable<BaseInfo3> fetchBaseInfo(RequestEnvelope<BaseRequest> envelope);

    rx.Observable<LoanSummaryResponse> getLoanSummary(RequestEnvelope<CifRequest> envelope);

    /**
     * checkCif and checkCifStatus have identical signatures; only the method chosen separates
     * them.
     */
    rx.Observable<CifCheckResponse> checkCif(RequestEnvelope<BaseRequest> envelope);

    rx.Observable<CifCheckResponse> checkCifStatus(RequestEnvelope<BaseRequest> envelope);

    /**
     * getLoanApplicationDetail returns LoanDetailResponse, while getLoanDetail returns
     * LoanAdvisoryResponse from a LoanRequest. The names do not follow the response classes.
     */
    rx.Observable<LoanDetailResponse> getLoanApplicationDetail(RequestEnvelope<LoanApplicationRequest> envelope);

    /**
     * queryLoan and queryLoanAndOverdraft share CifAccountRequest but return LoanQueryResponse and
     * LoanAndOverdraftQueryResponse respectively.
     */
    rx.Observable<LoanQueryResponse> queryLoan(RequestEnvelope<CifAccountRequest> envelope);

    /**
     * Takes LoanAccountRequest and returns ChallengeResponse.
     */
    rx.Observable<ChallengeResponse> requestChallenge(RequestEnvelope<LoanAccountRequest> envelope);

    /**
     * checkOtp and getLoanAccount share AccountAmountOtpRequest, returning OtpCheckResponse and
     * LoanAccountResponse respectively.
     */
    rx.Observable<OtpCheckResponse> checkOtp(RequestEnvelope<AccountAmountOtpRequest> envelope);

    /**
     * registerCoreBankAccount and getLoanAccountLoanAccountOtp both return
     * AccountCoreBankResponse. They take AccountRegisterRequest and LoanAccountOtpRequest
     * respectively.
     */
    rx.Observable<AccountCoreBankResponse> registerCoreBankAccount(RequestEnvelope<AccountRegisterRequest> envelope);

    rx.Observable<AccountCoreBankResponse> getLoanAccountLoanAccountOtp(RequestEnvelope<LoanAccountOtpRequest> envelope);

    /**
     * transferLoanOffline and payOffline share LoanTransferRequest. This one returns
     * OtpPendingResponse; payOffline returns PaymentOfflineResponse.
     */
    rx.Observable<OtpPendingResponse> transferLoanOffline(RequestEnvelope<LoanTransferRequest> envelope);

    /**
     * getTransferPending and getPendingOtp share TransferAmountRequest. They return
     * TransferPendingResponse and OtpPendingResponse respectively.
     */
    rx.Observable<TransferPendingResponse> getTransferPending(RequestEnvelope<TransferAmountRequest> envelope);

    /**
     * Takes LoanTransferInitRequest, not the LoanTransferRequest of transferLoanOffline, and
     * returns OtpVerifyResponse.
     */
    rx.Observable<OtpVerifyResponse> verifyOtp(RequestEnvelope<LoanTransferInitRequest> envelope);

    /**
     * retryOtp takes AccountRegisterInitRequest, a separate class from registerAccount's
     * AccountRegisterRequest.
     */
    rx.Observable<OtpRetryResponse> retryOtp(RequestEnvelope<AccountRegisterInitRequest> envelope);

    /**
     * Takes TopupSavingsQueryRequest and returns CoreAccountRefResponse.
     */
    rx.Observable<CoreAccountRefResponse> getCoreAccountRef(RequestEnvelope<TopupSavingsQueryRequest> envelope);

    rx.Observable<LoanProductResponse> getLoanProducts(RequestEnvelope<BaseRequest> envelope);

    /**
     * Returns the LoanInfo model directly, built from LoanAccountsRequest, not LoanAccountRequest.
     */
    rx.Observable<LoanInfo> getLoanInfo(RequestEnvelope<LoanAccountsRequest> envelope);

    rx.Observable<LoanAndOverdraftQueryResponse> queryLoanAndOverdraft(RequestEnvelope<CifAccountRequest> envelope);

    /**
     * payLoanLoanAmount and payLoan share LoanAmountRequest. This one returns
     * PaymentOfflineResponse, the same class payOffline returns, while payLoan returns
     * LoanPaymentResponse.
     */
    rx.Observable<PaymentOfflineResponse> payLoanLoanAmount(RequestEnvelope<LoanAmountRequest> envelope);

    /**
     * Takes OverdraftRequest and returns CoreAccountResponse.
     */
    rx.Observable<CoreAccountResponse> getOverdraftCoreAccount(RequestEnvelope<OverdraftRequest> envelope);

    rx.Observable<LoanPaymentResponse> payLoan(RequestEnvelope<LoanAmountRequest> envelope);

    /**
     * getSavingsInterestByType and getSavingsInterestByDeposit both return
     * SavingsInterestResponse, from SavingsTypeRequest and SavingsDepositRequest respectively.
     */
    rx.Observable<SavingsInterestResponse> getSavingsInterestByType(RequestEnvelope<SavingsTypeRequest> envelope);

    /**
     * Takes LoanApplicationInitRequest and returns ChallengeDataResponse.
     */
    rx.Observable<ChallengeDataResponse> getChallengeData(RequestEnvelope<LoanApplicationInitRequest> envelope);

    /**
     * Takes EmailInviteRequest and returns the SavingDetail model directly.
     */
    rx.Observable<SavingDetail> getSavingDetail(RequestEnvelope<EmailInviteRequest> envelope);

    /**
     * Takes RedeemRequest and returns SavingsRedeemResponse.
     */
    rx.Observable<SavingsRedeemResponse> redeemSavings(RequestEnvelope<RedeemRequest> envelope);

    /**
     * Shares SavingsDepositRequest with getSavingsInterestByDeposit.
     */
    rx.Observable<SavingsDepositResponse> depositSavings(RequestEnvelope<SavingsDepositRequest> envelope);

    /**
     * Takes SavingsTransferRequest and returns the PeriodUnitConfig model directly.
     */
    rx.Observable<PeriodUnitConfig> getPeriodUnitConfig(RequestEnvelope<SavingsTransferRequest> envelope);

    rx.Observable<LoanAdvisoryResponse> getLoanDetail(RequestEnvelope<LoanRequest> envelope);

    /**
     * requestOtp takes RequestTypeRequest, while getCoreAccountRef takes TopupSavingsQueryRequest. The
     * suffixed class is a distinct type.
     */
    rx.Observable<OtpRequestResponse> requestOtpRequestType(RequestEnvelope<RequestTypeRequest> envelope);

    Observable<SavingsInterestResponse> getSavingsInterestByDeposit(RequestEnvelope<SavingsDepositRequest> body);

    Observable<LoanAccountResponse> getLoanAccount(RequestEnvelope<AccountAmountOtpRequest> body);

    /**
     * Returns the same OtpRequestResponse as requestOtpRequestType but takes CoreAccountRequest.
     * RequestTypeRequest goes to getCoreAccountSummary instead.
     */
    Observable<OtpRequestResponse> requestOtp(RequestEnvelope<CoreAccountRequest> body);

    Observable<CoreAccountSummaryResponse> getCoreAccountSummary(RequestEnvelope<RequestTypeRequest> body);

    Observable<AccountInfoResponse> getAccountInfo(RequestEnvelope<BaseRequest> body);

    Observable<OtpPendingResponse> getPendingOtp(RequestEnvelope<TransferAmountRequest> body);

    Observable<PaymentOfflineResponse> payOffline(RequestEnvelope<LoanTransferRequest> body);

    Observable<ProductListResponse> fetchProductList(RequestEnvelope<BaseRequest> body);
}
