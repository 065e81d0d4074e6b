/*
 * Routes every ResponseService call through one process-wide gateway object. getInstance builds
 * that object lazily. It wraps RestServiceImpl's instance as the ResponseService delegate and
 * PreferenceStore's instance as the MobileConfigTag one. Each override passes its RequestEnvelope
 * to the same-named method on primarySource and returns that Observable to the caller. Besides the
 * static instance, the only state is those two delegate references, and nothing reassigns them
 * after the constructor. Many methods share a request or a reply type, so the method called, not
 * the envelope's type, decides which delegate operation runs and how the reply must be read.
 */
package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.request.BillPaymentInitRequest;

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
import com.melsavex.lienviet24h.request.TransactionPaymentInitRequest;
import com.melsavex.lienviet24h.request.BiometricLoginRequest;
import com.melsavex.lienviet24h.request.BiometricPasswordRequest;
import com.melsavex.lienviet24h.request.CardFeeRequest;
import com.melsavex.lienviet24h.request.CardNumberRequest;
import com.melsavex.lienviet24h.request.CardPaymentRequest;
import com.melsavex.lienviet24h.request.PrepaidCardTopupRequest;
import com.melsavex.lienviet24h.request.AutoPayCancelRequest;
import com.melsavex.lienviet24h.request.SetNewPasswordRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest3;
import com.melsavex.lienviet24h.request.CitadTransferRequest;
import com.melsavex.lienviet24h.request.BankCardNumberInfoRequest;
import com.melsavex.lienviet24h.request.CreditSourceRequest;
import com.melsavex.lienviet24h.request.CreditTransferRequest;
import com.melsavex.lienviet24h.request.CustomerLinkDetailRequest;
import com.melsavex.lienviet24h.request.CustomerNoRequest;
import com.melsavex.lienviet24h.request.DataKeyRequest;
import com.melsavex.lienviet24h.request.DomesticBankRequest;
import com.melsavex.lienviet24h.request.EwalletPaymentRequest;
import com.melsavex.lienviet24h.request.EwalletSessionRequest;
import com.melsavex.lienviet24h.request.FeeRequest;
import com.melsavex.lienviet24h.request.IdentityVerifyRequest;
import com.melsavex.lienviet24h.request.InputTypeRequest;
import com.melsavex.lienviet24h.request.InputValueRequest;
import com.melsavex.lienviet24h.request.InterestInfoRequest;
import com.melsavex.lienviet24h.request.ItemIdRequest;
import com.melsavex.lienviet24h.request.LinkAccountRequest;
import com.melsavex.lienviet24h.request.MessageReplyRequest;
import com.melsavex.lienviet24h.request.MultiCreditRequest;
import com.melsavex.lienviet24h.request.NapasResultRequest;
import com.melsavex.lienviet24h.request.NotificationOtpRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.OtpCodeRequest;
import com.melsavex.lienviet24h.request.InternalTransferOtpRequest;
import com.melsavex.lienviet24h.request.AuthenLpbConfirmRequest;
import com.melsavex.lienviet24h.request.OtpIdRequest;
import com.melsavex.lienviet24h.request.OtpNotifyFlagRequest;
import com.melsavex.lienviet24h.request.OtpNotifyRequest;
import com.melsavex.lienviet24h.request.OtpOnlyRequest;
import com.melsavex.lienviet24h.request.OtpOvdRequest;
import com.melsavex.lienviet24h.request.OtpRefRequest;
import com.melsavex.lienviet24h.request.OtpRequest;
import com.melsavex.lienviet24h.request.PaymentOtpRequest;
import com.melsavex.lienviet24h.request.BuyCardOtpRequest;
import com.melsavex.lienviet24h.request.OtpResetRequest;
import com.melsavex.lienviet24h.request.OtpSmsNotifyRequest;
import com.melsavex.lienviet24h.request.PaymentRemindRequest;
import com.melsavex.lienviet24h.request.PaymentResultRequest;
import com.melsavex.lienviet24h.request.ProbeRequest;
import com.melsavex.lienviet24h.request.ProductCodeRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.ProductTypeRequest;
import com.melsavex.lienviet24h.request.BillInfoRequest;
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
import com.melsavex.lienviet24h.request.TransferRejectRequest;
import com.melsavex.lienviet24h.request.RecentProductSaveRequest;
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
import com.melsavex.lienviet24h.model.response.AutoPayConfirmResponse;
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
import com.melsavex.lienviet24h.model.response.OtherBankCardOtpCheckResponse;
import com.melsavex.lienviet24h.model.response.PrepaidCardOtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.OtpInfo;
import com.melsavex.lienviet24h.model.response.OtpResendResponse;
import com.melsavex.lienviet24h.model.response.QrPaymentOtpStatusResponse;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse4;
import com.melsavex.lienviet24h.model.response.OtpStepResponse;
import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.model.response.EwalletListOtpVerifyResponse;
import com.melsavex.lienviet24h.model.response.PackageResponse;
import com.melsavex.lienviet24h.model.response.PaymentAuthResponse;
import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.model.response.PaymentOrder;
import com.melsavex.lienviet24h.model.response.PaymentRefResponse;
import com.melsavex.lienviet24h.data.remote.api.response.PaymentRemindResponse;
import com.melsavex.lienviet24h.model.response.PaymentResultResponse;
import com.melsavex.lienviet24h.model.response.PaymentReturnResponse;
import com.melsavex.lienviet24h.model.response.EwalletToBankStatusResponse;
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
import com.melsavex.lienviet24h.model.response.RawTransactionHistoryResponse;
import com.melsavex.lienviet24h.model.response.TransferAccountResponse;
import com.melsavex.lienviet24h.model.response.TransferAckResponse;
import com.melsavex.lienviet24h.model.response.TransferDetailResponse;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse;
import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.model.response.UpdateAckResponse;
import com.melsavex.lienviet24h.model.response.VoidAckResponse;
import rx.Observable;

import com.melsavex.lienviet24h.data.remote.api.request.BankOtpConfirmRequest;
import com.melsavex.lienviet24h.data.remote.api.request.CardPaymentConfirmRequest;
import com.melsavex.lienviet24h.data.remote.api.request.OtpSubmitRequest;
import com.melsavex.lienviet24h.data.remote.api.request.PackageIdentifyRequest;
import com.melsavex.lienviet24h.data.remote.api.request.ScratchCardRequest;
import com.melsavex.lienviet24h.data.remote.api.request.TransferConfirmRequest;
import com.melsavex.lienviet24h.data.remote.api.response.AccountInfoResponse;
import com.melsavex.lienviet24h.data.remote.api.response.BankOtpConfirmResponse;
import com.melsavex.lienviet24h.data.remote.api.response.BankTransferResponse;
import com.melsavex.lienviet24h.data.remote.api.response.BiometricLoginResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CardFeeResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CardPaymentConfirmResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CardPaymentResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ChangePasswordResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CitadTransferResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CreditCardResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CreditTransferResponse;
import com.melsavex.lienviet24h.data.remote.api.response.CustomerLinkDetailResponse;
import com.melsavex.lienviet24h.data.remote.api.response.DataKeyResponse;
import com.melsavex.lienviet24h.data.remote.api.response.EwlCreditBalanceSummary;
import com.melsavex.lienviet24h.data.remote.api.response.FeeResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ItemCatalogResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ItemDetailResponse;
import com.melsavex.lienviet24h.data.remote.api.response.MessageReplyResponse;
import com.melsavex.lienviet24h.data.remote.api.response.OtpNotifyResponse;
import com.melsavex.lienviet24h.data.remote.api.response.OtpPaymentResponse;
import com.melsavex.lienviet24h.data.remote.api.response.QrPaymentResponse;
import com.melsavex.lienviet24h.data.remote.api.response.RefOtpResponse;
import com.melsavex.lienviet24h.data.remote.api.response.RewardResponse;
import com.melsavex.lienviet24h.data.remote.api.response.TransactionInitResponse;
import com.melsavex.lienviet24h.model.response.BillDataResponse;
import com.melsavex.lienviet24h.model.response.ConfirmResponse;
import com.melsavex.lienviet24h.model.response.CreditInqueryResponse2;
import com.melsavex.lienviet24h.model.response.CreditSummary2;
import com.melsavex.lienviet24h.model.response.DomesticBankResponse2;
import com.melsavex.lienviet24h.model.response.EmptyBankResponse2;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetailByNapas;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetailByPayment;
import com.melsavex.lienviet24h.model.response.BankToEwalletBalanceResponse;
import com.melsavex.lienviet24h.model.response.InterestInfoResponse2;
import com.melsavex.lienviet24h.model.response.OtpIdResponse2;
import com.melsavex.lienviet24h.model.response.OtpKeyResponse2;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse;
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.PlainAckResponse2;
import com.melsavex.lienviet24h.model.response.ProviderPaymentResponse;
import com.melsavex.lienviet24h.model.response.ProviderResponse2;
import com.melsavex.lienviet24h.model.response.QrCodeResponse;
import com.melsavex.lienviet24h.model.response.RecentProductsResponse;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse2;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse3;
import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse2;
import com.melsavex.lienviet24h.request.AccountBalanceRequest;
import com.melsavex.lienviet24h.request.BankAccountRequest;
import com.melsavex.lienviet24h.request.BankInfoRequest;
import com.melsavex.lienviet24h.request.BankListRequest;
import com.melsavex.lienviet24h.request.BillDataRequest;
import com.melsavex.lienviet24h.request.BillPromoRequest;
import com.melsavex.lienviet24h.request.BlankAckRequest;
import com.melsavex.lienviet24h.request.CardInfoRequest;
import com.melsavex.lienviet24h.request.CardProductRequest;
import com.melsavex.lienviet24h.request.CardVendorRequest;
import com.melsavex.lienviet24h.request.CategoryItemRequest;
import com.melsavex.lienviet24h.request.ChallengeAckRequest;
import com.melsavex.lienviet24h.request.ChallengeReplyRequest;
import com.melsavex.lienviet24h.request.ChallengeStatusRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest2;
import com.melsavex.lienviet24h.request.CreditCardRequest;
import com.melsavex.lienviet24h.request.CreditInqueryRequest2;
import com.melsavex.lienviet24h.request.CreditSummary2Request;
import com.melsavex.lienviet24h.request.CreditSummaryRequest;
import com.melsavex.lienviet24h.request.CustomerAccountRequest;
import com.melsavex.lienviet24h.request.DenominationListRequest;
import com.melsavex.lienviet24h.request.DomesticBankRequest2;
import com.melsavex.lienviet24h.request.EmptyBankRequest;
import com.melsavex.lienviet24h.request.EmptyBankRequest2;
import com.melsavex.lienviet24h.request.EmptyTransferRequest;
import com.melsavex.lienviet24h.request.EwlCreditBalanceDetailByNapasRequest;
import com.melsavex.lienviet24h.request.EwlCreditBalanceDetailByPaymentRequest;
import com.melsavex.lienviet24h.request.EwlCreditBalanceInfoRequest;
import com.melsavex.lienviet24h.request.EwlCreditBalanceRequest;
import com.melsavex.lienviet24h.request.EwlCreditBalanceRequest2;
import com.melsavex.lienviet24h.request.IbftBankListRequest;
import com.melsavex.lienviet24h.request.InterestInfoRequest2;
import com.melsavex.lienviet24h.request.NoticeAckRequest;
import com.melsavex.lienviet24h.request.OtpCheckRequest2;
import com.melsavex.lienviet24h.request.OtpIdRequest2;
import com.melsavex.lienviet24h.request.OtpInfoRequest;
import com.melsavex.lienviet24h.request.OtpKeyRequest2;
import com.melsavex.lienviet24h.request.OtpResendRequest;
import com.melsavex.lienviet24h.request.OtpStatusRequest;
import com.melsavex.lienviet24h.request.OtpStatusRequest3;
import com.melsavex.lienviet24h.request.OtpStepRequest;
import com.melsavex.lienviet24h.request.AddDeviceRequest;
import com.melsavex.lienviet24h.request.PackageRequest;
import com.melsavex.lienviet24h.request.PaymentAuthRequest;
import com.melsavex.lienviet24h.request.PaymentCheckRequest;
import com.melsavex.lienviet24h.request.PaymentOrderRequest;
import com.melsavex.lienviet24h.request.PaymentRefRequest;
import com.melsavex.lienviet24h.request.PaymentReturnRequest;
import com.melsavex.lienviet24h.request.PaymentStatusRequest2;
import com.melsavex.lienviet24h.request.PlainAckRequest;
import com.melsavex.lienviet24h.request.PlainAckRequest2;
import com.melsavex.lienviet24h.request.ProductListRequest;
import com.melsavex.lienviet24h.request.PromotionInfoRequest;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.ProviderPaymentRequest;
import com.melsavex.lienviet24h.request.ProviderRequest2;
import com.melsavex.lienviet24h.request.ProvinceListRequest;
import com.melsavex.lienviet24h.request.RefIdRequest;
import com.melsavex.lienviet24h.request.RefRequest;
import com.melsavex.lienviet24h.request.ResetAckRequest;
import com.melsavex.lienviet24h.request.SaveStatusRequest;
import com.melsavex.lienviet24h.request.SavingsOpenRequest;
import com.melsavex.lienviet24h.request.SerialNumberRequest2;
import com.melsavex.lienviet24h.request.SerialNumberRequest3;
import com.melsavex.lienviet24h.request.SourceAccountRequest;
import com.melsavex.lienviet24h.request.TransIdRequest;
import com.melsavex.lienviet24h.request.TransactionHistoryRequest2;
import com.melsavex.lienviet24h.request.TransferAccountRequest;
import com.melsavex.lienviet24h.request.TransferAckRequest;
import com.melsavex.lienviet24h.request.TransferDetailRequest;
import com.melsavex.lienviet24h.request.TransferLookupRequest;
import com.melsavex.lienviet24h.request.TransferLookupRequest2;
import com.melsavex.lienviet24h.request.UnitAckRequest;
import com.melsavex.lienviet24h.request.UpdateAckRequest;
import com.melsavex.lienviet24h.request.VoidAckRequest;
import com.melsavex.lienviet24h.data.remote.dto.request.SaveAutoPaymentRequest;
import com.melsavex.lienviet24h.model.response.MerchantListResponse;
import com.melsavex.lienviet24h.request.SiteSearchRequest;
import com.melsavex.lienviet24h.data.gateway.remote.request.CategoryMapRequest;
import com.melsavex.lienviet24h.model.response.CategoryMapResponse;
import com.melsavex.lienviet24h.request.EmptyRequest;
import com.melsavex.lienviet24h.data.remote.api.request.BlankRequest;
import com.melsavex.lienviet24h.model.response.OtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.PaymentStatusDetail;
import com.melsavex.lienviet24h.request.BillPaymentRequest;
import com.melsavex.lienviet24h.data.gateway.api.request.SendRequestTransferRequest;
import com.melsavex.lienviet24h.model.response.OtpPendingResponse;
import com.melsavex.lienviet24h.request.TransferAmountRequest;
import com.melsavex.lienviet24h.model.response.PeriodUnitConfig;
import com.melsavex.lienviet24h.request.SavingsTransferRequest;
import com.melsavex.lienviet24h.model.response.CoreAccountSummaryResponse;
import com.melsavex.lienviet24h.request.RequestTypeRequest;
import com.melsavex.lienviet24h.data.remote.api.request.BlankRequest;
import com.melsavex.lienviet24h.data.gateway.api.request.CardNumberInfoRequest;
import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.data.gateway.api.response.PromocyResponse;
import com.melsavex.lienviet24h.data.gateway.api.response.TransactionHistoryListResponse;
import com.melsavex.lienviet24h.data.remote.api.response.TransferEwalletResponse;
import com.melsavex.lienviet24h.request.BlankRequestS;
import com.melsavex.lienviet24h.data.gateway.api.response.CreditInfoResponse;
/**
 * Singleton facade that forwards every request to the underlying service implementation.
 */
public class ApiGateway implements ResponseService, MobileConfigTag {

    /**
     * Null until the first getInstance call, then the one gateway for the process. It is read and
     * written only inside the synchronized getInstance, and that lock gives every thread a
     * consistent view of it without volatile.
     */
    private static ApiGateway instance;

    /**
     * Every forwarding override below calls through this reference. It is set from
     * RestServiceImpl.getInstance() when the gateway is first built, so the delegate picked then
     * serves the whole process.
     */
    private ResponseService primarySource;
    /**
     * Set once in the constructor from PreferenceStore.getInstance() and typed as MobileConfigTag.
     * The ResponseService overrides below never consult it, so their results depend on
     * primarySource alone.
     */
    private MobileConfigTag secondarySource;

    /**
     * Private, so getInstance is the sole way to build a gateway. Neither argument is checked; a
     * null primary shows up as a NullPointerException only when the first forwarded call reaches
     * it.
     */
    private ApiGateway(ResponseService primary, MobileConfigTag secondary) {
        this.primarySource = primary;
        this.secondarySource = secondary;
    }

    /**
     * Synchronized on the class, so the null check and the construction cannot interleave between
     * threads. Two concurrent first calls still end with a single gateway and a single pair of
     * delegates. The lock is taken on every call, including after setup.
     */
    public static synchronized ApiGateway getInstance() {
        if (instance == null) {
            // Java evaluates arguments left to right, so RestServiceImpl.getInstance() runs before
            // PreferenceStore.getInstance(), and both run only on this first call. If either
            // throws, instance stays null and the next call tries the whole construction again.
            instance = new ApiGateway(
                RestServiceImpl.getInstance(),
                PreferenceStore.getInstance()
            );
        }
        // Later calls return this same object, and the class offers no way to replace or reset it.
        return instance;
    }

    /**
     * Each override below hands the envelope straight to primarySource and returns the Observable it
     * produces unchanged. Nothing here executes, enqueues, retries or caches that call, and a null
     * envelope is forwarded as is. Any exception the delegate throws reaches the caller directly.
     */
    @Override
    public Observable<RefIdResponse> fetchBiometricPassword(RequestEnvelope<BiometricPasswordRequest> request) {
        // RefIdResponse is also the reply of refIdResponse, which takes a RefIdRequest envelope
        // instead, so one reply handler can serve both calls.
        return primarySource.fetchBiometricPassword(request);
    }

    /**
     * CategoryItem is also categoryItem's reply for a CategoryItemRequest envelope. The two reach
     * different delegate methods despite the shared reply type.
     */
    @Override
    public Observable<CategoryItem> fetchProductCode(RequestEnvelope<ProductCodeRequest> request) {
        return primarySource.fetchProductCode(request);
    }

    /**
     * Takes the same AccountTransferRequest envelope as transferAccount but yields
     * ChallengeAckResponse instead of ChallengeReplyResponse. The method chosen therefore decides
     * both the delegate operation and how the reply is read. ChallengeAckResponse is also what
     * challengeAckResponse and noticeAckResponse return.
     */
    @Override
    public Observable<ChallengeAckResponse> fetchAccountTransfer(RequestEnvelope<AccountTransferRequest> request) {
        return primarySource.fetchAccountTransfer(request);
    }

    /**
     * rejectRequestTransfer, saveRecentProduct and fetchTransfer4 are separate interface methods with
     * separate request and response types. Because generic envelope types do not convert into one
     * another, passing the wrong numbered request fails at compile time rather than at run time.
     */
    @Override
    public Observable<TransferAckResponse> saveRecentProduct(RequestEnvelope<RecentProductSaveRequest> request) {
        // TransferAckResponse also comes from transferAckResponse, confirmTransfer and
        // saveProductRecently. saveProductRecently takes a SaveAutoPaymentRequest rather than the
        // RecentProductSaveRequest used here.
        return primarySource.saveRecentProduct(request);
    }

    /**
     * TransferLookupResponse is shared with transferLookupResponse, which takes a
     * TransferLookupRequest envelope.
     */
    @Override
    public Observable<TransferLookupResponse> fetchTransferAccountsSimple(RequestEnvelope<TransferAccountsSimpleRequest> request) {
        return primarySource.fetchTransferAccountsSimple(request);
    }

    /**
     * PlainAckResponse is the reply of this method, plainAckResponse and getCardProduct.
     * plainAckResponse2 yields the separate PlainAckResponse2. AutoPayCancelRequest is taken by no
     * other method in this class.
     */
    @Override
    public Observable<PlainAckResponse> cancelAutoPayCreditCard(RequestEnvelope<AutoPayCancelRequest> request) {
        return primarySource.cancelAutoPayCreditCard(request);
    }

    /**
     * notifyOtp accepts the same OtpNotifyRequest envelope. This method yields EmptyStatusResponse
     * and notifyOtp yields OtpNotifyResponse. One built envelope can be passed to either, so only
     * the call site decides which delegate method receives it.
     */
    @Override
    public Observable<EmptyStatusResponse> confirmRequestTransfer(RequestEnvelope<OtpNotifyRequest> request) {
        return primarySource.confirmRequestTransfer(request);
    }

    /**
     * resetPasswordByFace and fetchChangePassword3 follow the same rule. Each takes its own
     * request class and returns its own response class, so a result from one cannot be assigned to
     * the Observable type of the other.
     */
    @Override
    public Observable<VoidAckResponse> fetchChangePassword3(RequestEnvelope<ChangePasswordRequest3> request) {
        // VoidAckResponse is also what voidAckResponse yields, for a VoidAckRequest envelope.
        return primarySource.fetchChangePassword3(request);
    }

    /**
     * BankAccountResponse is shared with bankAccountResponse, which takes BankAccountRequest
     * instead of BenefitAccountRequest.
     */
    @Override
    public Observable<BankAccountResponse> fetchBenefitAccount(RequestEnvelope<BenefitAccountRequest> request) {
        return primarySource.fetchBenefitAccount(request);
    }

    /**
     * NoticeAckResponse is returned here and by no other method in the class. noticeAckResponse
     * yields ChallengeAckResponse, not this type.
     */
    @Override
    public Observable<NoticeAckResponse> cancelRequestTransfer(RequestEnvelope<SenderReceiverRequest> request) {
        return primarySource.cancelRequestTransfer(request);
    }

    /**
     * fetchCardPayment and initPrepaidCardTransfer likewise differ in both request and response type.
     * Switching a call site from one to the other means changing how the reply is read as well.
     */
    @Override
    public Observable<AutoPayConfirmResponse> fetchCardPayment(RequestEnvelope<CardPaymentRequest> request) {
        // AutoPayConfirmResponse is also confirmResponse2's reply type. CardPaymentRequest
        // envelopes can also go to payByCard, which yields CardPaymentResponse instead.
        return primarySource.fetchCardPayment(request);
    }

    /**
     * The DataKeyRequest envelope here also fits getDataKey, which yields DataKeyResponse. This
     * method yields PaymentOrder instead, the same reply type paymentOrder produces.
     */
    @Override
    public Observable<PaymentOrder> fetchDataKey(RequestEnvelope<DataKeyRequest> request) {
        return primarySource.fetchDataKey(request);
    }

    /**
     * BankInfoResponse is also what bankInfoResponse yields, for a BankInfoRequest envelope.
     */
    @Override
    public Observable<BankInfoResponse> fetchBankLookup(RequestEnvelope<BankLookupRequest> request) {
        return primarySource.fetchBankLookup(request);
    }

    /**
     * Three methods accept ProductTypeRequest: this one (DenominationListResponse), getProductList
     * (ProductListResponse) and getItemCatalog (ItemCatalogResponse). DenominationListResponse
     * also comes from denominationListResponse and getDenominations.
     */
    @Override
    public Observable<DenominationListResponse> fetchProductType(RequestEnvelope<ProductTypeRequest> request) {
        return primarySource.fetchProductType(request);
    }

    /**
     * RefIdDetailResponse is returned only by this method in the class. refIdResponse yields the
     * separate RefIdResponse.
     */
    @Override
    public Observable<RefIdDetailResponse> fetchRefTransaction(RequestEnvelope<RefTransactionRequest> request) {
        return primarySource.fetchRefTransaction(request);
    }

    /**
     * InternalTransferOtpRequest is also the envelope type of otpConfirmResponse2, which yields
     * PrepaidCardOtpConfirmResponse. This method yields EmptyBankResponse, as emptyBankResponse
     * does, while emptyBankResponse2 yields EmptyBankResponse2.
     */
    @Override
    public Observable<EmptyBankResponse> transferInternal(RequestEnvelope<InternalTransferOtpRequest> request) {
        return primarySource.transferInternal(request);
    }

    /**
     * CreditSummary is shared with creditSummary. creditSummary2 returns the separate
     * CreditSummary2 type.
     */
    @Override
    public Observable<CreditSummary> fetchMultiCredit(RequestEnvelope<MultiCreditRequest> request) {
        return primarySource.fetchMultiCredit(request);
    }

    /**
     * setOtpNotifyFlag takes the same OtpNotifyFlagRequest envelope but yields RewardResponse.
     * This method yields EmptyRewardResponse, and the two forward to distinct delegate methods.
     */
    @Override
    public Observable<EmptyRewardResponse> fetchOtpNotifyFlag(RequestEnvelope<OtpNotifyFlagRequest> request) {
        return primarySource.fetchOtpNotifyFlag(request);
    }

    /**
     * Six methods here take RequestEnvelope<BaseRequest>: this one, fetchBase, noContentResponse,
     * send, getSourceAccounts and cancelTransactionByUser. The envelope type cannot tell them
     * apart, so the method name alone picks the operation and the reply type. BankListResponse
     * also comes from bankListResponse.
     */
    @Override
    public Observable<BankListResponse> fetchBankList(RequestEnvelope<BaseRequest> request) {
        return primarySource.fetchBankList(request);
    }

    /**
     * DomesticBankResponse is the reply type of four methods: this one, getDomesticBanks, fetch
     * and getPromocyForDomesticBank, each with a different request type. domesticBankResponse2
     * yields DomesticBankResponse2 instead.
     */
    @Override
    public Observable<DomesticBankResponse> fetchDomesticBank(RequestEnvelope<DomesticBankRequest> request) {
        return primarySource.fetchDomesticBank(request);
    }

    /**
     * verifyIdentity takes the same IdentityVerifyRequest envelope and yields PackageResponse.
     * This method yields RefResponse, as refResponse does.
     */
    @Override
    public Observable<RefResponse> fetchIdentityVerify(RequestEnvelope<IdentityVerifyRequest> request) {
        return primarySource.fetchIdentityVerify(request);
    }

    /**
     * BlankAckResponse is shared with blankAckResponse.
     */
    @Override
    public Observable<BlankAckResponse> fetchTransactionFavorite(RequestEnvelope<TransactionFavoriteRequest> request) {
        return primarySource.fetchTransactionFavorite(request);
    }

    /**
     * ScratchCardListResponse is also what getScratchCards yields, for a ScratchCardRequest
     * envelope. BuyCardOtpRequest is taken by this method alone.
     */
    @Override
    public Observable<ScratchCardListResponse> buyCard(RequestEnvelope<BuyCardOtpRequest> request) {
        return primarySource.buyCard(request);
    }

    /**
     * CategoryPackage and OtpRefRequest each appear in this method only within the class.
     */
    @Override
    public Observable<CategoryPackage> fetchOtpRef(RequestEnvelope<OtpRefRequest> request) {
        return primarySource.fetchOtpRef(request);
    }

    /**
     * getAccountInfo shares the AccountInfoRequest envelope and yields AccountInfoResponse. This
     * method yields OtpResendResponse, the same type otpResendResponse returns.
     */
    @Override
    public Observable<OtpResendResponse> fetchAccountInfo(RequestEnvelope<AccountInfoRequest> request) {
        return primarySource.fetchAccountInfo(request);
    }

    /**
     * PaymentReturnResponse is also paymentReturnResponse's reply type.
     */
    @Override
    public Observable<PaymentReturnResponse> fetchEwalletPayment(RequestEnvelope<EwalletPaymentRequest> request) {
        return primarySource.fetchEwalletPayment(request);
    }

    /**
     * PaymentCheckResponse also comes from paymentCheckResponse. PaymentOtpRequest is taken only
     * here.
     */
    @Override
    public Observable<PaymentCheckResponse> fetchOtp3(RequestEnvelope<PaymentOtpRequest> request) {
        return primarySource.fetchOtp3(request);
    }

    /**
     * replyMessage takes the same MessageReplyRequest envelope and yields MessageReplyResponse.
     * This method yields ChallengeStatusResponse, which challengeStatusResponse also returns.
     */
    @Override
    public Observable<ChallengeStatusResponse> acceptRequestTransfer(RequestEnvelope<MessageReplyRequest> request) {
        return primarySource.acceptRequestTransfer(request);
    }

    /**
     * CardInfo is shared with cardInfo, which takes a CardInfoRequest envelope.
     */
    @Override
    public Observable<CardInfo> fetchCardNumber(RequestEnvelope<CardNumberRequest> request) {
        return primarySource.fetchCardNumber(request);
    }

    /**
     * AccountBalanceResponse is also accountBalanceResponse's reply type.
     */
    @Override
    public Observable<AccountBalanceResponse> fetchSourceObject(RequestEnvelope<SourceObjectRequest> request) {
        return primarySource.fetchSourceObject(request);
    }

    /**
     * AccountTransactionsResponse is returned by this method alone in the class.
     */
    @Override
    public Observable<AccountTransactionsResponse> fetchOtpSmsNotify(RequestEnvelope<OtpSmsNotifyRequest> request) {
        return primarySource.fetchOtpSmsNotify(request);
    }

    /**
     * Three methods accept TransactionSearchRequest: this one (RawTransactionHistoryResponse),
     * searchTransactions (TransactionHistoryResponse) and getTransactionHistory
     * (TransactionHistoryListResponse). RawTransactionHistoryResponse is also what
     * transactionHistoryResponse2 yields.
     */
    @Override
    public Observable<RawTransactionHistoryResponse> fetchTransactionSearch(RequestEnvelope<TransactionSearchRequest> request) {
        return primarySource.fetchTransactionSearch(request);
    }

    /**
     * getItemDetail takes the same ItemIdRequest envelope and yields ItemDetailResponse. The
     * UpdateAckResponse returned here is also the reply of updateAckResponse and updateQuantity.
     */
    @Override
    public Observable<UpdateAckResponse> fetchItemId(RequestEnvelope<ItemIdRequest> request) {
        return primarySource.fetchItemId(request);
    }

    /**
     * PrepaidCardOtpConfirmResponse is shared with otpConfirmResponse2.
     */
    @Override
    public Observable<PrepaidCardOtpConfirmResponse> initPrepaidCardTransfer(RequestEnvelope<PrepaidCardTopupRequest> request) {
        return primarySource.initPrepaidCardTransfer(request);
    }

    /**
     * fetchNapasResult and fetchPaymentResult both yield Observable<EwlCreditBalanceDetail>, so one
     * piece of reply handling can serve both. They still reach different delegate methods with
     * different request types.
     */
    @Override
    public Observable<EwlCreditBalanceDetail> fetchNapasResult(RequestEnvelope<NapasResultRequest> request) {
        // NapasResultRequest is taken only here. ewlCreditBalanceDetailByNapas yields
        // EwlCreditBalanceDetailByNapas, a different class from the EwlCreditBalanceDetail
        // returned here.
        return primarySource.fetchNapasResult(request);
    }

    /**
     * SaveStatusResponse is also saveStatusResponse's reply type.
     */
    @Override
    public Observable<SaveStatusResponse> fetchProductInput(RequestEnvelope<ProductInputRequest> request) {
        return primarySource.fetchProductInput(request);
    }

    /**
     * TransferDetailResponse is shared with transferDetailResponse.
     */
    @Override
    public Observable<TransferDetailResponse> fetchInputValue(RequestEnvelope<InputValueRequest> request) {
        return primarySource.fetchInputValue(request);
    }

    /**
     * BillPromoResponse is returned by three methods: this one, billPromoResponse and
     * getBillPromotion.
     */
    @Override
    public Observable<BillPromoResponse> getBillInfo(RequestEnvelope<BillInfoRequest> request) {
        return primarySource.getBillInfo(request);
    }

    /**
     * CustomerAccountResponse is shared with customerAccountResponse.
     */
    @Override
    public Observable<CustomerAccountResponse> fetchCustomerNo(RequestEnvelope<CustomerNoRequest> request) {
        return primarySource.fetchCustomerNo(request);
    }

    /**
     * Four methods accept ObjectQuantityRequest: this one (PromotionResponse), updateQuantity
     * (UpdateAckResponse), getPromocy (PromocyResponse) and getPromocyForDomesticBank
     * (DomesticBankResponse).
     */
    @Override
    public Observable<PromotionResponse> fetchObjectQuantity(RequestEnvelope<ObjectQuantityRequest> request) {
        return primarySource.fetchObjectQuantity(request);
    }

    /**
     * paymentResultResponse takes the same PaymentResultRequest envelope and yields
     * PaymentResultResponse instead of EwlCreditBalanceDetail.
     */
    @Override
    public Observable<EwlCreditBalanceDetail> fetchPaymentResult(RequestEnvelope<PaymentResultRequest> request) {
        return primarySource.fetchPaymentResult(request);
    }

    /**
     * probeCardVendor takes the same ProbeRequest envelope and yields CardVendorResponse. This
     * method yields IbftBankListResponse, which ibftBankListResponse also returns.
     */
    @Override
    public Observable<IbftBankListResponse> fetchProbe(RequestEnvelope<ProbeRequest> request) {
        return primarySource.fetchProbe(request);
    }

    /**
     * CardVendorResponse comes from four methods: this one, cardVendorResponse, probeCardVendor
     * and getBankCardNumberInfo. getBankCardNumberInfo takes CardNumberInfoRequest, not the
     * BankCardNumberInfoRequest used here.
     */
    @Override
    public Observable<CardVendorResponse> fetchCreditCard2(RequestEnvelope<BankCardNumberInfoRequest> request) {
        return primarySource.fetchCreditCard2(request);
    }

    /**
     * getCardFee shares the CardFeeRequest envelope and yields CardFeeResponse. This method yields
     * OtherBankCardOtpCheckResponse, as otpCheckResponse2 does.
     */
    @Override
    public Observable<OtherBankCardOtpCheckResponse> fetchCardFee(RequestEnvelope<CardFeeRequest> request) {
        return primarySource.fetchCardFee(request);
    }

    /**
     * ProvinceListResponse is shared with provinceListResponse.
     */
    @Override
    public Observable<ProvinceListResponse> fetchBankId(RequestEnvelope<BankIdRequest> request) {
        return primarySource.fetchBankId(request);
    }

    /**
     * InterestInfoResponse is also getListInterestRate's reply. interestInfoResponse2 yields the
     * separate InterestInfoResponse2 for InterestInfoRequest2.
     */
    @Override
    public Observable<InterestInfoResponse> fetchInterestInfo(RequestEnvelope<InterestInfoRequest> request) {
        return primarySource.fetchInterestInfo(request);
    }

    /**
     * checkQrCode takes the same QrCodeRequest envelope and yields QrCodeResponse rather than
     * QrDetailResponse.
     */
    @Override
    public Observable<QrDetailResponse> fetchQrCode(RequestEnvelope<QrCodeRequest> request) {
        return primarySource.fetchQrCode(request);
    }

    /**
     * getCorebankCreditInfo takes the same TransferAccountsRequest envelope and yields
     * CreditInfoResponse. TransferAccountResponse is also transferAccountResponse's reply.
     */
    @Override
    public Observable<TransferAccountResponse> fetchTransferAccounts(RequestEnvelope<TransferAccountsRequest> request) {
        return primarySource.fetchTransferAccounts(request);
    }

    /**
     * OtpInfo is shared with otpInfo. otpIdResponse2 yields OtpIdResponse2, for OtpIdRequest2.
     */
    @Override
    public Observable<OtpInfo> fetchOtpId(RequestEnvelope<OtpIdRequest> request) {
        return primarySource.fetchOtpId(request);
    }

    /**
     * getDenominations takes the same TransactionTypeRequest envelope and yields
     * DenominationListResponse. The ProductListResponse returned here is also produced by
     * productListResponse and getProductList.
     */
    @Override
    public Observable<ProductListResponse> fetchTransactionType(RequestEnvelope<TransactionTypeRequest> request) {
        return primarySource.fetchTransactionType(request);
    }

    /**
     * initEwalletSession shares the EwalletSessionRequest envelope and yields
     * TransactionInitResponse. The ChallengeReplyResponse returned here also comes from
     * challengeReplyResponse and transferAccount.
     */
    @Override
    public Observable<ChallengeReplyResponse> fetchEwalletSession(RequestEnvelope<EwalletSessionRequest> request) {
        return primarySource.fetchEwalletSession(request);
    }

    /**
     * PaymentRefResponse is also paymentRefResponse's reply. SetNewPasswordRequest is taken only
     * here.
     */
    @Override
    public Observable<PaymentRefResponse> resetPasswordByFace(RequestEnvelope<SetNewPasswordRequest> request) {
        return primarySource.resetPasswordByFace(request);
    }

    /**
     * BaseResponse is returned by no other method here. This is one of the six methods that take
     * RequestEnvelope<BaseRequest>.
     */
    @Override
    public Observable<BaseResponse> fetchBase(RequestEnvelope<BaseRequest> request) {
        return primarySource.fetchBase(request);
    }

    /**
     * citadTransfer takes the same CitadTransferRequest envelope and yields CitadTransferResponse.
     * This method yields EmptyTransferResponse, as emptyTransferResponse does.
     */
    @Override
    public Observable<EmptyTransferResponse> fetchCitadTransfer(RequestEnvelope<CitadTransferRequest> request) {
        return primarySource.fetchCitadTransfer(request);
    }

    /**
     * PaymentAuthResponse is shared with paymentAuthResponse.
     */
    @Override
    public Observable<PaymentAuthResponse> fetchLinkAccount(RequestEnvelope<LinkAccountRequest> request) {
        return primarySource.fetchLinkAccount(request);
    }

    /**
     * RefStatusResponse is returned only here. confirmBankOtp, which yields
     * BankOtpConfirmResponse, takes BankOtpConfirmRequest rather than BankOtpRequest.
     */
    @Override
    public Observable<RefStatusResponse> fetchBankOtp(RequestEnvelope<BankOtpRequest> request) {
        return primarySource.fetchBankOtp(request);
    }

    /**
     * UnitAckResponse is the reply of four methods: this one, unitAckResponse,
     * cancelTransactionByUser and sendCancelTransaction.
     */
    @Override
    public Observable<UnitAckResponse> fetchUnitAction(RequestEnvelope<UnitActionRequest> request) {
        return primarySource.fetchUnitAction(request);
    }

    /**
     * payByQr takes the same QrPaymentRequest envelope and yields QrPaymentResponse. The
     * QrPaymentOtpStatusResponse returned here is also otpStatusResponse3's reply.
     */
    @Override
    public Observable<QrPaymentOtpStatusResponse> fetchQrPayment(RequestEnvelope<QrPaymentRequest> request) {
        return primarySource.fetchQrPayment(request);
    }

    /**
     * Three methods accept NotificationOtpRequest: this one (EwalletToBankStatusResponse),
     * sendNotificationOtp (PaymentStatusResponse) and transferEwalletToBank
     * (TransferEwalletResponse). EwalletToBankStatusResponse also comes from
     * paymentStatusResponse2.
     */
    @Override
    public Observable<EwalletToBankStatusResponse> fetchNotificationOtp(RequestEnvelope<NotificationOtpRequest> request) {
        return primarySource.fetchNotificationOtp(request);
    }

    /**
     * PromotionInfo is shared with promotionInfo.
     */
    @Override
    public Observable<PromotionInfo> fetchQrVoucher(RequestEnvelope<QrVoucherRequest> request) {
        return primarySource.fetchQrVoucher(request);
    }

    /**
     * EwlCreditBalanceInfo is also ewlCreditBalanceInfo's reply.
     */
    @Override
    public Observable<EwlCreditBalanceInfo> fetchCreditSource(RequestEnvelope<CreditSourceRequest> request) {
        return primarySource.fetchCreditSource(request);
    }

    /**
     * getFee takes the same FeeRequest envelope and yields FeeResponse. This method yields
     * OtpStepResponse, like otpStepResponse.
     */
    @Override
    public Observable<OtpStepResponse> fetchFee(RequestEnvelope<FeeRequest> request) {
        return primarySource.fetchFee(request);
    }

    /**
     * remindRequestTransfer takes the same PaymentRemindRequest envelope and yields
     * ResetAckResponse instead of PaymentRemindResponse.
     */
    @Override
    public Observable<PaymentRemindResponse> fetchPaymentRemind(RequestEnvelope<PaymentRemindRequest> request) {
        return primarySource.fetchPaymentRemind(request);
    }

    /**
     * Three methods accept RefOtpRequest: this one (ResetAckResponse), requestRefOtp
     * (RefOtpResponse) and confirmWooriLinkAccount (NoBodyResponse). ResetAckResponse is also the
     * reply of resetAckResponse and remindRequestTransfer.
     */
    @Override
    public Observable<ResetAckResponse> fetchRefOtp(RequestEnvelope<RefOtpRequest> request) {
        return primarySource.fetchRefOtp(request);
    }

    /**
     * getRecentProducts shares the InputTypeRequest envelope and yields RecentProductsResponse.
     * The NoBodyResponse returned here is also confirmWooriLinkAccount's reply.
     */
    @Override
    public Observable<NoBodyResponse> fetchInputType(RequestEnvelope<InputTypeRequest> request) {
        return primarySource.fetchInputType(request);
    }

    /**
     * IdentifyPackageResponse is shared with identifyPackage, which takes a PackageIdentifyRequest
     * envelope.
     */
    @Override
    public Observable<IdentifyPackageResponse> confirmVerifyByLpbAccount(RequestEnvelope<AuthenLpbConfirmRequest> request) {
        return primarySource.confirmVerifyByLpbAccount(request);
    }

    /**
     * creditTransfer shares the CreditTransferRequest envelope and yields CreditTransferResponse.
     * The EwalletListOtpVerifyResponse returned here is also otpVerifyResponse2's reply.
     */
    @Override
    public Observable<EwalletListOtpVerifyResponse> fetchCreditTransfer(RequestEnvelope<CreditTransferRequest> request) {
        return primarySource.fetchCreditTransfer(request);
    }

    /**
     * CloseAckResponse is returned by this method only, within the class.
     */
    @Override
    public Observable<CloseAckResponse> fetchOtpReset(RequestEnvelope<OtpResetRequest> request) {
        return primarySource.fetchOtpReset(request);
    }

    /**
     * ProductCatalogResponse and TypeFilterRequest appear in this method only.
     */
    @Override
    public Observable<ProductCatalogResponse> fetchTypeFilter(RequestEnvelope<TypeFilterRequest> request) {
        return primarySource.fetchTypeFilter(request);
    }

    /**
     * getCustomerLinkDetail shares the CustomerLinkDetailRequest envelope and yields
     * CustomerLinkDetailResponse. The NoContentResponse returned here is also noContentResponse's
     * reply.
     */
    @Override
    public Observable<NoContentResponse> fetchCustomerLinkDetail(RequestEnvelope<CustomerLinkDetailRequest> request) {
        return primarySource.fetchCustomerLinkDetail(request);
    }

    /**
     * payWithOtpCode shares the OtpCodeRequest envelope and yields OtpPaymentResponse rather than
     * EmptyPaymentResponse.
     */
    @Override
    public Observable<EmptyPaymentResponse> fetchOtpCode(RequestEnvelope<OtpCodeRequest> request) {
        return primarySource.fetchOtpCode(request);
    }

    /**
     * SavingsOpenResponse is also savingsOpenResponse's reply.
     */
    @Override
    public Observable<SavingsOpenResponse> rejectRequestTransfer(RequestEnvelope<TransferRejectRequest> request) {
        return primarySource.rejectRequestTransfer(request);
    }

    /**
     * OtpSubmitResponse is shared with submitOtp, which takes an OtpSubmitRequest envelope.
     */
    @Override
    public Observable<OtpSubmitResponse> initTransactionPayment(RequestEnvelope<TransactionPaymentInitRequest> request) {
        return primarySource.initTransactionPayment(request);
    }

    /**
     * loginBiometric takes the same BiometricLoginRequest envelope and yields
     * BiometricLoginResponse. The PackageResponse returned here also comes from packageResponse
     * and verifyIdentity.
     */
    @Override
    public Observable<PackageResponse> unsubscribePackage(RequestEnvelope<BiometricLoginRequest> request) {
        return primarySource.unsubscribePackage(request);
    }

    /**
     * Three methods accept OtpOnlyRequest: this one (ExtendedResponse), transferBankToEwallet
     * (BankToEwalletBalanceResponse) and getCreditBalanceSummary (EwlCreditBalanceSummary).
     */
    @Override
    public Observable<ExtendedResponse> fetchOtpOnly(RequestEnvelope<OtpOnlyRequest> request) {
        return primarySource.fetchOtpOnly(request);
    }

    /**
     * fetchOtp, fetchOtp3 and buyCard each carry their own request and response types. A Observable
     * obtained from one cannot be stored where another's Observable type is expected.
     */
    @Override
    public Observable<EwlCreditBalanceResponse> fetchOtp(RequestEnvelope<OtpRequest> request) {
        // EwlCreditBalanceResponse is also ewlCreditBalanceResponse's reply, whereas
        // ewlCreditBalanceResponse2 yields BankToEwalletBalanceResponse.
        return primarySource.fetchOtp(request);
    }

    /**
     * TransIdResponse comes from three methods: this one, transIdResponse and sendRequestTransfer.
     */
    @Override
    public Observable<TransIdResponse> fetchTransfer4(RequestEnvelope<TransferRequest4> request) {
        return primarySource.fetchTransfer4(request);
    }

    /**
     * Three methods accept BankTransferRequest: this one (OtpStatusResponse4), bankTransfer
     * (BankTransferResponse) and initTransaction (OtpStatusResponse).
     */
    @Override
    public Observable<OtpStatusResponse4> fetchBankTransfer(RequestEnvelope<BankTransferRequest> request) {
        return primarySource.fetchBankTransfer(request);
    }

    /**
     * PaymentResultResponse is shared with paymentResultResponse.
     */
    @Override
    public Observable<PaymentResultResponse> fetchOtpOvd(RequestEnvelope<OtpOvdRequest> request) {
        return primarySource.fetchOtpOvd(request);
    }

    /**
     * SourceAccountResponse is the reply of three methods: this one, sourceAccountResponse and
     * getSourceAccounts.
     */
    @Override
    public Observable<SourceAccountResponse> fetchBare(RequestEnvelope<BareRequest> request) {
        return primarySource.fetchBare(request);
    }

    @Override
    public Observable<PromotionInfo> promotionInfo(RequestEnvelope<PromotionInfoRequest> request) {
        return primarySource.promotionInfo(request);
    }

    @Override
    public Observable<CardInfo> cardInfo(RequestEnvelope<CardInfoRequest> request) {
        return primarySource.cardInfo(request);
    }

    @Override
    public Observable<CardVendorResponse> cardVendorResponse(RequestEnvelope<CardVendorRequest> request) {
        return primarySource.cardVendorResponse(request);
    }

    @Override
    public Observable<SourceAccountResponse> sourceAccountResponse(RequestEnvelope<SourceAccountRequest> request) {
        return primarySource.sourceAccountResponse(request);
    }

    @Override
    public Observable<AccountBalanceResponse> accountBalanceResponse(RequestEnvelope<AccountBalanceRequest> request) {
        return primarySource.accountBalanceResponse(request);
    }

    @Override
    public Observable<OtpResendResponse> otpResendResponse(RequestEnvelope<OtpResendRequest> request) {
        return primarySource.otpResendResponse(request);
    }

    @Override
    public Observable<PaymentReturnResponse> paymentReturnResponse(RequestEnvelope<PaymentReturnRequest> request) {
        return primarySource.paymentReturnResponse(request);
    }

    @Override
    public Observable<CreditSummary> creditSummary(RequestEnvelope<CreditSummaryRequest> request) {
        return primarySource.creditSummary(request);
    }

    @Override
    public Observable<InterestInfoResponse2> interestInfoResponse2(RequestEnvelope<InterestInfoRequest2> request) {
        return primarySource.interestInfoResponse2(request);
    }

    @Override
    public Observable<BillPromoResponse> billPromoResponse(RequestEnvelope<BillPromoRequest> request) {
        return primarySource.billPromoResponse(request);
    }

    @Override
    public Observable<CustomerAccountResponse> customerAccountResponse(RequestEnvelope<CustomerAccountRequest> request) {
        return primarySource.customerAccountResponse(request);
    }

    @Override
    public Observable<PromotionResponse> promotionResponse(RequestEnvelope<PromotionRequest> request) {
        return primarySource.promotionResponse(request);
    }

    @Override
    public Observable<PaymentResultResponse> paymentResultResponse(RequestEnvelope<PaymentResultRequest> request) {
        return primarySource.paymentResultResponse(request);
    }

    @Override
    public Observable<DenominationListResponse> denominationListResponse(RequestEnvelope<DenominationListRequest> request) {
        return primarySource.denominationListResponse(request);
    }

    /**
     * Yields EwlCreditBalanceDetailByNapas, not the EwlCreditBalanceDetail that fetchNapasResult
     * returns. Because Observable's type argument is invariant, a handler typed for one reply does
     * not compile against the other.
     */
    @Override
    public Observable<EwlCreditBalanceDetailByNapas> ewlCreditBalanceDetailByNapas(RequestEnvelope<EwlCreditBalanceDetailByNapasRequest> request) {
        return primarySource.ewlCreditBalanceDetailByNapas(request);
    }

    /**
     * Likewise, EwlCreditBalanceDetailByPayment here is a different reply type from the
     * EwlCreditBalanceDetail that fetchPaymentResult returns.
     */
    @Override
    public Observable<EwlCreditBalanceDetailByPayment> ewlCreditBalanceDetailByPayment(RequestEnvelope<EwlCreditBalanceDetailByPaymentRequest> request) {
        return primarySource.ewlCreditBalanceDetailByPayment(request);
    }

    @Override
    public Observable<EwlCreditBalanceInfo> ewlCreditBalanceInfo(RequestEnvelope<EwlCreditBalanceInfoRequest> request) {
        return primarySource.ewlCreditBalanceInfo(request);
    }

    /**
     * Takes RequestEnvelope<BaseRequest>, like fetchBankList and four others here. It yields
     * NoContentResponse, the type fetchCustomerLinkDetail also returns.
     */
    @Override
    public Observable<NoContentResponse> noContentResponse(RequestEnvelope<BaseRequest> request) {
        return primarySource.noContentResponse(request);
    }

    /**
     * OtpStatusResponse is also initTransaction's reply here, and the same class
     * ChannelGateway.manageEmail yields.
     */
    @Override
    public Observable<OtpStatusResponse> otpStatusResponse(RequestEnvelope<OtpStatusRequest> request) {
        return primarySource.otpStatusResponse(request);
    }

    @Override
    public Observable<OtherBankCardOtpCheckResponse> otpCheckResponse2(RequestEnvelope<OtpCheckRequest2> request) {
        return primarySource.otpCheckResponse2(request);
    }

    /**
     * AddDeviceRequest here is the same class ChannelGateway.addDevice takes. One envelope can
     * therefore go to either gateway, and each returns a different reply type.
     */
    @Override
    public Observable<EwalletListOtpVerifyResponse> otpVerifyResponse2(RequestEnvelope<AddDeviceRequest> request) {
        return primarySource.otpVerifyResponse2(request);
    }

    @Override
    public Observable<PrepaidCardOtpConfirmResponse> otpConfirmResponse2(RequestEnvelope<InternalTransferOtpRequest> request) {
        return primarySource.otpConfirmResponse2(request);
    }

    @Override
    public Observable<CreditInqueryResponse2> creditInqueryResponse2(RequestEnvelope<CreditInqueryRequest2> request) {
        return primarySource.creditInqueryResponse2(request);
    }

    @Override
    public Observable<CreditSummary2> creditSummary2(RequestEnvelope<CreditSummary2Request> request) {
        return primarySource.creditSummary2(request);
    }

    @Override
    public Observable<PaymentOrder> paymentOrder(RequestEnvelope<PaymentOrderRequest> request) {
        return primarySource.paymentOrder(request);
    }

    @Override
    public Observable<PaymentRefResponse> paymentRefResponse(RequestEnvelope<PaymentRefRequest> request) {
        return primarySource.paymentRefResponse(request);
    }

    @Override
    public Observable<PlainAckResponse> plainAckResponse(RequestEnvelope<PlainAckRequest> request) {
        return primarySource.plainAckResponse(request);
    }

    @Override
    public Observable<QrPaymentOtpStatusResponse> otpStatusResponse3(RequestEnvelope<OtpStatusRequest3> request) {
        return primarySource.otpStatusResponse3(request);
    }

    @Override
    public Observable<EmptyBankResponse> emptyBankResponse(RequestEnvelope<EmptyBankRequest> request) {
        return primarySource.emptyBankResponse(request);
    }

    @Override
    public Observable<BankAccountResponse> bankAccountResponse(RequestEnvelope<BankAccountRequest> request) {
        return primarySource.bankAccountResponse(request);
    }

    @Override
    public Observable<PaymentAuthResponse> paymentAuthResponse(RequestEnvelope<PaymentAuthRequest> request) {
        return primarySource.paymentAuthResponse(request);
    }

    @Override
    public Observable<RefResponse> refResponse(RequestEnvelope<RefRequest> request) {
        return primarySource.refResponse(request);
    }

    @Override
    public Observable<SavingsOpenResponse> savingsOpenResponse(RequestEnvelope<SavingsOpenRequest> request) {
        return primarySource.savingsOpenResponse(request);
    }

    @Override
    public Observable<ChallengeAckResponse> challengeAckResponse(RequestEnvelope<ChallengeAckRequest> request) {
        return primarySource.challengeAckResponse(request);
    }

    @Override
    public Observable<TransferAckResponse> transferAckResponse(RequestEnvelope<TransferAckRequest> request) {
        return primarySource.transferAckResponse(request);
    }

    @Override
    public Observable<CategoryItem> categoryItem(RequestEnvelope<CategoryItemRequest> request) {
        return primarySource.categoryItem(request);
    }

    @Override
    public Observable<TransferLookupResponse> transferLookupResponse(RequestEnvelope<TransferLookupRequest> request) {
        return primarySource.transferLookupResponse(request);
    }

    @Override
    public Observable<RefIdResponse> refIdResponse(RequestEnvelope<RefIdRequest> request) {
        return primarySource.refIdResponse(request);
    }

    @Override
    public Observable<VoidAckResponse> voidAckResponse(RequestEnvelope<VoidAckRequest> request) {
        return primarySource.voidAckResponse(request);
    }

    /**
     * Takes NoticeAckRequest but yields ChallengeAckResponse, the type challengeAckResponse and
     * fetchAccountTransfer return. NoticeAckResponse comes only from cancelRequestTransfer.
     */
    @Override
    public Observable<ChallengeAckResponse> noticeAckResponse(RequestEnvelope<NoticeAckRequest> request) {
        return primarySource.noticeAckResponse(request);
    }

    @Override
    public Observable<AutoPayConfirmResponse> confirmResponse2(RequestEnvelope<ConfirmRequest2> request) {
        return primarySource.confirmResponse2(request);
    }

    @Override
    public Observable<BankInfoResponse> bankInfoResponse(RequestEnvelope<BankInfoRequest> request) {
        return primarySource.bankInfoResponse(request);
    }

    @Override
    public Observable<ProductListResponse> productListResponse(RequestEnvelope<ProductListRequest> request) {
        return primarySource.productListResponse(request);
    }

    @Override
    public Observable<OtpInfo> otpInfo(RequestEnvelope<OtpInfoRequest> request) {
        return primarySource.otpInfo(request);
    }

    @Override
    public Observable<ChallengeReplyResponse> challengeReplyResponse(RequestEnvelope<ChallengeReplyRequest> request) {
        return primarySource.challengeReplyResponse(request);
    }

    @Override
    public Observable<TransIdResponse> transIdResponse(RequestEnvelope<TransIdRequest> request) {
        return primarySource.transIdResponse(request);
    }

    @Override
    public Observable<TransferDetailResponse> transferDetailResponse(RequestEnvelope<TransferDetailRequest> request) {
        return primarySource.transferDetailResponse(request);
    }

    @Override
    public Observable<TransferAccountResponse> transferAccountResponse(RequestEnvelope<TransferAccountRequest> request) {
        return primarySource.transferAccountResponse(request);
    }

    /**
     * ConfirmResponse is also the reply of ChannelGateway.updateRegistrationId.
     */
    @Override
    public Observable<ConfirmResponse> confirmResponse(RequestEnvelope<ConfirmRequest> request) {
        return primarySource.confirmResponse(request);
    }

    @Override
    public Observable<BlankAckResponse> blankAckResponse(RequestEnvelope<BlankAckRequest> request) {
        return primarySource.blankAckResponse(request);
    }

    @Override
    public Observable<RawTransactionHistoryResponse> transactionHistoryResponse2(RequestEnvelope<TransactionHistoryRequest2> request) {
        return primarySource.transactionHistoryResponse2(request);
    }

    @Override
    public Observable<UpdateAckResponse> updateAckResponse(RequestEnvelope<UpdateAckRequest> request) {
        return primarySource.updateAckResponse(request);
    }

    @Override
    public Observable<EwlCreditBalanceResponse> ewlCreditBalanceResponse(RequestEnvelope<EwlCreditBalanceRequest> request) {
        return primarySource.ewlCreditBalanceResponse(request);
    }

    @Override
    public Observable<BankToEwalletBalanceResponse> ewlCreditBalanceResponse2(RequestEnvelope<EwlCreditBalanceRequest2> request) {
        return primarySource.ewlCreditBalanceResponse2(request);
    }

    /**
     * BankToEwalletBalanceResponse is shared with ewlCreditBalanceResponse2.
     */
    @Override
    public Observable<BankToEwalletBalanceResponse> transferBankToEwallet(RequestEnvelope<OtpOnlyRequest> request) {
        return primarySource.transferBankToEwallet(request);
    }

    @Override
    public Observable<ProvinceListResponse> provinceListResponse(RequestEnvelope<ProvinceListRequest> request) {
        return primarySource.provinceListResponse(request);
    }

    @Override
    public Observable<SaveStatusResponse> saveStatusResponse(RequestEnvelope<SaveStatusRequest> request) {
        return primarySource.saveStatusResponse(request);
    }

    @Override
    public Observable<BankListResponse> bankListResponse(RequestEnvelope<BankListRequest> request) {
        return primarySource.bankListResponse(request);
    }

    @Override
    public Observable<EwalletToBankStatusResponse> paymentStatusResponse2(RequestEnvelope<PaymentStatusRequest2> request) {
        return primarySource.paymentStatusResponse2(request);
    }

    @Override
    public Observable<PaymentCheckResponse> paymentCheckResponse(RequestEnvelope<PaymentCheckRequest> request) {
        return primarySource.paymentCheckResponse(request);
    }

    @Override
    public Observable<EmptyTransferResponse> emptyTransferResponse(RequestEnvelope<EmptyTransferRequest> request) {
        return primarySource.emptyTransferResponse(request);
    }

    /**
     * ProviderPaymentRequest is the same class ChannelGateway.getUserGuide takes, where it yields
     * UserGuideResponse instead.
     */
    @Override
    public Observable<ProviderPaymentResponse> providerPaymentResponse(RequestEnvelope<ProviderPaymentRequest> request) {
        return primarySource.providerPaymentResponse(request);
    }

    @Override
    public Observable<IbftBankListResponse> ibftBankListResponse(RequestEnvelope<IbftBankListRequest> request) {
        return primarySource.ibftBankListResponse(request);
    }

    @Override
    public Observable<DomesticBankResponse2> domesticBankResponse2(RequestEnvelope<DomesticBankRequest2> request) {
        return primarySource.domesticBankResponse2(request);
    }

    @Override
    public Observable<EmptyBankResponse2> emptyBankResponse2(RequestEnvelope<EmptyBankRequest2> request) {
        return primarySource.emptyBankResponse2(request);
    }

    @Override
    public Observable<PlainAckResponse2> plainAckResponse2(RequestEnvelope<PlainAckRequest2> request) {
        return primarySource.plainAckResponse2(request);
    }

    @Override
    public Observable<OtpIdResponse2> otpIdResponse2(RequestEnvelope<OtpIdRequest2> request) {
        return primarySource.otpIdResponse2(request);
    }

    @Override
    public Observable<SerialNumberResponse2> serialNumberResponse2(RequestEnvelope<SerialNumberRequest2> request) {
        return primarySource.serialNumberResponse2(request);
    }

    @Override
    public Observable<OtpKeyResponse2> otpKeyResponse2(RequestEnvelope<OtpKeyRequest2> request) {
        return primarySource.otpKeyResponse2(request);
    }

    @Override
    public Observable<PackageResponse> packageResponse(RequestEnvelope<PackageRequest> request) {
        return primarySource.packageResponse(request);
    }

    @Override
    public Observable<OtpStepResponse> otpStepResponse(RequestEnvelope<OtpStepRequest> request) {
        return primarySource.otpStepResponse(request);
    }

    @Override
    public Observable<SerialNumberResponse3> serialNumberResponse3(RequestEnvelope<SerialNumberRequest3> request) {
        return primarySource.serialNumberResponse3(request);
    }

    @Override
    public Observable<ResetAckResponse> resetAckResponse(RequestEnvelope<ResetAckRequest> request) {
        return primarySource.resetAckResponse(request);
    }

    @Override
    public Observable<ChallengeStatusResponse> challengeStatusResponse(RequestEnvelope<ChallengeStatusRequest> request) {
        return primarySource.challengeStatusResponse(request);
    }

    @Override
    public Observable<TransferLookupResponse2> transferLookupResponse2(RequestEnvelope<TransferLookupRequest2> request) {
        return primarySource.transferLookupResponse2(request);
    }

    @Override
    public Observable<UnitAckResponse> unitAckResponse(RequestEnvelope<UnitAckRequest> request) {
        return primarySource.unitAckResponse(request);
    }

    @Override
    public Observable<BillDataResponse> billDataResponse(RequestEnvelope<BillDataRequest> request) {
        return primarySource.billDataResponse(request);
    }

    @Override
    public Observable<ProviderResponse2> providerResponse2(RequestEnvelope<ProviderRequest2> request) {
        return primarySource.providerResponse2(request);
    }

    @Override
    public Observable<BiometricLoginResponse> loginBiometric(RequestEnvelope<BiometricLoginRequest> request) {
        return primarySource.loginBiometric(request);
    }

    @Override
    public Observable<AccountInfoResponse> getAccountInfo(RequestEnvelope<AccountInfoRequest> request) {
        return primarySource.getAccountInfo(request);
    }

    @Override
    public Observable<EwlCreditBalanceSummary> getCreditBalanceSummary(RequestEnvelope<OtpOnlyRequest> request) {
        return primarySource.getCreditBalanceSummary(request);
    }

    @Override
    public Observable<ScratchCardListResponse> getScratchCards(RequestEnvelope<ScratchCardRequest> request) {
        return primarySource.getScratchCards(request);
    }

    @Override
    public Observable<CreditCardResponse> getCreditCard(RequestEnvelope<CreditCardRequest> request) {
        return primarySource.getCreditCard(request);
    }

    @Override
    public Observable<CardPaymentConfirmResponse> confirmCardPayment(RequestEnvelope<CardPaymentConfirmRequest> request) {
        return primarySource.confirmCardPayment(request);
    }

    @Override
    public Observable<ChallengeReplyResponse> transferAccount(RequestEnvelope<AccountTransferRequest> request) {
        return primarySource.transferAccount(request);
    }

    @Override
    public Observable<CardFeeResponse> getCardFee(RequestEnvelope<CardFeeRequest> request) {
        return primarySource.getCardFee(request);
    }

    @Override
    public Observable<QrCodeResponse> checkQrCode(RequestEnvelope<QrCodeRequest> request) {
        return primarySource.checkQrCode(request);
    }

    @Override
    public Observable<DenominationListResponse> getDenominations(RequestEnvelope<TransactionTypeRequest> request) {
        return primarySource.getDenominations(request);
    }

    @Override
    public Observable<CustomerLinkDetailResponse> getCustomerLinkDetail(RequestEnvelope<CustomerLinkDetailRequest> request) {
        return primarySource.getCustomerLinkDetail(request);
    }

    @Override
    public Observable<RefOtpResponse> requestRefOtp(RequestEnvelope<RefOtpRequest> request) {
        return primarySource.requestRefOtp(request);
    }

    @Override
    public Observable<PaymentStatusResponse> sendNotificationOtp(RequestEnvelope<NotificationOtpRequest> request) {
        return primarySource.sendNotificationOtp(request);
    }

    @Override
    public Observable<BankTransferResponse> bankTransfer(RequestEnvelope<BankTransferRequest> request) {
        return primarySource.bankTransfer(request);
    }

    @Override
    public Observable<BankOtpConfirmResponse> confirmBankOtp(RequestEnvelope<BankOtpConfirmRequest> request) {
        return primarySource.confirmBankOtp(request);
    }

    @Override
    public Observable<CitadTransferResponse> citadTransfer(RequestEnvelope<CitadTransferRequest> request) {
        return primarySource.citadTransfer(request);
    }

    @Override
    public Observable<TransactionInitResponse> initEwalletSession(RequestEnvelope<EwalletSessionRequest> request) {
        return primarySource.initEwalletSession(request);
    }

    @Override
    public Observable<TransferAckResponse> confirmTransfer(RequestEnvelope<TransferConfirmRequest> request) {
        return primarySource.confirmTransfer(request);
    }

    @Override
    public Observable<PlainAckResponse> getCardProduct(RequestEnvelope<CardProductRequest> request) {
        return primarySource.getCardProduct(request);
    }

    @Override
    public Observable<OtpNotifyResponse> notifyOtp(RequestEnvelope<OtpNotifyRequest> request) {
        return primarySource.notifyOtp(request);
    }

    @Override
    public Observable<ChangePasswordResponse> changePassword(RequestEnvelope<ChangePasswordRequest> request) {
        return primarySource.changePassword(request);
    }

    @Override
    public Observable<RecentProductsResponse> getRecentProducts(RequestEnvelope<InputTypeRequest> request) {
        return primarySource.getRecentProducts(request);
    }

    @Override
    public Observable<ProductListResponse> getProductList(RequestEnvelope<ProductTypeRequest> request) {
        return primarySource.getProductList(request);
    }

    @Override
    public Observable<PackageResponse> verifyIdentity(RequestEnvelope<IdentityVerifyRequest> request) {
        return primarySource.verifyIdentity(request);
    }

    @Override
    public Observable<FeeResponse> getFee(RequestEnvelope<FeeRequest> request) {
        return primarySource.getFee(request);
    }

    @Override
    public Observable<CreditTransferResponse> creditTransfer(RequestEnvelope<CreditTransferRequest> request) {
        return primarySource.creditTransfer(request);
    }

    @Override
    public Observable<MessageReplyResponse> replyMessage(RequestEnvelope<MessageReplyRequest> request) {
        return primarySource.replyMessage(request);
    }

    @Override
    public Observable<RewardResponse> setOtpNotifyFlag(RequestEnvelope<OtpNotifyFlagRequest> request) {
        return primarySource.setOtpNotifyFlag(request);
    }

    @Override
    public Observable<CardVendorResponse> probeCardVendor(RequestEnvelope<ProbeRequest> request) {
        return primarySource.probeCardVendor(request);
    }

    @Override
    public Observable<BillPromoResponse> getBillPromotion(RequestEnvelope<PromotionRequest> request) {
        return primarySource.getBillPromotion(request);
    }

    @Override
    public Observable<UpdateAckResponse> updateQuantity(RequestEnvelope<ObjectQuantityRequest> request) {
        return primarySource.updateQuantity(request);
    }

    @Override
    public Observable<CardPaymentResponse> payByCard(RequestEnvelope<CardPaymentRequest> request) {
        return primarySource.payByCard(request);
    }

    @Override
    public Observable<IdentifyPackageResponse> identifyPackage(RequestEnvelope<PackageIdentifyRequest> request) {
        return primarySource.identifyPackage(request);
    }

    @Override
    public Observable<ItemCatalogResponse> getItemCatalog(RequestEnvelope<ProductTypeRequest> request) {
        return primarySource.getItemCatalog(request);
    }

    @Override
    public Observable<DataKeyResponse> getDataKey(RequestEnvelope<DataKeyRequest> request) {
        return primarySource.getDataKey(request);
    }

    @Override
    public Observable<OtpPaymentResponse> payWithOtpCode(RequestEnvelope<OtpCodeRequest> request) {
        return primarySource.payWithOtpCode(request);
    }

    @Override
    public Observable<ItemDetailResponse> getItemDetail(RequestEnvelope<ItemIdRequest> request) {
        return primarySource.getItemDetail(request);
    }

    @Override
    public Observable<TransactionHistoryResponse> searchTransactions(RequestEnvelope<TransactionSearchRequest> request) {
        return primarySource.searchTransactions(request);
    }

    @Override
    public Observable<OtpSubmitResponse> submitOtp(RequestEnvelope<OtpSubmitRequest> request) {
        return primarySource.submitOtp(request);
    }

    @Override
    public Observable<QrPaymentResponse> payByQr(RequestEnvelope<QrPaymentRequest> request) {
        return primarySource.payByQr(request);
    }

    /**
     * SaveAutoPaymentRequest is taken only by this method. Its TransferAckResponse reply matches
     * saveRecentProduct's, though the two request types differ.
     */
    @Override
    public Observable<TransferAckResponse> saveProductRecently(RequestEnvelope<SaveAutoPaymentRequest> request) {
        return primarySource.saveProductRecently(request);
    }

    @Override
    public Observable<MerchantListResponse> searchMap(RequestEnvelope<SiteSearchRequest> request) {
        return primarySource.searchMap(request);
    }

    @Override
    public Observable<CategoryMapResponse> getCategoryMap(RequestEnvelope<CategoryMapRequest> request) {
        return primarySource.getCategoryMap(request);
    }

    @Override
    public Observable<DomesticBankResponse> getDomesticBanks(RequestEnvelope<EmptyRequest> request) {
        return primarySource.getDomesticBanks(request);
    }

    /**
     * BlankRequest envelopes go to this method and to fetch, which yields DomesticBankResponse
     * instead of InterestInfoResponse.
     */
    @Override
    public Observable<InterestInfoResponse> getListInterestRate(RequestEnvelope<BlankRequest> request) {
        return primarySource.getListInterestRate(request);
    }

    /**
     * This method and confirmPaymentMerchantSelfCare take different request classes,
     * BillPaymentInitRequest and BillPaymentRequest. An envelope built for one cannot be passed to
     * the other.
     */
    @Override
    public Observable<OtpConfirmResponse> initPaymentMerchantSelfCare(RequestEnvelope<BillPaymentInitRequest> request) {
        return primarySource.initPaymentMerchantSelfCare(request);
    }

    @Override
    public Observable<PaymentStatusDetail> confirmPaymentMerchantSelfCare(RequestEnvelope<BillPaymentRequest> request) {
        return primarySource.confirmPaymentMerchantSelfCare(request);
    }

    @Override
    public Observable<TransIdResponse> sendRequestTransfer(RequestEnvelope<SendRequestTransferRequest> request) {
        return primarySource.sendRequestTransfer(request);
    }

    @Override
    public Observable<OtpPendingResponse> initTopup(RequestEnvelope<TransferAmountRequest> request) {
        return primarySource.initTopup(request);
    }

    /**
     * initTopup takes TransferAmountRequest, a different envelope type from the
     * SavingsTransferRequest here, so the two cannot be fed the same envelope. PeriodUnitConfig is
     * returned only by this method.
     */
    @Override
    public Observable<PeriodUnitConfig> topup(RequestEnvelope<SavingsTransferRequest> request) {
        return primarySource.topup(request);
    }

    @Override
    public Observable<CoreAccountSummaryResponse> queryAccountList(RequestEnvelope<RequestTypeRequest> request) {
        return primarySource.queryAccountList(request);
    }

    @Override
    public Observable<DomesticBankResponse> fetch(RequestEnvelope<BlankRequest> request) {
        return primarySource.fetch(request);
    }

    @Override
    public Observable<CardVendorResponse> getBankCardNumberInfo(RequestEnvelope<CardNumberInfoRequest> request) {
        return primarySource.getBankCardNumberInfo(request);
    }

    /**
     * One of the six BaseRequest methods, yielding LoanProductResponse. ChannelGateway.send takes
     * the same envelope type but yields VoucherListResponse, so which gateway is called decides
     * the reply type.
     */
    @Override
    public Observable<LoanProductResponse> send(RequestEnvelope<BaseRequest> request) {
        return primarySource.send(request);
    }

    @Override
    public Observable<NoBodyResponse> confirmWooriLinkAccount(RequestEnvelope<RefOtpRequest> request) {
        return primarySource.confirmWooriLinkAccount(request);
    }

    @Override
    public Observable<PromocyResponse> getPromocy(RequestEnvelope<ObjectQuantityRequest> request) {
        return primarySource.getPromocy(request);
    }

    @Override
    public Observable<DomesticBankResponse> getPromocyForDomesticBank(RequestEnvelope<ObjectQuantityRequest> request) {
        return primarySource.getPromocyForDomesticBank(request);
    }

    @Override
    public Observable<SourceAccountResponse> getSourceAccounts(RequestEnvelope<BaseRequest> request) {
        return primarySource.getSourceAccounts(request);
    }

    @Override
    public Observable<UnitAckResponse> cancelTransactionByUser(RequestEnvelope<BaseRequest> request) {
        return primarySource.cancelTransactionByUser(request);
    }

    @Override
    public Observable<OtpStatusResponse> initTransaction(RequestEnvelope<BankTransferRequest> request) {
        return primarySource.initTransaction(request);
    }

    @Override
    public Observable<TransactionHistoryListResponse> getTransactionHistory(RequestEnvelope<TransactionSearchRequest> request) {
        return primarySource.getTransactionHistory(request);
    }

    @Override
    public Observable<TransferEwalletResponse> transferEwalletToBank(RequestEnvelope<NotificationOtpRequest> request) {
        return primarySource.transferEwalletToBank(request);
    }

    /**
     * Takes BlankRequestS rather than the BaseRequest envelope that cancelTransactionByUser takes,
     * though both yield UnitAckResponse.
     */
    @Override
    public Observable<UnitAckResponse> sendCancelTransaction(RequestEnvelope<BlankRequestS> request) {
        return primarySource.sendCancelTransaction(request);
    }

    @Override
    public Observable<ResetAckResponse> remindRequestTransfer(RequestEnvelope<PaymentRemindRequest> request) {
        return primarySource.remindRequestTransfer(request);
    }

    /**
     * Shares TransferAccountsRequest with fetchTransferAccounts. The two differ only in the
     * delegate method reached and in the reply type, which is CreditInfoResponse here.
     */
    @Override
    public Observable<CreditInfoResponse> getCorebankCreditInfo(RequestEnvelope<TransferAccountsRequest> request) {
        return primarySource.getCorebankCreditInfo(request);
    }
}
