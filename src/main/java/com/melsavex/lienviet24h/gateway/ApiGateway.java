package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.config.repository.MobileConfigTag;
import com.melsavex.lienviet24h.config.repository.impl.PreferenceStore;
import com.melsavex.lienviet24h.service.ResponseService;
import com.melsavex.lienviet24h.data.remote.callback.RestServiceImpl;
import com.melsavex.lienviet24h.request.AccountInfoRequest;
import com.melsavex.lienviet24h.request.AccountTransferRequest;
import com.melsavex.lienviet24h.request.BankIdRequest;
import com.melsavex.lienviet24h.request.BankLookupRequest;
import com.melsavex.lienviet24h.request.BankOtpRequest;
import com.melsavex.lienviet24h.request.BankTransferRequest;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BenefitAccountRequest;
import com.melsavex.lienviet24h.request.BillPaymentRequest3;
import com.melsavex.lienviet24h.request.BiometricLoginRequest;
import com.melsavex.lienviet24h.request.BiometricPasswordRequest;
import com.melsavex.lienviet24h.request.CardFeeRequest;
import com.melsavex.lienviet24h.request.CardNumberRequest;
import com.melsavex.lienviet24h.request.CardPaymentRequest;
import com.melsavex.lienviet24h.request.CardPaymentRequest2;
import com.melsavex.lienviet24h.request.CardProductRequest2;
import com.melsavex.lienviet24h.request.ChangePasswordRequest2;
import com.melsavex.lienviet24h.request.ChangePasswordRequest3;
import com.melsavex.lienviet24h.request.CitadTransferRequest;
import com.melsavex.lienviet24h.request.CreditCardRequest2;
import com.melsavex.lienviet24h.request.CreditSourceRequest;
import com.melsavex.lienviet24h.request.CreditTransferRequest;
import com.melsavex.lienviet24h.request.CustomerLinkDetailRequest;
import com.melsavex.lienviet24h.request.CustomerNoRequest;
import com.melsavex.lienviet24h.request.DataKeyRequest;
import com.melsavex.lienviet24h.data.remote.service.request.DomesticBankRequest;
import com.melsavex.lienviet24h.request.EwalletPaymentRequest;
import com.melsavex.lienviet24h.request.EwalletSessionRequest;
import com.melsavex.lienviet24h.request.FeeRequest;
import com.melsavex.lienviet24h.request.IdentityVerifyRequest;
import com.melsavex.lienviet24h.request.InputTypeRequest;
import com.melsavex.lienviet24h.request.InputValueRequest;
import com.melsavex.lienviet24h.data.remote.service.request.InterestInfoRequest;
import com.melsavex.lienviet24h.request.ItemIdRequest;
import com.melsavex.lienviet24h.request.LinkAccountRequest;
import com.melsavex.lienviet24h.request.MessageReplyRequest;
import com.melsavex.lienviet24h.request.MultiCreditRequest;
import com.melsavex.lienviet24h.request.NapasResultRequest;
import com.melsavex.lienviet24h.request.NotificationOtpRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.OtpCodeRequest;
import com.melsavex.lienviet24h.request.OtpConfirmRequest2;
import com.melsavex.lienviet24h.request.OtpConfirmRequest3;
import com.melsavex.lienviet24h.request.OtpIdRequest;
import com.melsavex.lienviet24h.request.OtpNotifyFlagRequest;
import com.melsavex.lienviet24h.request.OtpNotifyRequest;
import com.melsavex.lienviet24h.request.OtpOnlyRequest;
import com.melsavex.lienviet24h.request.OtpOvdRequest;
import com.melsavex.lienviet24h.request.OtpRefRequest;
import com.melsavex.lienviet24h.request.OtpRequest;
import com.melsavex.lienviet24h.request.OtpRequest3;
import com.melsavex.lienviet24h.request.OtpRequest4;
import com.melsavex.lienviet24h.request.OtpResetRequest;
import com.melsavex.lienviet24h.request.OtpSmsNotifyRequest;
import com.melsavex.lienviet24h.request.PaymentRemindRequest;
import com.melsavex.lienviet24h.request.PaymentResultRequest;
import com.melsavex.lienviet24h.request.ProbeRequest;
import com.melsavex.lienviet24h.request.ProductCodeRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.ProductTypeRequest;
import com.melsavex.lienviet24h.request.PromotionRequest2;
import com.melsavex.lienviet24h.request.QrCodeRequest;
import com.melsavex.lienviet24h.request.QrPaymentRequest;
import com.melsavex.lienviet24h.request.QrVoucherRequest;
import com.melsavex.lienviet24h.request.RefOtpRequest;
import com.melsavex.lienviet24h.request.RefTransactionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SenderReceiverRequest;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.TransactionFavoriteRequest;
import com.melsavex.lienviet24h.request.TransactionSearchRequest;
import com.melsavex.lienviet24h.request.TransactionTypeRequest;
import com.melsavex.lienviet24h.request.TransferAccountsRequest;
import com.melsavex.lienviet24h.request.TransferAccountsSimpleRequest;
import com.melsavex.lienviet24h.request.TransferRequest2;
import com.melsavex.lienviet24h.request.TransferRequest3;
import com.melsavex.lienviet24h.request.TransferRequest4;
import com.melsavex.lienviet24h.request.TypeFilterRequest;
import com.melsavex.lienviet24h.data.remote.service.request.UnitActionRequest;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.model.response.AccountTransactionsResponse;
import com.melsavex.lienviet24h.model.response.BankAccountResponse;
import com.melsavex.lienviet24h.model.response.BankInfoResponse;
import com.melsavex.lienviet24h.model.response.BankListResponse;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.BillPromoResponse;
import com.melsavex.lienviet24h.model.response.BlankAckResponse;
import com.melsavex.lienviet24h.model.response.CardInfo;
import com.melsavex.lienviet24h.model.response.CardVendorResponse;
import com.melsavex.lienviet24h.model.response.CategoryItem;
import com.melsavex.lienviet24h.model.response.CategoryPackage;
import com.melsavex.lienviet24h.model.response.ChallengeAckResponse;
import com.melsavex.lienviet24h.model.response.ChallengeReplyResponse;
import com.melsavex.lienviet24h.model.response.ChallengeStatusResponse;
import com.melsavex.lienviet24h.model.response.CloseAckResponse;
import com.melsavex.lienviet24h.model.response.ConfirmResponse2;
import com.melsavex.lienviet24h.model.response.CreditSummary;
import com.melsavex.lienviet24h.model.response.CustomerAccountResponse;
import com.melsavex.lienviet24h.model.response.DenominationListResponse;
import com.melsavex.lienviet24h.model.response.DomesticBankResponse;
import com.melsavex.lienviet24h.model.response.EmptyBankResponse;
import com.melsavex.lienviet24h.model.response.EmptyPaymentResponse;
import com.melsavex.lienviet24h.model.response.EmptyRewardResponse;
import com.melsavex.lienviet24h.model.response.EmptyStatusResponse;
import com.melsavex.lienviet24h.model.response.EmptyTransferResponse;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetail;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceInfo;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceResponse;
import com.melsavex.lienviet24h.model.response.ExtendedResponse;
import com.melsavex.lienviet24h.model.response.IbftBankListResponse;
import com.melsavex.lienviet24h.model.response.IdentifyPackageResponse;
import com.melsavex.lienviet24h.model.response.InterestInfoResponse;
import com.melsavex.lienviet24h.model.response.NoBodyResponse;
import com.melsavex.lienviet24h.model.response.NoContentResponse;
import com.melsavex.lienviet24h.model.response.NoticeAckResponse;
import com.melsavex.lienviet24h.model.response.OtpCheckResponse2;
import com.melsavex.lienviet24h.model.response.OtpConfirmResponse2;
import com.melsavex.lienviet24h.model.response.OtpInfo;
import com.melsavex.lienviet24h.model.response.OtpResendResponse;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse3;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse4;
import com.melsavex.lienviet24h.model.response.OtpStepResponse;
import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.model.response.OtpVerifyResponse2;
import com.melsavex.lienviet24h.model.response.PackageResponse;
import com.melsavex.lienviet24h.model.response.PaymentAuthResponse;
import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.model.response.PaymentOrder;
import com.melsavex.lienviet24h.model.response.PaymentRefResponse;
import com.melsavex.lienviet24h.data.remote.service.response.PaymentRemindResponse;
import com.melsavex.lienviet24h.model.response.PaymentResultResponse;
import com.melsavex.lienviet24h.model.response.PaymentReturnResponse;
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse2;
import com.melsavex.lienviet24h.model.response.PlainAckResponse;
import com.melsavex.lienviet24h.model.response.ProductCatalogResponse;
import com.melsavex.lienviet24h.model.response.ProductListResponse;
import com.melsavex.lienviet24h.model.response.PromotionInfo;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.response.ProvinceListResponse;
import com.melsavex.lienviet24h.model.response.QrDetailResponse;
import com.melsavex.lienviet24h.model.response.RefIdDetailResponse;
import com.melsavex.lienviet24h.model.response.RefIdResponse;
import com.melsavex.lienviet24h.model.response.RefResponse;
import com.melsavex.lienviet24h.model.response.RefStatusResponse;
import com.melsavex.lienviet24h.model.response.ResetAckResponse;
import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.model.response.SavingsOpenResponse;
import com.melsavex.lienviet24h.model.response.ScratchCardListResponse;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.response.TransIdResponse;
import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse2;
import com.melsavex.lienviet24h.model.response.TransferAccountResponse;
import com.melsavex.lienviet24h.model.response.TransferAckResponse;
import com.melsavex.lienviet24h.model.response.TransferDetailResponse;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse;
import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.model.response.UpdateAckResponse;
import com.melsavex.lienviet24h.model.response.VoidAckResponse;
import stream.Call;

/**
 * Singleton facade that forwards every request to the underlying service implementation.
 */
public class ApiGateway implements ResponseService, MobileConfigTag {

    /**
     * Lazily created holder for the single gateway. It is read and written only inside the
     * synchronized getInstance, so every thread that goes through that method sees the same object
     * without a volatile field or an extra lock.
     */
    private static ApiGateway instance;

    /**
     * Target of every ResponseService call in this class. It is assigned only in the constructor,
     * so once getInstance has returned, all forwarded calls for the life of the process reach the
     * same service object.
     */
    private ResponseService primarySource;
    /**
     * Holds the MobileConfigTag side of the gateway and is filled with the PreferenceStore
     * singleton at construction. Like primarySource, it is set once here and never reassigned in
     * this class.
     */
    private MobileConfigTag secondarySource;

    /**
     * Private, so getInstance is the only way to obtain a gateway. Neither argument is checked: a
     * null primary surfaces as a NullPointerException on the first forwarded call, not here.
     */
    private ApiGateway(ResponseService primary, MobileConfigTag secondary) {
        this.primarySource = primary;
        this.secondarySource = secondary;
    }

    /**
     * The class-level lock makes the null check and the construction one atomic step. Two threads
     * calling at once therefore cannot build two gateways with different sources. Every call takes
     * the lock, including calls made after the instance exists.
     */
    public static synchronized ApiGateway getInstance() {
        if (instance == null) {
            // The underlying singletons are looked up only on this first call. Later calls return
            // the cached gateway, whatever RestServiceImpl.getInstance or
            // PreferenceStore.getInstance would return by then.
            instance = new ApiGateway(
                RestServiceImpl.getInstance(),
                PreferenceStore.getInstance()
            );
        }
        return instance;
    }

    /**
     * Each override below hands the envelope straight to primarySource and returns the Call it
     * produces unchanged. Nothing here executes, enqueues, retries or caches that call, and a null
     * envelope is forwarded as is. Any exception the delegate throws reaches the caller directly.
     */
    @Override
    public Call<RefIdResponse> fetchBiometricPassword(RequestEnvelope<BiometricPasswordRequest> request) {
        return primarySource.fetchBiometricPassword(request);
    }

    @Override
    public Call<CategoryItem> fetchProductCode(RequestEnvelope<ProductCodeRequest> request) {
        return primarySource.fetchProductCode(request);
    }

    @Override
    public Call<ChallengeAckResponse> fetchAccountTransfer(RequestEnvelope<AccountTransferRequest> request) {
        return primarySource.fetchAccountTransfer(request);
    }

    /**
     * fetchTransfer2, fetchTransfer3 and fetchTransfer4 are separate interface methods with
     * separate request and response types. Because generic envelope types do not convert into one
     * another, passing the wrong numbered request fails at compile time rather than at run time.
     */
    @Override
    public Call<TransferAckResponse> fetchTransfer3(RequestEnvelope<TransferRequest3> request) {
        return primarySource.fetchTransfer3(request);
    }

    @Override
    public Call<TransferLookupResponse> fetchTransferAccountsSimple(RequestEnvelope<TransferAccountsSimpleRequest> request) {
        return primarySource.fetchTransferAccountsSimple(request);
    }

    @Override
    public Call<PlainAckResponse> fetchCardProduct2(RequestEnvelope<CardProductRequest2> request) {
        return primarySource.fetchCardProduct2(request);
    }

    @Override
    public Call<EmptyStatusResponse> fetchOtpNotify(RequestEnvelope<OtpNotifyRequest> request) {
        return primarySource.fetchOtpNotify(request);
    }

    /**
     * fetchChangePassword2 and fetchChangePassword3 follow the same rule. Each takes its own
     * request class and returns its own response class, so a result from one cannot be assigned to
     * the Call type of the other.
     */
    @Override
    public Call<VoidAckResponse> fetchChangePassword3(RequestEnvelope<ChangePasswordRequest3> request) {
        return primarySource.fetchChangePassword3(request);
    }

    @Override
    public Call<BankAccountResponse> fetchBenefitAccount(RequestEnvelope<BenefitAccountRequest> request) {
        return primarySource.fetchBenefitAccount(request);
    }

    @Override
    public Call<NoticeAckResponse> fetchSenderReceiver(RequestEnvelope<SenderReceiverRequest> request) {
        return primarySource.fetchSenderReceiver(request);
    }

    /**
     * fetchCardPayment and fetchCardPayment2 likewise differ in both request and response type.
     * Switching a call site from one to the other means changing how the reply is read as well.
     */
    @Override
    public Call<ConfirmResponse2> fetchCardPayment(RequestEnvelope<CardPaymentRequest> request) {
        return primarySource.fetchCardPayment(request);
    }

    @Override
    public Call<PaymentOrder> fetchDataKey(RequestEnvelope<DataKeyRequest> request) {
        return primarySource.fetchDataKey(request);
    }

    @Override
    public Call<BankInfoResponse> fetchBankLookup(RequestEnvelope<BankLookupRequest> request) {
        return primarySource.fetchBankLookup(request);
    }

    @Override
    public Call<DenominationListResponse> fetchProductType(RequestEnvelope<ProductTypeRequest> request) {
        return primarySource.fetchProductType(request);
    }

    @Override
    public Call<RefIdDetailResponse> fetchRefTransaction(RequestEnvelope<RefTransactionRequest> request) {
        return primarySource.fetchRefTransaction(request);
    }

    @Override
    public Call<EmptyBankResponse> fetchOtpConfirm2(RequestEnvelope<OtpConfirmRequest2> request) {
        return primarySource.fetchOtpConfirm2(request);
    }

    @Override
    public Call<CreditSummary> fetchMultiCredit(RequestEnvelope<MultiCreditRequest> request) {
        return primarySource.fetchMultiCredit(request);
    }

    @Override
    public Call<EmptyRewardResponse> fetchOtpNotifyFlag(RequestEnvelope<OtpNotifyFlagRequest> request) {
        return primarySource.fetchOtpNotifyFlag(request);
    }

    /**
     * fetchBankList and fetchBase take the same envelope type, RequestEnvelope<BaseRequest>. The
     * argument cannot tell them apart, so the method name alone decides which delegate method
     * runs, and swapping the two at a call site still compiles.
     */
    @Override
    public Call<BankListResponse> fetchBankList(RequestEnvelope<BaseRequest> request) {
        return primarySource.fetchBankList(request);
    }

    /**
     * DomesticBankRequest is imported from data.remote.service.request, not from the request
     * package. An override must match the interface parameter type exactly, so importing any other
     * class with this simple name would stop this method from compiling.
     */
    @Override
    public Call<DomesticBankResponse> fetchDomesticBank(RequestEnvelope<DomesticBankRequest> request) {
        return primarySource.fetchDomesticBank(request);
    }

    @Override
    public Call<RefResponse> fetchIdentityVerify(RequestEnvelope<IdentityVerifyRequest> request) {
        return primarySource.fetchIdentityVerify(request);
    }

    @Override
    public Call<BlankAckResponse> fetchTransactionFavorite(RequestEnvelope<TransactionFavoriteRequest> request) {
        return primarySource.fetchTransactionFavorite(request);
    }

    @Override
    public Call<ScratchCardListResponse> fetchOtp4(RequestEnvelope<OtpRequest4> request) {
        return primarySource.fetchOtp4(request);
    }

    @Override
    public Call<CategoryPackage> fetchOtpRef(RequestEnvelope<OtpRefRequest> request) {
        return primarySource.fetchOtpRef(request);
    }

    @Override
    public Call<OtpResendResponse> fetchAccountInfo(RequestEnvelope<AccountInfoRequest> request) {
        return primarySource.fetchAccountInfo(request);
    }

    @Override
    public Call<PaymentReturnResponse> fetchEwalletPayment(RequestEnvelope<EwalletPaymentRequest> request) {
        return primarySource.fetchEwalletPayment(request);
    }

    @Override
    public Call<PaymentCheckResponse> fetchOtp3(RequestEnvelope<OtpRequest3> request) {
        return primarySource.fetchOtp3(request);
    }

    @Override
    public Call<ChallengeStatusResponse> fetchMessageReply(RequestEnvelope<MessageReplyRequest> request) {
        return primarySource.fetchMessageReply(request);
    }

    @Override
    public Call<CardInfo> fetchCardNumber(RequestEnvelope<CardNumberRequest> request) {
        return primarySource.fetchCardNumber(request);
    }

    @Override
    public Call<AccountBalanceResponse> fetchSourceObject(RequestEnvelope<SourceObjectRequest> request) {
        return primarySource.fetchSourceObject(request);
    }

    @Override
    public Call<AccountTransactionsResponse> fetchOtpSmsNotify(RequestEnvelope<OtpSmsNotifyRequest> request) {
        return primarySource.fetchOtpSmsNotify(request);
    }

    @Override
    public Call<TransactionHistoryResponse2> fetchTransactionSearch(RequestEnvelope<TransactionSearchRequest> request) {
        return primarySource.fetchTransactionSearch(request);
    }

    @Override
    public Call<UpdateAckResponse> fetchItemId(RequestEnvelope<ItemIdRequest> request) {
        return primarySource.fetchItemId(request);
    }

    @Override
    public Call<OtpConfirmResponse2> fetchCardPayment2(RequestEnvelope<CardPaymentRequest2> request) {
        return primarySource.fetchCardPayment2(request);
    }

    /**
     * fetchNapasResult and fetchPaymentResult both yield Call<EwlCreditBalanceDetail>, so one
     * piece of reply handling can serve both. They still reach different delegate methods with
     * different request types.
     */
    @Override
    public Call<EwlCreditBalanceDetail> fetchNapasResult(RequestEnvelope<NapasResultRequest> request) {
        return primarySource.fetchNapasResult(request);
    }

    @Override
    public Call<SaveStatusResponse> fetchProductInput(RequestEnvelope<ProductInputRequest> request) {
        return primarySource.fetchProductInput(request);
    }

    @Override
    public Call<TransferDetailResponse> fetchInputValue(RequestEnvelope<InputValueRequest> request) {
        return primarySource.fetchInputValue(request);
    }

    @Override
    public Call<BillPromoResponse> fetchPromotion2(RequestEnvelope<PromotionRequest2> request) {
        return primarySource.fetchPromotion2(request);
    }

    @Override
    public Call<CustomerAccountResponse> fetchCustomerNo(RequestEnvelope<CustomerNoRequest> request) {
        return primarySource.fetchCustomerNo(request);
    }

    @Override
    public Call<PromotionResponse> fetchObjectQuantity(RequestEnvelope<ObjectQuantityRequest> request) {
        return primarySource.fetchObjectQuantity(request);
    }

    @Override
    public Call<EwlCreditBalanceDetail> fetchPaymentResult(RequestEnvelope<PaymentResultRequest> request) {
        return primarySource.fetchPaymentResult(request);
    }

    @Override
    public Call<IbftBankListResponse> fetchProbe(RequestEnvelope<ProbeRequest> request) {
        return primarySource.fetchProbe(request);
    }

    @Override
    public Call<CardVendorResponse> fetchCreditCard2(RequestEnvelope<CreditCardRequest2> request) {
        return primarySource.fetchCreditCard2(request);
    }

    @Override
    public Call<OtpCheckResponse2> fetchCardFee(RequestEnvelope<CardFeeRequest> request) {
        return primarySource.fetchCardFee(request);
    }

    @Override
    public Call<ProvinceListResponse> fetchBankId(RequestEnvelope<BankIdRequest> request) {
        return primarySource.fetchBankId(request);
    }

    /**
     * InterestInfoRequest also comes from data.remote.service.request. As with fetchDomesticBank,
     * the parameter must stay the exact type the interface declares.
     */
    @Override
    public Call<InterestInfoResponse> fetchInterestInfo(RequestEnvelope<InterestInfoRequest> request) {
        return primarySource.fetchInterestInfo(request);
    }

    @Override
    public Call<QrDetailResponse> fetchQrCode(RequestEnvelope<QrCodeRequest> request) {
        return primarySource.fetchQrCode(request);
    }

    @Override
    public Call<TransferAccountResponse> fetchTransferAccounts(RequestEnvelope<TransferAccountsRequest> request) {
        return primarySource.fetchTransferAccounts(request);
    }

    @Override
    public Call<OtpInfo> fetchOtpId(RequestEnvelope<OtpIdRequest> request) {
        return primarySource.fetchOtpId(request);
    }

    @Override
    public Call<ProductListResponse> fetchTransactionType(RequestEnvelope<TransactionTypeRequest> request) {
        return primarySource.fetchTransactionType(request);
    }

    @Override
    public Call<ChallengeReplyResponse> fetchEwalletSession(RequestEnvelope<EwalletSessionRequest> request) {
        return primarySource.fetchEwalletSession(request);
    }

    @Override
    public Call<PaymentRefResponse> fetchChangePassword2(RequestEnvelope<ChangePasswordRequest2> request) {
        return primarySource.fetchChangePassword2(request);
    }

    @Override
    public Call<BaseResponse> fetchBase(RequestEnvelope<BaseRequest> request) {
        return primarySource.fetchBase(request);
    }

    @Override
    public Call<EmptyTransferResponse> fetchCitadTransfer(RequestEnvelope<CitadTransferRequest> request) {
        return primarySource.fetchCitadTransfer(request);
    }

    @Override
    public Call<PaymentAuthResponse> fetchLinkAccount(RequestEnvelope<LinkAccountRequest> request) {
        return primarySource.fetchLinkAccount(request);
    }

    @Override
    public Call<RefStatusResponse> fetchBankOtp(RequestEnvelope<BankOtpRequest> request) {
        return primarySource.fetchBankOtp(request);
    }

    /**
     * UnitActionRequest is another data.remote.service.request type and is bound by the same
     * exact-match rule for override parameters.
     */
    @Override
    public Call<UnitAckResponse> fetchUnitAction(RequestEnvelope<UnitActionRequest> request) {
        return primarySource.fetchUnitAction(request);
    }

    @Override
    public Call<OtpStatusResponse3> fetchQrPayment(RequestEnvelope<QrPaymentRequest> request) {
        return primarySource.fetchQrPayment(request);
    }

    @Override
    public Call<PaymentStatusResponse2> fetchNotificationOtp(RequestEnvelope<NotificationOtpRequest> request) {
        return primarySource.fetchNotificationOtp(request);
    }

    @Override
    public Call<PromotionInfo> fetchQrVoucher(RequestEnvelope<QrVoucherRequest> request) {
        return primarySource.fetchQrVoucher(request);
    }

    @Override
    public Call<EwlCreditBalanceInfo> fetchCreditSource(RequestEnvelope<CreditSourceRequest> request) {
        return primarySource.fetchCreditSource(request);
    }

    @Override
    public Call<OtpStepResponse> fetchFee(RequestEnvelope<FeeRequest> request) {
        return primarySource.fetchFee(request);
    }

    /**
     * PaymentRemindResponse is imported from data.remote.service.response. The return type here
     * must stay compatible with the one ResponseService declares for this method.
     */
    @Override
    public Call<PaymentRemindResponse> fetchPaymentRemind(RequestEnvelope<PaymentRemindRequest> request) {
        return primarySource.fetchPaymentRemind(request);
    }

    @Override
    public Call<ResetAckResponse> fetchRefOtp(RequestEnvelope<RefOtpRequest> request) {
        return primarySource.fetchRefOtp(request);
    }

    @Override
    public Call<NoBodyResponse> fetchInputType(RequestEnvelope<InputTypeRequest> request) {
        return primarySource.fetchInputType(request);
    }

    @Override
    public Call<IdentifyPackageResponse> fetchOtpConfirm3(RequestEnvelope<OtpConfirmRequest3> request) {
        return primarySource.fetchOtpConfirm3(request);
    }

    @Override
    public Call<OtpVerifyResponse2> fetchCreditTransfer(RequestEnvelope<CreditTransferRequest> request) {
        return primarySource.fetchCreditTransfer(request);
    }

    @Override
    public Call<CloseAckResponse> fetchOtpReset(RequestEnvelope<OtpResetRequest> request) {
        return primarySource.fetchOtpReset(request);
    }

    @Override
    public Call<ProductCatalogResponse> fetchTypeFilter(RequestEnvelope<TypeFilterRequest> request) {
        return primarySource.fetchTypeFilter(request);
    }

    @Override
    public Call<NoContentResponse> fetchCustomerLinkDetail(RequestEnvelope<CustomerLinkDetailRequest> request) {
        return primarySource.fetchCustomerLinkDetail(request);
    }

    @Override
    public Call<EmptyPaymentResponse> fetchOtpCode(RequestEnvelope<OtpCodeRequest> request) {
        return primarySource.fetchOtpCode(request);
    }

    @Override
    public Call<SavingsOpenResponse> fetchTransfer2(RequestEnvelope<TransferRequest2> request) {
        return primarySource.fetchTransfer2(request);
    }

    @Override
    public Call<OtpSubmitResponse> fetchBillPayment3(RequestEnvelope<BillPaymentRequest3> request) {
        return primarySource.fetchBillPayment3(request);
    }

    @Override
    public Call<PackageResponse> fetchBiometricLogin(RequestEnvelope<BiometricLoginRequest> request) {
        return primarySource.fetchBiometricLogin(request);
    }

    @Override
    public Call<ExtendedResponse> fetchOtpOnly(RequestEnvelope<OtpOnlyRequest> request) {
        return primarySource.fetchOtpOnly(request);
    }

    /**
     * fetchOtp, fetchOtp3 and fetchOtp4 each carry their own request and response types. A Call
     * obtained from one cannot be stored where another's Call type is expected.
     */
    @Override
    public Call<EwlCreditBalanceResponse> fetchOtp(RequestEnvelope<OtpRequest> request) {
        return primarySource.fetchOtp(request);
    }

    @Override
    public Call<TransIdResponse> fetchTransfer4(RequestEnvelope<TransferRequest4> request) {
        return primarySource.fetchTransfer4(request);
    }

    @Override
    public Call<OtpStatusResponse4> fetchBankTransfer(RequestEnvelope<BankTransferRequest> request) {
        return primarySource.fetchBankTransfer(request);
    }

    @Override
    public Call<PaymentResultResponse> fetchOtpOvd(RequestEnvelope<OtpOvdRequest> request) {
        return primarySource.fetchOtpOvd(request);
    }

    @Override
    public Call<SourceAccountResponse> fetchBare(RequestEnvelope<BareRequest> request) {
        return primarySource.fetchBare(request);
    }

}
