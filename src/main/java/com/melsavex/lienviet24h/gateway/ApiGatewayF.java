package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.data.remote.api.response.SavingsDetailResponse;
import com.melsavex.lienviet24h.data.remote.callback.TypedResponseHandler;
import com.melsavex.lienviet24h.model.response.AccountCoreBankResponse;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.ChallengeDataResponse;
import com.melsavex.lienviet24h.model.response.CifCheckResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountRefResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountResponse;
import com.melsavex.lienviet24h.model.response.ChallengeResponse;
import com.melsavex.lienviet24h.model.response.LoanAccountResponse;
import com.melsavex.lienviet24h.model.response.LoanAndOverdraftQueryResponse;
import com.melsavex.lienviet24h.model.response.LoanDetailResponse;
import com.melsavex.lienviet24h.model.response.LoanAdvisoryResponse;
import com.melsavex.lienviet24h.model.response.LoanInfo;
import com.melsavex.lienviet24h.model.response.LoanQueryResponse;
import com.melsavex.lienviet24h.model.response.LoanSummaryResponse;
import com.melsavex.lienviet24h.model.response.OtpCheckResponse;
import com.melsavex.lienviet24h.model.response.OtpRequestResponse;
import com.melsavex.lienviet24h.model.response.OtpRetryResponse;
import com.melsavex.lienviet24h.model.response.OtpVerifyResponse;
import com.melsavex.lienviet24h.model.response.PaymentOfflineResponse;
import com.melsavex.lienviet24h.model.response.SavingDetail;
import com.melsavex.lienviet24h.model.response.SavingsInterestResponse;
import com.melsavex.lienviet24h.model.response.SavingsRedeemResponse;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.AccountAmountOtpRequest;
import com.melsavex.lienviet24h.request.AccountRegisterRequest;
import com.melsavex.lienviet24h.request.AccountRegisterInitRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CifAccountRequest;
import com.melsavex.lienviet24h.request.CifRequest;
import com.melsavex.lienviet24h.request.CoreAccountRequest;
import com.melsavex.lienviet24h.request.EmailInviteRequest;
import com.melsavex.lienviet24h.request.LoanApplicationRequest;
import com.melsavex.lienviet24h.request.LoanAccountRequest;
import com.melsavex.lienviet24h.request.LoanAccountsRequest;
import com.melsavex.lienviet24h.request.LoanApplicationInitRequest;
import com.melsavex.lienviet24h.request.LoanRequest;
import com.melsavex.lienviet24h.request.LoanTransferRequest;
import com.melsavex.lienviet24h.request.LoanTransferInitRequest;
import com.melsavex.lienviet24h.request.OverdraftRequest;
import com.melsavex.lienviet24h.request.RedeemRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TopupSavingsQueryRequest;
import com.melsavex.lienviet24h.request.SavingsDepositRequest;
import com.melsavex.lienviet24h.request.SavingsTypeRequest;
import com.melsavex.lienviet24h.util.JsonUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends each envelope to the adapter "RestAdapterv1017", procedure "esmac"; the function code travels
 * in the envelope's client header and the reply is parsed as the method's response type.
 */
public class ApiGatewayF {

    private static ApiGatewayF instance;

    public static synchronized ApiGatewayF getInstance() {
        if (instance == null) {
            instance = new ApiGatewayF();
        }
        return instance;
    }

    public Observable<OtpRequestResponse> initSavingRedeem(RequestEnvelope<CoreAccountRequest> request) {
        return send(request, OtpRequestResponse.class);
    }

    public Observable<SavingsRedeemResponse> completeSavingRedeem(RequestEnvelope<RedeemRequest> request) {
        return send(request, SavingsRedeemResponse.class);
    }

    public Observable<CoreAccountResponse> viewSavingDetail(RequestEnvelope<OverdraftRequest> request) {
        return send(request, CoreAccountResponse.class);
    }

    public Observable<OtpCheckResponse> initPaymentLoanAccount(RequestEnvelope<AccountAmountOtpRequest> request) {
        return send(request, OtpCheckResponse.class);
    }

    public Observable<LoanAccountResponse> confirmPaymentLoanAccount(RequestEnvelope<AccountAmountOtpRequest> request) {
        return send(request, LoanAccountResponse.class);
    }

    public Observable<OtpVerifyResponse> initPayment(RequestEnvelope<LoanTransferInitRequest> request) {
        return send(request, OtpVerifyResponse.class);
    }

    public Observable<PaymentOfflineResponse> payLoan(RequestEnvelope<LoanTransferRequest> request) {
        return send(request, PaymentOfflineResponse.class);
    }

    public Observable<LoanQueryResponse> getLoanQuery(RequestEnvelope<CifAccountRequest> request) {
        return send(request, LoanQueryResponse.class);
    }

    public Observable<LoanAndOverdraftQueryResponse> queryLoanAndOverDrafts(RequestEnvelope<CifAccountRequest> request) {
        return send(request, LoanAndOverdraftQueryResponse.class);
    }

    public Observable<CifCheckResponse> checkCif(RequestEnvelope<BaseRequest> request) {
        return send(request, CifCheckResponse.class);
    }

    public Observable<SavingsInterestResponse> getListSavingsInterest(RequestEnvelope<SavingsTypeRequest> request) {
        return send(request, SavingsInterestResponse.class);
    }

    public Observable<CifCheckResponse> checkCifExistence(RequestEnvelope<BaseRequest> request) {
        return send(request, CifCheckResponse.class);
    }

    public Observable<SavingsDetailResponse> getInfoDatePartial(RequestEnvelope<BaseRequest> request) {
        return send(request, SavingsDetailResponse.class);
    }

    public Observable<CoreAccountRefResponse> querySavingsForTopup(RequestEnvelope<TopupSavingsQueryRequest> request) {
        return send(request, CoreAccountRefResponse.class);
    }

    public Observable<SavingsInterestResponse> getListInterestGuide(RequestEnvelope<SavingsDepositRequest> request) {
        return send(request, SavingsInterestResponse.class);
    }

    public Observable<SavingDetail> viewSavingsAccount(RequestEnvelope<EmailInviteRequest> request) {
        return send(request, SavingDetail.class);
    }

    public Observable<OtpRetryResponse> initSavingAccount(RequestEnvelope<AccountRegisterInitRequest> request) {
        return send(request, OtpRetryResponse.class);
    }

    public Observable<AccountCoreBankResponse> openSavingAccount(RequestEnvelope<AccountRegisterRequest> request) {
        return send(request, AccountCoreBankResponse.class);
    }

    public Observable<ChallengeDataResponse> submitCreateLoan(RequestEnvelope<LoanApplicationInitRequest> request) {
        return send(request, ChallengeDataResponse.class);
    }

    public Observable<LoanDetailResponse> confirmLoan(RequestEnvelope<LoanApplicationRequest> request) {
        return send(request, LoanDetailResponse.class);
    }

    public Observable<LoanAdvisoryResponse> loadLoanAdvisory(RequestEnvelope<LoanRequest> request) {
        return send(request, LoanAdvisoryResponse.class);
    }

    public Observable<LoanSummaryResponse> loadLoanSavingsInfo(RequestEnvelope<CifRequest> request) {
        return send(request, LoanSummaryResponse.class);
    }

    public Observable<ChallengeResponse> initOpenLoan(RequestEnvelope<LoanAccountRequest> request) {
        return send(request, ChallengeResponse.class);
    }

    public Observable<LoanInfo> createLoanAccount(RequestEnvelope<LoanAccountsRequest> request) {
        return send(request, LoanInfo.class);
    }

    private <T extends BaseResponse> Observable<T> send(RequestEnvelope<?> request, Class<T> type) {
        return Observable
                .<T>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TypedResponseHandler<>(type, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
