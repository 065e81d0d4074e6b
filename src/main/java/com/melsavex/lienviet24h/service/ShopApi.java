package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.AccountAmountOtpRequest;
import com.melsavex.lienviet24h.request.AccountRegisterRequest;
import com.melsavex.lienviet24h.request.AccountRegisterRequest2;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CifAccountRequest;
import com.melsavex.lienviet24h.request.CifRequest;
import com.melsavex.lienviet24h.request.EmailInviteRequest;
import com.melsavex.lienviet24h.data.source.service.request.LoanAccountOtpRequest;
import com.melsavex.lienviet24h.request.LoanAccountRequest;
import com.melsavex.lienviet24h.request.LoanAccountsRequest;
import com.melsavex.lienviet24h.request.LoanAmountRequest;
import com.melsavex.lienviet24h.request.LoanApplicationRequest;
import com.melsavex.lienviet24h.request.LoanApplicationRequest2;
import com.melsavex.lienviet24h.request.LoanRequest;
import com.melsavex.lienviet24h.request.LoanTransferRequest;
import com.melsavex.lienviet24h.request.LoanTransferRequest2;
import com.melsavex.lienviet24h.request.OverdraftRequest;
import com.melsavex.lienviet24h.request.RedeemRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.RequestTypeRequest;
import com.melsavex.lienviet24h.request.RequestTypeRequest2;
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
import com.melsavex.lienviet24h.model.response.LoanDetailResponse2;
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

/**
 * Every method takes a RequestEnvelope. Several methods share a request class, and for those only
 * the method name picks the endpoint.
 */
public interface ShopApi {

    /**
     * BaseInfo3, SavingsDepositResponse and TransferPendingResponse come from
     * data.source.service.response. The other responses come from model.response.
     */
    j.e_2<BaseInfo3> fetchBaseInfo(RequestEnvelope<BaseRequest> envelope);

    j.e_2<LoanSummaryResponse> getLoanSummary(RequestEnvelope<CifRequest> envelope);

    /**
     * checkCif and checkCifStatus share both BaseRequest and CifCheckResponse, so a swapped call
     * still compiles. fetchBaseInfo and getLoanProducts also take BaseRequest.
     */
    j.e_2<CifCheckResponse> checkCif(RequestEnvelope<BaseRequest> envelope);

    j.e_2<CifCheckResponse> checkCifStatus(RequestEnvelope<BaseRequest> envelope);

    j.e_2<LoanDetailResponse> getLoanApplication(RequestEnvelope<LoanApplicationRequest> envelope);

    /**
     * queryLoan and queryLoanAndOverdraft both take CifAccountRequest but return different
     * response classes.
     */
    j.e_2<LoanQueryResponse> queryLoan(RequestEnvelope<CifAccountRequest> envelope);

    j.e_2<ChallengeResponse> getLoanChallenge(RequestEnvelope<LoanAccountRequest> envelope);

    j.e_2<OtpCheckResponse> checkAccountAmountOtp(RequestEnvelope<AccountAmountOtpRequest> envelope);

    /**
     * registerAccount and getLoanAccount return the same AccountCoreBankResponse from different
     * request classes.
     */
    j.e_2<AccountCoreBankResponse> registerAccount(RequestEnvelope<AccountRegisterRequest> envelope);

    /**
     * LoanAccountOtpRequest is imported from data.source.service.request, unlike the other request
     * classes here.
     */
    j.e_2<AccountCoreBankResponse> getLoanAccount(RequestEnvelope<LoanAccountOtpRequest> envelope);

    j.e_2<OtpPendingResponse> transferLoanOffline(RequestEnvelope<LoanTransferRequest> envelope);

    j.e_2<TransferPendingResponse> getTransferPending(RequestEnvelope<TransferAmountRequest> envelope);

    j.e_2<OtpVerifyResponse> transferLoan(RequestEnvelope<LoanTransferRequest2> envelope);

    /**
     * retryOtp takes AccountRegisterRequest2, a separate class from registerAccount's
     * AccountRegisterRequest.
     */
    j.e_2<OtpRetryResponse> retryOtp(RequestEnvelope<AccountRegisterRequest2> envelope);

    j.e_2<CoreAccountRefResponse> getCoreAccountRef(RequestEnvelope<RequestTypeRequest2> envelope);

    j.e_2<LoanProductResponse> getLoanProducts(RequestEnvelope<BaseRequest> envelope);

    j.e_2<LoanInfo> getLoanInfo(RequestEnvelope<LoanAccountsRequest> envelope);

    j.e_2<LoanAndOverdraftQueryResponse> queryLoanAndOverdraft(RequestEnvelope<CifAccountRequest> envelope);

    /**
     * payLoan and getLoanPayInfo both take LoanAmountRequest but return different types. The
     * response type shows which one was called.
     */
    j.e_2<PaymentOfflineResponse> payLoan(RequestEnvelope<LoanAmountRequest> envelope);

    j.e_2<CoreAccountResponse> updateOverdraft(RequestEnvelope<OverdraftRequest> envelope);

    j.e_2<LoanPaymentResponse> getLoanPayInfo(RequestEnvelope<LoanAmountRequest> envelope);

    j.e_2<SavingsInterestResponse> getSavingsInterest(RequestEnvelope<SavingsTypeRequest> envelope);

    j.e_2<ChallengeDataResponse> applyLoan(RequestEnvelope<LoanApplicationRequest2> envelope);

    j.e_2<SavingDetail> getSavingDetail(RequestEnvelope<EmailInviteRequest> envelope);

    j.e_2<SavingsRedeemResponse> redeemSavings(RequestEnvelope<RedeemRequest> envelope);

    j.e_2<SavingsDepositResponse> depositSavings(RequestEnvelope<SavingsDepositRequest> envelope);

    j.e_2<PeriodUnitConfig> getSavingsPeriodConfig(RequestEnvelope<SavingsTransferRequest> envelope);

    j.e_2<LoanDetailResponse2> getLoanDetail(RequestEnvelope<LoanRequest> envelope);

    /**
     * requestOtp takes RequestTypeRequest, while getCoreAccountRef takes RequestTypeRequest2. The
     * suffixed class is a distinct type.
     */
    j.e_2<OtpRequestResponse> requestOtp(RequestEnvelope<RequestTypeRequest> envelope);
}
