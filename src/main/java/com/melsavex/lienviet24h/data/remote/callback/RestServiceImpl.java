package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.service.ResponseService;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.AccountInfoRequest;
import com.melsavex.lienviet24h.request.AccountTransferRequest;
import com.melsavex.lienviet24h.request.BankIdRequest;
import com.melsavex.lienviet24h.data.remote.api.request.BankListRequest;
import com.melsavex.lienviet24h.request.BankLookupRequest;
import com.melsavex.lienviet24h.data.remote.api.request.BankOtpConfirmRequest;
import com.melsavex.lienviet24h.request.BankOtpRequest;
import com.melsavex.lienviet24h.request.BankTransferRequest;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BenefitAccountRequest;
import com.melsavex.lienviet24h.request.BiometricLoginRequest;
import com.melsavex.lienviet24h.request.BiometricPasswordRequest;
import com.melsavex.lienviet24h.request.CardFeeRequest;
import com.melsavex.lienviet24h.request.CardNumberRequest;
import com.melsavex.lienviet24h.data.remote.api.request.CardPaymentConfirmRequest;
import com.melsavex.lienviet24h.request.CardPaymentRequest;
import com.melsavex.lienviet24h.data.remote.api.request.CardProductRequest;
import com.melsavex.lienviet24h.data.remote.api.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.CitadTransferRequest;
import com.melsavex.lienviet24h.data.remote.api.request.CreditCardRequest;
import com.melsavex.lienviet24h.request.CreditSourceRequest;
import com.melsavex.lienviet24h.request.CreditTransferRequest;
import com.melsavex.lienviet24h.request.CustomerLinkDetailRequest;
import com.melsavex.lienviet24h.request.CustomerNoRequest;
import com.melsavex.lienviet24h.request.DataKeyRequest;
import com.melsavex.lienviet24h.data.remote.api.request.DomesticBankRequest;
import com.melsavex.lienviet24h.request.EwalletPaymentRequest;
import com.melsavex.lienviet24h.request.EwalletSessionRequest;
import com.melsavex.lienviet24h.request.FeeRequest;
import com.melsavex.lienviet24h.data.remote.api.request.IbftBankListRequest;
import com.melsavex.lienviet24h.request.IdentityVerifyRequest;
import com.melsavex.lienviet24h.request.InputTypeRequest;
import com.melsavex.lienviet24h.data.remote.api.request.InterestInfoRequest;
import com.melsavex.lienviet24h.request.ItemIdRequest;
import com.melsavex.lienviet24h.request.LinkAccountRequest;
import com.melsavex.lienviet24h.request.MessageReplyRequest;
import com.melsavex.lienviet24h.request.MultiCreditRequest;
import com.melsavex.lienviet24h.request.NapasResultRequest;
import com.melsavex.lienviet24h.request.NotificationOtpRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.OtpCodeRequest;
import com.melsavex.lienviet24h.request.OtpIdRequest;
import com.melsavex.lienviet24h.request.OtpNotifyFlagRequest;
import com.melsavex.lienviet24h.request.OtpNotifyRequest;
import com.melsavex.lienviet24h.request.OtpOnlyRequest;
import com.melsavex.lienviet24h.request.OtpOvdRequest;
import com.melsavex.lienviet24h.request.OtpRequest;
import com.melsavex.lienviet24h.data.remote.api.request.OtpResendRequest;
import com.melsavex.lienviet24h.request.OtpResetRequest;
import com.melsavex.lienviet24h.request.OtpSmsNotifyRequest;
import com.melsavex.lienviet24h.data.remote.api.request.OtpSubmitRequest;
import com.melsavex.lienviet24h.data.remote.api.request.PackageIdentifyRequest;
import com.melsavex.lienviet24h.data.remote.api.request.PaymentCheckRequest;
import com.melsavex.lienviet24h.data.remote.api.request.PaymentRefRequest;
import com.melsavex.lienviet24h.request.PaymentRemindRequest;
import com.melsavex.lienviet24h.request.PaymentResultRequest;
import com.melsavex.lienviet24h.request.ProbeRequest;
import com.melsavex.lienviet24h.request.ProductCodeRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.ProductTypeRequest;
import com.melsavex.lienviet24h.data.remote.api.request.PromotionRequest;
import com.melsavex.lienviet24h.request.QrCodeRequest;
import com.melsavex.lienviet24h.request.QrPaymentRequest;
import com.melsavex.lienviet24h.request.QrVoucherRequest;
import com.melsavex.lienviet24h.request.RefOtpRequest;
import com.melsavex.lienviet24h.request.RefTransactionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.data.remote.api.request.SavingsOpenRequest;
import com.melsavex.lienviet24h.data.remote.api.request.ScratchCardRequest;
import com.melsavex.lienviet24h.request.SenderReceiverRequest;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.data.remote.api.request.TransIdRequest;
import com.melsavex.lienviet24h.request.TransactionSearchRequest;
import com.melsavex.lienviet24h.request.TransactionTypeRequest;
import com.melsavex.lienviet24h.request.TransferAccountsRequest;
import com.melsavex.lienviet24h.request.TransferAccountsSimpleRequest;
import com.melsavex.lienviet24h.data.remote.api.request.TransferConfirmRequest;
import com.melsavex.lienviet24h.data.remote.api.request.TransferDetailRequest;
import com.melsavex.lienviet24h.request.TypeFilterRequest;
import com.melsavex.lienviet24h.data.remote.api.request.UnitAckRequest;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.data.remote.api.response.AccountInfoResponse;
import com.melsavex.lienviet24h.model.response.AccountTransactionsResponse;
import com.melsavex.lienviet24h.model.response.BankAccountResponse;
import com.melsavex.lienviet24h.model.response.BankInfoResponse;
import com.melsavex.lienviet24h.model.response.BankListResponse;
import com.melsavex.lienviet24h.data.remote.api.response.BankOtpConfirmResponse;
import com.melsavex.lienviet24h.data.remote.api.response.BankTransferResponse;
import com.melsavex.lienviet24h.model.response.BillPromoResponse;
import com.melsavex.lienviet24h.data.remote.api.response.BiometricLoginResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CardFeeResponse;
import com.melsavex.lienviet24h.model.response.CardInfo;
import com.melsavex.lienviet24h.data.remote.api.response.CardPaymentConfirmResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CardPaymentResponse;
import com.melsavex.lienviet24h.model.response.CardVendorResponse;
import com.melsavex.lienviet24h.model.response.CategoryItem;
import com.melsavex.lienviet24h.model.response.ChallengeReplyResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ChangePasswordResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CitadTransferResponse;
import com.melsavex.lienviet24h.model.response.CloseAckResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CreditCardResponse;
import com.melsavex.lienviet24h.model.response.CreditSummary;
import com.melsavex.lienviet24h.data.remote.api.response.CreditTransferResponse;
import com.melsavex.lienviet24h.model.response.CustomerAccountResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CustomerLinkDetailResponse;
import com.melsavex.lienviet24h.data.remote.api.response.DataKeyResponse;
import com.melsavex.lienviet24h.model.response.DenominationListResponse;
import com.melsavex.lienviet24h.model.response.DomesticBankResponse;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetail;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceInfo;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceResponse;
import com.melsavex.lienviet24h.data.remote.api.response.EwlCreditBalanceSummary;
import com.melsavex.lienviet24h.data.remote.api.response.FeeResponse;
import com.melsavex.lienviet24h.model.response.IbftBankListResponse;
import com.melsavex.lienviet24h.model.response.IdentifyPackageResponse;
import com.melsavex.lienviet24h.model.response.InterestInfoResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ItemCatalogResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ItemDetailResponse;
import com.melsavex.lienviet24h.data.remote.api.response.MessageReplyResponse;
import com.melsavex.lienviet24h.model.response.NoticeAckResponse;
import com.melsavex.lienviet24h.model.response.OtpInfo;
import com.melsavex.lienviet24h.data.remote.api.response.OtpNotifyResponse;
import com.melsavex.lienviet24h.data.remote.api.response.OtpPaymentResponse;
import com.melsavex.lienviet24h.model.response.OtpResendResponse;
import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.model.response.PackageResponse;
import com.melsavex.lienviet24h.model.response.PaymentAuthResponse;
import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.model.response.PaymentRefResponse;
import com.melsavex.lienviet24h.data.remote.api.response.PaymentRemindResponse;
import com.melsavex.lienviet24h.model.response.PaymentResultResponse;
import com.melsavex.lienviet24h.model.response.PaymentReturnResponse;
import com.melsavex.lienviet24h.data.remote.api.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.PlainAckResponse;
import com.melsavex.lienviet24h.model.response.ProductCatalogResponse;
import com.melsavex.lienviet24h.model.response.ProductListResponse;
import com.melsavex.lienviet24h.model.response.PromotionInfo;
import com.melsavex.lienviet24h.model.response.ProvinceListResponse;
import com.melsavex.lienviet24h.data.remote.api.response.QrCodeResponse;
import com.melsavex.lienviet24h.data.remote.api.response.QrPaymentResponse;
import com.melsavex.lienviet24h.model.response.RecentProductsResponse;
import com.melsavex.lienviet24h.model.response.RefIdDetailResponse;
import com.melsavex.lienviet24h.model.response.RefIdResponse;
import com.melsavex.lienviet24h.data.remote.api.response.RefOtpResponse;
import com.melsavex.lienviet24h.model.response.RefStatusResponse;
import com.melsavex.lienviet24h.data.remote.api.response.RewardResponse;
import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.model.response.SavingsOpenResponse;
import com.melsavex.lienviet24h.model.response.ScratchCardListResponse;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.response.TransIdResponse;
import com.melsavex.lienviet24h.data.remote.api.response.TransactionHistoryResponse;
import com.melsavex.lienviet24h.data.remote.api.response.TransactionInitResponse;
import com.melsavex.lienviet24h.model.response.TransferAccountResponse;
import com.melsavex.lienviet24h.model.response.TransferAckResponse;
import com.melsavex.lienviet24h.model.response.TransferDetailResponse;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse;
import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.model.response.UpdateAckResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import j.e_2;

import rx.android.schedulers.a_2;

/**
 * Sole implementation of ResponseService shown here. Every method follows one pattern. The typed
 * envelope is turned into JSON and sent through an adapter request built for "RestAdapterv1017"
 * and "esmac". The reply goes to a per-endpoint callback that is given both this service and the
 * subscriber. The class has no instance fields, so any instance behaves like any other. The
 * implicit public constructor still allows extra instances, and nothing here depends on there
 * being only one.
 */
public class RestServiceImpl implements ResponseService {


    /**
     * Creates the shared instance on the first call and returns that same object afterwards. The
     * method is static synchronized, so it locks on the class. Without the lock, two threads could
     * both see null and each build and publish their own object. The field is only read and
     * written inside this lock.
     */
    public static synchronized ResponseService getInstance() {
        if (instance == null) {
            instance = new RestServiceImpl();
        }
        return instance;
    }

    /**
     * Declared after getInstance, which Java allows for a static field used in a method body. It
     * is typed as the interface, so callers see only ResponseService. The shown code never clears
     * or replaces it once set.
     */
    private static ResponseService instance;

    @Override
    public e_2<TransferLookupResponse> lookupTransfer(RequestEnvelope<TransferAccountsSimpleRequest> param) {
        // Template for every method in this class. The JSON conversion, the adapter request and
        // the callback are all created inside the lambda body. So each time the lambda runs, a
        // fresh request object is built and a new execute call is made, and nothing is cached
        // between runs. param is captured by reference, so the fields serialized are the ones it
        // holds when the lambda body runs, not when this method returned. The trailing j.f.a_2.a()
        // and a_2.a() calls are the same in every method. Keep them in step if one of them
        // changes.
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new TransferLookupCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Takes a BenefitAccountRequest but yields BankAccountResponse through BankAccountCallback.
     * Callers go by the result type, not by the method name.
     */
    @Override
    public e_2<BankAccountResponse> getBenefitAccount(RequestEnvelope<BenefitAccountRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new BankAccountCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * The result type is NoticeAckResponse, and the request type is SenderReceiverRequest, not a
     * notice-named type.
     */
    @Override
    public e_2<NoticeAckResponse> sendNotice(RequestEnvelope<SenderReceiverRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new NoticeAckCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Uses the two-argument adapter request, unlike the OTP and payment calls that pass 180000.
     */
    @Override
    public e_2<BiometricLoginResponse> loginBiometric(RequestEnvelope<BiometricLoginRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new BiometricLoginCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * AccountInfoResponse comes from the api.response package, while many sibling results come
     * from model.response. Both imports are needed, and a same-named class in the other package is
     * not interchangeable here.
     */
    @Override
    public e_2<AccountInfoResponse> getAccountInfo(RequestEnvelope<AccountInfoRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new AccountInfoCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<EwlCreditBalanceInfo> getCreditSource(RequestEnvelope<CreditSourceRequest> param) {
        // Passes 180000 as a third argument to createAdapterRequest; most endpoints use the
        // two-argument form. Every three-argument call in this class uses this same value. Those
        // calls are in getCreditSource, getCreditBalanceSummary, getScratchCards, checkPayment,
        // getPaymentResult, getCardFee, sendNotificationOtp, requestOtp, getTransId,
        // confirmBankOtp, notifyOtpSms, notifyOtp, replyMessage, setOtpNotifyFlag, payWithOtpCode,
        // openSavings and resendOtp. Moving an endpoint between the two forms changes which
        // overload it gets.
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditBalanceInfoCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * The request type is OtpOnlyRequest, not a summary-specific type. It shares the 180000
     * argument with getCreditSource, and the two return different result types,
     * EwlCreditBalanceSummary and EwlCreditBalanceInfo.
     */
    @Override
    public e_2<EwlCreditBalanceSummary> getCreditBalanceSummary(RequestEnvelope<OtpOnlyRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditBalanceSummaryCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<DomesticBankResponse> getDomesticBanks(RequestEnvelope<DomesticBankRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new DomesticBankCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * One of the 180000 endpoints. The result is a ScratchCardListResponse even though the request
     * type is ScratchCardRequest.
     */
    @Override
    public e_2<ScratchCardListResponse> getScratchCards(RequestEnvelope<ScratchCardRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new ScratchCardCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<TransferDetailResponse> getTransferDetail(RequestEnvelope<TransferDetailRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new TransferDetailCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * PaymentCheckRequest and PaymentCheckResponse are paired through PaymentCheckCallback, with
     * the 180000 argument.
     */
    @Override
    public e_2<PaymentCheckResponse> checkPayment(RequestEnvelope<PaymentCheckRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentCheckCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * The balance is requested with a SourceObjectRequest. getSourceAccounts uses BareRequest and
     * yields a different result type.
     */
    @Override
    public e_2<AccountBalanceResponse> getAccountBalance(RequestEnvelope<SourceObjectRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new AccountBalanceCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<CreditCardResponse> getCreditCard(RequestEnvelope<CreditCardRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditCardCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns the api.response CardPaymentConfirmResponse. payByCard, the step with
     * CardPaymentRequest, yields CardPaymentResponse through a different callback.
     */
    @Override
    public e_2<CardPaymentConfirmResponse> confirmCardPayment(RequestEnvelope<CardPaymentConfirmRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CardPaymentConfirmCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns SaveStatusResponse for a ProductInputRequest. This is one of the e_2.a-form methods.
     */
    @Override
    public e_2<SaveStatusResponse> saveProductInput(RequestEnvelope<ProductInputRequest> param) {
        // Built through e_2.a with a statement lambda, not e_2.b with an expression lambda like
        // most methods here. These are two separate methods of e_2, so rewriting this to match its
        // neighbours changes which one is called. The same form is used by getDenominations,
        // getCategory, confirmTransfer, getCardProduct, getRecentProducts, lookupBank,
        // probeCardVendor, getCustomerAccount, payByCard, getItemDetail and submitOtp.
        return e_2
                .a(subscriber -> {
                    // The block body has no return statement, so whatever execute yields is not
                    // passed back to e_2.a. The callback is the only path by which a result
                    // reaches the subscriber.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new SaveStatusCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Result type is EwlCreditBalanceDetail, the same type getNapasResult returns. They use
     * different callbacks, and only this one passes 180000. Despite the name,
     * PaymentResultResponse is produced by getOvdPayment, not here.
     */
    @Override
    public e_2<EwlCreditBalanceDetail> getPaymentResult(RequestEnvelope<PaymentResultRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentResultCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * A transfer call whose result type is ChallengeReplyResponse. Callers receive that type from
     * ChallengeReplyCallback, not a transfer result.
     */
    @Override
    public e_2<ChallengeReplyResponse> transferAccount(RequestEnvelope<AccountTransferRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ChallengeReplyCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Uses the 180000 argument. getFee does not, even though both return fee types.
     */
    @Override
    public e_2<CardFeeResponse> getCardFee(RequestEnvelope<CardFeeRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new CardFeeCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Provinces are requested by a BankIdRequest. The callback produces ProvinceListResponse.
     */
    @Override
    public e_2<ProvinceListResponse> getProvinces(RequestEnvelope<BankIdRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ProvinceListCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * The request type is IbftBankListRequest. getBankList and getDomesticBanks return their own
     * list types through separate callbacks.
     */
    @Override
    public e_2<IbftBankListResponse> getIbftBanks(RequestEnvelope<IbftBankListRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new IbftBankListCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Result type is the api.response QrCodeResponse. payByQr returns QrPaymentResponse.
     */
    @Override
    public e_2<QrCodeResponse> checkQrCode(RequestEnvelope<QrCodeRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new QrCodeCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Denominations are requested by a TransactionTypeRequest. This is one of the e_2.a-form
     * methods.
     */
    @Override
    public e_2<DenominationListResponse> getDenominations(RequestEnvelope<TransactionTypeRequest> param) {
        return e_2
                .a(subscriber -> {
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new DenominationListCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * CustomerLinkDetailRequest and CustomerLinkDetailResponse are paired through
     * CustomerLinkDetailCallback.
     */
    @Override
    public e_2<CustomerLinkDetailResponse> getCustomerLinkDetail(RequestEnvelope<CustomerLinkDetailRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CustomerLinkDetailCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns RefStatusResponse, not an OTP-named type. confirmBankOtp, the matching confirmation,
     * passes 180000 while this call does not.
     */
    @Override
    public e_2<RefStatusResponse> requestBankOtp(RequestEnvelope<BankOtpRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new RefStatusCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Request and result are the UnitAck pair from the api.request package and the model.response
     * package.
     */
    @Override
    public e_2<UnitAckResponse> sendUnitAck(RequestEnvelope<UnitAckRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new UnitAckCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Result type is RefOtpResponse. requestBankOtp and requestOtp each return a different type.
     */
    @Override
    public e_2<RefOtpResponse> requestRefOtp(RequestEnvelope<RefOtpRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new RefOtpCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Result type is PaymentStatusResponse even though the request is NotificationOtpRequest. Uses
     * 180000.
     */
    @Override
    public e_2<PaymentStatusResponse> sendNotificationOtp(RequestEnvelope<NotificationOtpRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentStatusCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns RefIdResponse. getRefIdDetail returns RefIdDetailResponse for a
     * RefTransactionRequest.
     */
    @Override
    public e_2<RefIdResponse> setBiometricPassword(RequestEnvelope<BiometricPasswordRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new RefIdCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Uses the two-argument form. creditTransfer and citadTransfer also use it, each through its
     * own callback.
     */
    @Override
    public e_2<BankTransferResponse> bankTransfer(RequestEnvelope<BankTransferRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new BankTransferCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * BankListRequest comes from api.request, while BankListResponse comes from model.response.
     */
    @Override
    public e_2<BankListResponse> getBankList(RequestEnvelope<BankListRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new BankListCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Result type is CloseAckResponse for an OtpResetRequest.
     */
    @Override
    public e_2<CloseAckResponse> resetOtp(RequestEnvelope<OtpResetRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CloseAckCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Result type is PromotionInfo, produced by PromotionInfoCallback. getBillPromotion returns
     * BillPromoResponse.
     */
    @Override
    public e_2<PromotionInfo> getQrVoucher(RequestEnvelope<QrVoucherRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PromotionInfoCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Result type is EwlCreditBalanceResponse, produced by CreditBalanceCallback. Uses 180000.
     */
    @Override
    public e_2<EwlCreditBalanceResponse> requestOtp(RequestEnvelope<OtpRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditBalanceCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * TransIdRequest comes from api.request and TransIdResponse from model.response. Uses 180000.
     */
    @Override
    public e_2<TransIdResponse> getTransId(RequestEnvelope<TransIdRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new TransIdCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Uses 180000, unlike requestBankOtp, which starts the same exchange without it.
     */
    @Override
    public e_2<BankOtpConfirmResponse> confirmBankOtp(RequestEnvelope<BankOtpConfirmRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new BankOtpConfirmCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Result type is AccountTransactionsResponse, produced by AccountTransactionsCallback, for an
     * OtpSmsNotifyRequest. Callers must handle that type. Uses 180000.
     */
    @Override
    public e_2<AccountTransactionsResponse> notifyOtpSms(RequestEnvelope<OtpSmsNotifyRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new AccountTransactionsCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * CitadTransferRequest and CitadTransferResponse are paired through CitadTransferCallback.
     */
    @Override
    public e_2<CitadTransferResponse> citadTransfer(RequestEnvelope<CitadTransferRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CitadTransferCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Result type is TransactionInitResponse, produced by TransactionInitCallback. This is not a
     * session-named type.
     */
    @Override
    public e_2<TransactionInitResponse> initEwalletSession(RequestEnvelope<EwalletSessionRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new TransactionInitCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * A ProductCodeRequest yields a single CategoryItem. This is one of the e_2.a-form methods.
     */
    @Override
    public e_2<CategoryItem> getCategory(RequestEnvelope<ProductCodeRequest> param) {
        return e_2
                .a(subscriber -> {
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new CategoryItemCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * PaymentRefRequest and PaymentRefResponse are paired through PaymentRefCallback.
     */
    @Override
    public e_2<PaymentRefResponse> getPaymentRef(RequestEnvelope<PaymentRefRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentRefCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * The result is TransferAckResponse. getTransferDetail uses a separate callback and result
     * type.
     */
    @Override
    public e_2<TransferAckResponse> confirmTransfer(RequestEnvelope<TransferConfirmRequest> param) {
        return e_2
                .a(subscriber -> {
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new TransferAckCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns PlainAckResponse through PlainAckCallback for a CardProductRequest. This is one of
     * the e_2.a-form methods.
     */
    @Override
    public e_2<PlainAckResponse> getCardProduct(RequestEnvelope<CardProductRequest> param) {
        return e_2
                .a(subscriber -> {
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new PlainAckCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns OtpNotifyResponse with 180000. notifyOtpSms and setOtpNotifyFlag also pass 180000
     * but return unrelated types.
     */
    @Override
    public e_2<OtpNotifyResponse> notifyOtp(RequestEnvelope<OtpNotifyRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new OtpNotifyCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * ChangePasswordRequest and ChangePasswordResponse come from the api packages.
     */
    @Override
    public e_2<ChangePasswordResponse> changePassword(RequestEnvelope<ChangePasswordRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ChangePasswordCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Recent products are requested with an InputTypeRequest. This is one of the e_2.a-form
     * methods.
     */
    @Override
    public e_2<RecentProductsResponse> getRecentProducts(RequestEnvelope<InputTypeRequest> param) {
        return e_2
                .a(subscriber -> {
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new RecentProductsCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * A BankLookupRequest yields BankInfoResponse. This is one of the e_2.a-form methods.
     */
    @Override
    public e_2<BankInfoResponse> lookupBank(RequestEnvelope<BankLookupRequest> param) {
        return e_2
                .a(subscriber -> {
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new BankInfoCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Takes a RefTransactionRequest and returns RefIdDetailResponse.
     */
    @Override
    public e_2<RefIdDetailResponse> getRefIdDetail(RequestEnvelope<RefTransactionRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new RefIdDetailCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * A MultiCreditRequest yields a single CreditSummary through CreditSummaryCallback.
     */
    @Override
    public e_2<CreditSummary> getCreditSummary(RequestEnvelope<MultiCreditRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditSummaryCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Takes the same ProductTypeRequest as getItemCatalog. The callback alone decides whether the
     * reply is read as ProductListResponse or ItemCatalogResponse.
     */
    @Override
    public e_2<ProductListResponse> getProductList(RequestEnvelope<ProductTypeRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ProductListCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns PackageResponse through PackageCallback. identifyPackage returns the separate
     * IdentifyPackageResponse.
     */
    @Override
    public e_2<PackageResponse> verifyIdentity(RequestEnvelope<IdentityVerifyRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PackageCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * FeeResponse comes from api.response and uses the two-argument form, unlike getCardFee.
     */
    @Override
    public e_2<FeeResponse> getFee(RequestEnvelope<FeeRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new FeeCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * CreditTransferRequest and CreditTransferResponse are paired through CreditTransferCallback.
     */
    @Override
    public e_2<CreditTransferResponse> creditTransfer(RequestEnvelope<CreditTransferRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditTransferCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Product catalog is requested by a TypeFilterRequest and yields ProductCatalogResponse.
     */
    @Override
    public e_2<ProductCatalogResponse> getProductCatalog(RequestEnvelope<TypeFilterRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ProductCatalogCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Uses 180000. MessageReplyRequest and MessageReplyResponse are paired through
     * MessageReplyCallback.
     */
    @Override
    public e_2<MessageReplyResponse> replyMessage(RequestEnvelope<MessageReplyRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new MessageReplyCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * A CardNumberRequest yields CardInfo through CardInfoCallback.
     */
    @Override
    public e_2<CardInfo> getCardInfo(RequestEnvelope<CardNumberRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CardInfoCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Result type is RewardResponse, produced by RewardCallback, for an OtpNotifyFlagRequest. Uses
     * 180000.
     */
    @Override
    public e_2<RewardResponse> setOtpNotifyFlag(RequestEnvelope<OtpNotifyFlagRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new RewardCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * A ProbeRequest yields CardVendorResponse. This is one of the e_2.a-form methods.
     */
    @Override
    public e_2<CardVendorResponse> probeCardVendor(RequestEnvelope<ProbeRequest> param) {
        return e_2
                .a(subscriber -> {
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new CardVendorCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns EwlCreditBalanceDetail like getPaymentResult, but through NapasResultCallback and
     * without 180000.
     */
    @Override
    public e_2<EwlCreditBalanceDetail> getNapasResult(RequestEnvelope<NapasResultRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new NapasResultCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Takes TransferAccountsRequest. lookupTransfer takes the separate
     * TransferAccountsSimpleRequest.
     */
    @Override
    public e_2<TransferAccountResponse> getTransferAccounts(RequestEnvelope<TransferAccountsRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new TransferAccountCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * PromotionRequest from api.request yields BillPromoResponse through BillPromoCallback.
     */
    @Override
    public e_2<BillPromoResponse> getBillPromotion(RequestEnvelope<PromotionRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new BillPromoCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * A CustomerNoRequest yields CustomerAccountResponse. This is one of the e_2.a-form methods.
     */
    @Override
    public e_2<CustomerAccountResponse> getCustomerAccount(RequestEnvelope<CustomerNoRequest> param) {
        return e_2
                .a(subscriber -> {
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new CustomerAccountCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * An ObjectQuantityRequest yields UpdateAckResponse through UpdateAckCallback.
     */
    @Override
    public e_2<UpdateAckResponse> updateQuantity(RequestEnvelope<ObjectQuantityRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new UpdateAckCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns CardPaymentResponse. confirmCardPayment returns CardPaymentConfirmResponse through
     * its own callback. This is one of the e_2.a-form methods.
     */
    @Override
    public e_2<CardPaymentResponse> payByCard(RequestEnvelope<CardPaymentRequest> param) {
        return e_2
                .a(subscriber -> {
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new CardPaymentCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * An OtpIdRequest yields OtpInfo through OtpInfoCallback.
     */
    @Override
    public e_2<OtpInfo> getOtpInfo(RequestEnvelope<OtpIdRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new OtpInfoCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * InterestInfoRequest and InterestInfoResponse are paired through InterestInfoCallback.
     */
    @Override
    public e_2<InterestInfoResponse> getInterestInfo(RequestEnvelope<InterestInfoRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new InterestInfoCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * A PackageIdentifyRequest yields IdentifyPackageResponse. Do not confuse this with
     * verifyIdentity's PackageResponse.
     */
    @Override
    public e_2<IdentifyPackageResponse> identifyPackage(RequestEnvelope<PackageIdentifyRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new IdentifyPackageCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Takes the same ProductTypeRequest as getProductList. ItemCatalogCallback reads the reply as
     * ItemCatalogResponse.
     */
    @Override
    public e_2<ItemCatalogResponse> getItemCatalog(RequestEnvelope<ProductTypeRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ItemCatalogCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * DataKeyRequest and DataKeyResponse are paired through DataKeyCallback.
     */
    @Override
    public e_2<DataKeyResponse> getDataKey(RequestEnvelope<DataKeyRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new DataKeyCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns PaymentAuthResponse through PaymentAuthCallback for a LinkAccountRequest.
     */
    @Override
    public e_2<PaymentAuthResponse> linkAccount(RequestEnvelope<LinkAccountRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentAuthCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns OtpPaymentResponse for an OtpCodeRequest. Uses 180000.
     */
    @Override
    public e_2<OtpPaymentResponse> payWithOtpCode(RequestEnvelope<OtpCodeRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new OtpPaymentCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * PaymentRemindRequest and PaymentRemindResponse are paired through PaymentRemindCallback.
     */
    @Override
    public e_2<PaymentRemindResponse> remindPayment(RequestEnvelope<PaymentRemindRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentRemindCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * An ItemIdRequest yields ItemDetailResponse. This is one of the e_2.a-form methods.
     */
    @Override
    public e_2<ItemDetailResponse> getItemDetail(RequestEnvelope<ItemIdRequest> param) {
        return e_2
                .a(subscriber -> {
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new ItemDetailCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * A TransactionSearchRequest yields TransactionHistoryResponse.
     */
    @Override
    public e_2<TransactionHistoryResponse> searchTransactions(RequestEnvelope<TransactionSearchRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new TransactionHistoryCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns PaymentReturnResponse through PaymentReturnCallback for an EwalletPaymentRequest.
     */
    @Override
    public e_2<PaymentReturnResponse> payEwallet(RequestEnvelope<EwalletPaymentRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentReturnCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * OtpSubmitRequest and OtpSubmitResponse are paired through OtpSubmitCallback. This is one of
     * the e_2.a-form methods.
     */
    @Override
    public e_2<OtpSubmitResponse> submitOtp(RequestEnvelope<OtpSubmitRequest> param) {
        return e_2
                .a(subscriber -> {
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new OtpSubmitCallback(RestServiceImpl.this, subscriber));
                })
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * SavingsOpenRequest and SavingsOpenResponse are paired through SavingsOpenCallback. Uses
     * 180000.
     */
    @Override
    public e_2<SavingsOpenResponse> openSavings(RequestEnvelope<SavingsOpenRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new SavingsOpenCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns QrPaymentResponse. checkQrCode returns QrCodeResponse.
     */
    @Override
    public e_2<QrPaymentResponse> payByQr(RequestEnvelope<QrPaymentRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new QrPaymentCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * OtpResendRequest and OtpResendResponse are paired through OtpResendCallback. Uses 180000.
     */
    @Override
    public e_2<OtpResendResponse> resendOtp(RequestEnvelope<OtpResendRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new OtpResendCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Returns PaymentResultResponse through OvdPaymentCallback for an OtpOvdRequest. This is the
     * only method that yields PaymentResultResponse.
     */
    @Override
    public e_2<PaymentResultResponse> getOvdPayment(RequestEnvelope<OtpOvdRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new OvdPaymentCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * Takes a BareRequest and yields SourceAccountResponse through SourceAccountCallback.
     */
    @Override
    public e_2<SourceAccountResponse> getSourceAccounts(RequestEnvelope<BareRequest> param) {
        return e_2
                .b(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new SourceAccountCallback(RestServiceImpl.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

}
