/*
 * Declares remote-call signatures: each method accepts one RequestEnvelope typed by a request
 * class and yields an rx.Observable typed by a response class. When work starts, which thread
 * delivers and how failures reach subscribers are left to the implementation. The methods share no
 * state and none depends on another, so the interface itself imposes no call order. Request and
 * response classes come from several packages, and the import list alone decides which class a
 * simple name means. Many request types feed more than one method and many response types come
 * back from more than one, so neither type alone identifies a call; the method name does.
 */
package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.BillPaymentInitRequest;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.model.response.BankAccountResponse;
import com.melsavex.lienviet24h.model.response.BankInfoResponse;
import com.melsavex.lienviet24h.model.response.BankListResponse;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.BillDataResponse;
import com.melsavex.lienviet24h.model.response.BillPromoResponse;
import com.melsavex.lienviet24h.model.response.BlankAckResponse;
import com.melsavex.lienviet24h.model.response.CardInfo;
import com.melsavex.lienviet24h.model.response.CardVendorResponse;
import com.melsavex.lienviet24h.model.response.CategoryItem;
import com.melsavex.lienviet24h.model.response.ChallengeAckResponse;
import com.melsavex.lienviet24h.model.response.ChallengeReplyResponse;
import com.melsavex.lienviet24h.model.response.ChallengeStatusResponse;
import com.melsavex.lienviet24h.model.response.ConfirmResponse;
import com.melsavex.lienviet24h.model.response.AutoPayConfirmResponse;
import com.melsavex.lienviet24h.model.response.CreditInqueryResponse2;
import com.melsavex.lienviet24h.model.response.CreditSummary;
import com.melsavex.lienviet24h.model.response.CreditSummary2;
import com.melsavex.lienviet24h.model.response.CustomerAccountResponse;
import com.melsavex.lienviet24h.model.response.DenominationListResponse;
import com.melsavex.lienviet24h.model.response.DomesticBankResponse;
import com.melsavex.lienviet24h.model.response.DomesticBankResponse2;
import com.melsavex.lienviet24h.model.response.EmptyBankResponse;
import com.melsavex.lienviet24h.model.response.EmptyBankResponse2;
import com.melsavex.lienviet24h.model.response.EmptyTransferResponse;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetailByNapas;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetailByPayment;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceInfo;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceResponse;
import com.melsavex.lienviet24h.model.response.BankToEwalletBalanceResponse;
import com.melsavex.lienviet24h.model.response.IbftBankListResponse;
import com.melsavex.lienviet24h.model.response.InterestInfoResponse;
import com.melsavex.lienviet24h.model.response.InterestInfoResponse2;
import com.melsavex.lienviet24h.model.response.NoContentResponse;
import com.melsavex.lienviet24h.model.response.OtherBankCardOtpCheckResponse;
import com.melsavex.lienviet24h.model.response.PrepaidCardOtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.OtpIdResponse2;
import com.melsavex.lienviet24h.model.response.OtpInfo;
import com.melsavex.lienviet24h.model.response.OtpKeyResponse2;
import com.melsavex.lienviet24h.model.response.OtpResendResponse;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse;
import com.melsavex.lienviet24h.model.response.QrPaymentOtpStatusResponse;
import com.melsavex.lienviet24h.model.response.OtpStepResponse;
import com.melsavex.lienviet24h.model.response.EwalletListOtpVerifyResponse;
import com.melsavex.lienviet24h.model.response.PackageResponse;
import com.melsavex.lienviet24h.model.response.PaymentAuthResponse;
import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.model.response.PaymentOrder;
import com.melsavex.lienviet24h.model.response.PaymentRefResponse;
import com.melsavex.lienviet24h.model.response.PaymentResultResponse;
import com.melsavex.lienviet24h.model.response.PaymentReturnResponse;
import com.melsavex.lienviet24h.model.response.EwalletToBankStatusResponse;
import com.melsavex.lienviet24h.model.response.PlainAckResponse;
import com.melsavex.lienviet24h.model.response.PlainAckResponse2;
import com.melsavex.lienviet24h.model.response.ProductListResponse;
import com.melsavex.lienviet24h.model.response.PromotionInfo;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.response.ProviderPaymentResponse;
import com.melsavex.lienviet24h.model.response.ProviderResponse2;
import com.melsavex.lienviet24h.model.response.ProvinceListResponse;
import com.melsavex.lienviet24h.model.response.RefIdResponse;
import com.melsavex.lienviet24h.model.response.RefResponse;
import com.melsavex.lienviet24h.model.response.ResetAckResponse;
import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.model.response.SavingsOpenResponse;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse2;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse3;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.response.TransIdResponse;
import com.melsavex.lienviet24h.model.response.RawTransactionHistoryResponse;
import com.melsavex.lienviet24h.model.response.TransferAccountResponse;
import com.melsavex.lienviet24h.model.response.TransferAckResponse;
import com.melsavex.lienviet24h.model.response.TransferDetailResponse;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse2;
import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.model.response.UpdateAckResponse;
import com.melsavex.lienviet24h.model.response.VoidAckResponse;
import com.melsavex.lienviet24h.request.AccountBalanceRequest;
import com.melsavex.lienviet24h.request.BankAccountRequest;
import com.melsavex.lienviet24h.request.BankInfoRequest;
import com.melsavex.lienviet24h.request.BankListRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BillDataRequest;
import com.melsavex.lienviet24h.request.BillPromoRequest;
import com.melsavex.lienviet24h.request.BlankAckRequest;
import com.melsavex.lienviet24h.request.CardInfoRequest;
import com.melsavex.lienviet24h.request.CardVendorRequest;
import com.melsavex.lienviet24h.request.CategoryItemRequest;
import com.melsavex.lienviet24h.request.ChallengeAckRequest;
import com.melsavex.lienviet24h.request.ChallengeReplyRequest;
import com.melsavex.lienviet24h.request.ChallengeStatusRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest2;
import com.melsavex.lienviet24h.request.CreditInqueryRequest2;
import com.melsavex.lienviet24h.request.CreditSummary2Request;
import com.melsavex.lienviet24h.request.CreditSummaryRequest;
import com.melsavex.lienviet24h.request.CustomerAccountRequest;
import com.melsavex.lienviet24h.request.DenominationListRequest;
import com.melsavex.lienviet24h.request.DomesticBankRequest;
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
import com.melsavex.lienviet24h.request.InterestInfoRequest;
import com.melsavex.lienviet24h.request.InterestInfoRequest2;
import com.melsavex.lienviet24h.request.NoticeAckRequest;
import com.melsavex.lienviet24h.request.OtpCheckRequest2;
import com.melsavex.lienviet24h.request.InternalTransferOtpRequest;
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
import com.melsavex.lienviet24h.request.PaymentResultRequest;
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
import com.melsavex.lienviet24h.request.RequestEnvelope;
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
import com.melsavex.lienviet24h.data.remote.service.request.UnitActionRequest;
import com.melsavex.lienviet24h.data.remote.api.response.PaymentRemindResponse;
import com.melsavex.lienviet24h.model.response.AccountTransactionsResponse;
import com.melsavex.lienviet24h.model.response.CategoryPackage;
import com.melsavex.lienviet24h.model.response.CloseAckResponse;
import com.melsavex.lienviet24h.model.response.EmptyPaymentResponse;
import com.melsavex.lienviet24h.model.response.EmptyRewardResponse;
import com.melsavex.lienviet24h.model.response.EmptyStatusResponse;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetail;
import com.melsavex.lienviet24h.model.response.ExtendedResponse;
import com.melsavex.lienviet24h.model.response.IdentifyPackageResponse;
import com.melsavex.lienviet24h.model.response.NoBodyResponse;
import com.melsavex.lienviet24h.model.response.NoticeAckResponse;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse4;
import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.ProductCatalogResponse;
import com.melsavex.lienviet24h.model.response.QrCodeResponse;
import com.melsavex.lienviet24h.model.response.QrDetailResponse;
import com.melsavex.lienviet24h.model.response.RecentProductsResponse;
import com.melsavex.lienviet24h.model.response.RefIdDetailResponse;
import com.melsavex.lienviet24h.model.response.RefStatusResponse;
import com.melsavex.lienviet24h.model.response.ScratchCardListResponse;
import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse;
import com.melsavex.lienviet24h.request.AccountInfoRequest;
import com.melsavex.lienviet24h.request.AccountTransferRequest;
import com.melsavex.lienviet24h.request.BankIdRequest;
import com.melsavex.lienviet24h.request.BankLookupRequest;
import com.melsavex.lienviet24h.request.BankOtpRequest;
import com.melsavex.lienviet24h.request.BankTransferRequest;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BenefitAccountRequest;
import com.melsavex.lienviet24h.request.TransactionPaymentInitRequest;
import com.melsavex.lienviet24h.request.BiometricLoginRequest;
import com.melsavex.lienviet24h.request.BiometricPasswordRequest;
import com.melsavex.lienviet24h.request.CardFeeRequest;
import com.melsavex.lienviet24h.request.CardNumberRequest;
import com.melsavex.lienviet24h.request.CardPaymentRequest;
import com.melsavex.lienviet24h.request.PrepaidCardTopupRequest;
import com.melsavex.lienviet24h.request.CardProductRequest;
import com.melsavex.lienviet24h.request.AutoPayCancelRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.SetNewPasswordRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest3;
import com.melsavex.lienviet24h.request.CitadTransferRequest;
import com.melsavex.lienviet24h.request.CreditCardRequest;
import com.melsavex.lienviet24h.request.BankCardNumberInfoRequest;
import com.melsavex.lienviet24h.request.CreditSourceRequest;
import com.melsavex.lienviet24h.request.CreditTransferRequest;
import com.melsavex.lienviet24h.request.CustomerLinkDetailRequest;
import com.melsavex.lienviet24h.request.CustomerNoRequest;
import com.melsavex.lienviet24h.request.DataKeyRequest;
import com.melsavex.lienviet24h.request.EwalletPaymentRequest;
import com.melsavex.lienviet24h.request.EwalletSessionRequest;
import com.melsavex.lienviet24h.request.FeeRequest;
import com.melsavex.lienviet24h.request.IdentityVerifyRequest;
import com.melsavex.lienviet24h.request.InputTypeRequest;
import com.melsavex.lienviet24h.request.InputValueRequest;
import com.melsavex.lienviet24h.request.ItemIdRequest;
import com.melsavex.lienviet24h.request.LinkAccountRequest;
import com.melsavex.lienviet24h.request.MessageReplyRequest;
import com.melsavex.lienviet24h.request.MultiCreditRequest;
import com.melsavex.lienviet24h.request.NapasResultRequest;
import com.melsavex.lienviet24h.request.NotificationOtpRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.OtpCodeRequest;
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
import rx.Observable;
import com.melsavex.lienviet24h.data.gateway.api.request.CardNumberInfoRequest;
import com.melsavex.lienviet24h.data.gateway.api.request.SendRequestTransferRequest;
import com.melsavex.lienviet24h.data.gateway.api.response.PromocyResponse;
import com.melsavex.lienviet24h.data.gateway.api.response.TransactionHistoryListResponse;
import com.melsavex.lienviet24h.data.gateway.remote.request.CategoryMapRequest;
import com.melsavex.lienviet24h.data.remote.api.response.TransferEwalletResponse;
import com.melsavex.lienviet24h.data.remote.api.request.BlankRequest;
import com.melsavex.lienviet24h.data.remote.dto.request.SaveAutoPaymentRequest;
import com.melsavex.lienviet24h.model.response.CategoryMapResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountSummaryResponse;
import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.model.response.MerchantListResponse;
import com.melsavex.lienviet24h.model.response.OtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.OtpPendingResponse;
import com.melsavex.lienviet24h.model.response.PaymentStatusDetail;
import com.melsavex.lienviet24h.model.response.PeriodUnitConfig;
import com.melsavex.lienviet24h.request.BillPaymentRequest;
import com.melsavex.lienviet24h.request.EmptyRequest;
import com.melsavex.lienviet24h.request.RequestTypeRequest;
import com.melsavex.lienviet24h.request.SavingsTransferRequest;
import com.melsavex.lienviet24h.request.SiteSearchRequest;
import com.melsavex.lienviet24h.request.TransferAmountRequest;
import com.melsavex.lienviet24h.request.BlankRequestS;
import com.melsavex.lienviet24h.data.gateway.api.response.CreditInfoResponse;
/**
 * Each method wraps its request in RequestEnvelope and returns rx.Observable of a paired response type. No
 * method has a default body, so every implementation must supply all of them, and a method added
 * here stops each implementer from compiling until it does. Numbered variants use two naming
 * styles, XxxRequest2 and Xxx2Request. Match requests and responses by the declared types, not by
 * a guessed name.
 */
public interface ResponseService {
    /**
     * PromotionInfo also comes back from fetchQrVoucher, which takes QrVoucherRequest, so changing
     * this response class affects both calls.
     */
    rx.Observable<PromotionInfo> promotionInfo(RequestEnvelope<PromotionInfoRequest> body);

    /**
     * CardInfo is also returned by fetchCardNumber, from a CardNumberRequest.
     */
    rx.Observable<CardInfo> cardInfo(RequestEnvelope<CardInfoRequest> body);

    /**
     * CardVendorResponse is shared with fetchCreditCard2, probeCardVendor and
     * getBankCardNumberInfo, each taking a different request type, so edits to that class reach
     * all four calls.
     */
    rx.Observable<CardVendorResponse> cardVendorResponse(RequestEnvelope<CardVendorRequest> body);

    /**
     * SourceAccountResponse also comes back from fetchBare, and from getSourceAccounts, which
     * takes the bare BaseRequest envelope.
     */
    rx.Observable<SourceAccountResponse> sourceAccountResponse(RequestEnvelope<SourceAccountRequest> body);

    /**
     * AccountBalanceResponse is also the result of fetchSourceObject.
     */
    rx.Observable<AccountBalanceResponse> accountBalanceResponse(RequestEnvelope<AccountBalanceRequest> body);

    /**
     * OtpResendResponse is also returned by fetchAccountInfo. That method's AccountInfoRequest
     * also feeds getAccountInfo, which yields an AccountInfoResponse instead.
     */
    rx.Observable<OtpResendResponse> otpResendResponse(RequestEnvelope<OtpResendRequest> body);

    /**
     * PaymentReturnResponse is shared with fetchEwalletPayment.
     */
    rx.Observable<PaymentReturnResponse> paymentReturnResponse(RequestEnvelope<PaymentReturnRequest> body);

    /**
     * CreditSummary also comes from fetchMultiCredit. creditSummary2 is a separate call with its
     * own CreditSummary2Request and CreditSummary2 types.
     */
    rx.Observable<CreditSummary> creditSummary(RequestEnvelope<CreditSummaryRequest> body);

    /**
     * InterestInfoResponse is also what getListInterestRate returns for a BlankRequest.
     * interestInfoResponse2 uses the separate InterestInfoRequest2 and InterestInfoResponse2 pair.
     */
    rx.Observable<InterestInfoResponse> fetchInterestInfo(RequestEnvelope<InterestInfoRequest> body);

    rx.Observable<InterestInfoResponse2> interestInfoResponse2(RequestEnvelope<InterestInfoRequest2> body);

    /**
     * BillPromoResponse is also returned by getBillInfo and getBillPromotion.
     */
    rx.Observable<BillPromoResponse> billPromoResponse(RequestEnvelope<BillPromoRequest> body);

    /**
     * CustomerAccountResponse is also returned by fetchCustomerNo.
     */
    rx.Observable<CustomerAccountResponse> customerAccountResponse(RequestEnvelope<CustomerAccountRequest> body);

    /**
     * PromotionRequest also feeds getBillPromotion, which returns BillPromoResponse rather than
     * PromotionResponse. fetchObjectQuantity returns PromotionResponse as well.
     */
    rx.Observable<PromotionResponse> promotionResponse(RequestEnvelope<PromotionRequest> body);

    /**
     * PaymentResultRequest is also the parameter of fetchPaymentResult, which yields
     * EwlCreditBalanceDetail. fetchOtpOvd also returns PaymentResultResponse, from an
     * OtpOvdRequest.
     */
    rx.Observable<PaymentResultResponse> paymentResultResponse(RequestEnvelope<PaymentResultRequest> body);

    /**
     * DenominationListResponse also comes from fetchProductType and getDenominations, each with a
     * different request type.
     */
    rx.Observable<DenominationListResponse> denominationListResponse(RequestEnvelope<DenominationListRequest> body);

    /**
     * This method and the next two each pair a dedicated request with a dedicated response type.
     * fetchNapasResult and fetchPaymentResult instead both return the common
     * EwlCreditBalanceDetail.
     */
    rx.Observable<EwlCreditBalanceDetailByNapas> ewlCreditBalanceDetailByNapas(RequestEnvelope<EwlCreditBalanceDetailByNapasRequest> body);

    rx.Observable<EwlCreditBalanceDetailByPayment> ewlCreditBalanceDetailByPayment(RequestEnvelope<EwlCreditBalanceDetailByPaymentRequest> body);

    /**
     * EwlCreditBalanceInfo also comes back from fetchCreditSource.
     */
    rx.Observable<EwlCreditBalanceInfo> ewlCreditBalanceInfo(RequestEnvelope<EwlCreditBalanceInfoRequest> body);

    /**
     * This takes the bare BaseRequest envelope, as do fetchBase, fetchBankList, send,
     * getSourceAccounts and cancelTransactionByUser, so the argument type cannot tell these six
     * calls apart. NoContentResponse is also returned by fetchCustomerLinkDetail.
     */
    rx.Observable<NoContentResponse> noContentResponse(RequestEnvelope<BaseRequest> body);

    /**
     * OtpStatusResponse also comes from initTransaction here and from ListService.manageEmail, so
     * any change to that class reaches both interfaces.
     */
    rx.Observable<OtpStatusResponse> otpStatusResponse(RequestEnvelope<OtpStatusRequest> body);

    /**
     * OtherBankCardOtpCheckResponse is shared with fetchCardFee, whose CardFeeRequest also feeds
     * getCardFee for a CardFeeResponse.
     */
    rx.Observable<OtherBankCardOtpCheckResponse> otpCheckResponse2(RequestEnvelope<OtpCheckRequest2> body);

    /**
     * AddDeviceRequest is also the parameter of ListService.addDevice, which returns
     * OtpVerifyResultResponse. EwalletListOtpVerifyResponse also comes from fetchCreditTransfer.
     */
    rx.Observable<EwalletListOtpVerifyResponse> otpVerifyResponse2(RequestEnvelope<AddDeviceRequest> body);

    /**
     * InternalTransferOtpRequest is a separate type from OtpConfirmRequest, which
     * RequestService.serialNumberResponse takes.
     */
    rx.Observable<PrepaidCardOtpConfirmResponse> otpConfirmResponse2(RequestEnvelope<InternalTransferOtpRequest> body);

    /**
     * No other method uses CreditInqueryRequest2 or CreditInqueryResponse2.
     */
    rx.Observable<CreditInqueryResponse2> creditInqueryResponse2(RequestEnvelope<CreditInqueryRequest2> body);

    rx.Observable<CreditSummary2> creditSummary2(RequestEnvelope<CreditSummary2Request> body);

    /**
     * PaymentOrder is also returned by fetchDataKey, whose DataKeyRequest also feeds getDataKey
     * for a DataKeyResponse.
     */
    rx.Observable<PaymentOrder> paymentOrder(RequestEnvelope<PaymentOrderRequest> body);

    /**
     * DomesticBankResponse is shared with getDomesticBanks, fetch and getPromocyForDomesticBank,
     * each taking a different request type. domesticBankResponse2 uses the separate
     * DomesticBankRequest2 and DomesticBankResponse2 types.
     */
    rx.Observable<DomesticBankResponse> fetchDomesticBank(RequestEnvelope<DomesticBankRequest> body);

    /**
     * PaymentRefResponse is also returned by resetPasswordByFace, from a SetNewPasswordRequest.
     */
    rx.Observable<PaymentRefResponse> paymentRefResponse(RequestEnvelope<PaymentRefRequest> body);

    /**
     * PlainAckResponse is also returned by cancelAutoPayCreditCard and getCardProduct.
     * plainAckResponse2 has its own separate pair.
     */
    rx.Observable<PlainAckResponse> plainAckResponse(RequestEnvelope<PlainAckRequest> body);

    /**
     * QrPaymentOtpStatusResponse is also the result of fetchQrPayment, whose QrPaymentRequest also
     * feeds payByQr for a QrPaymentResponse.
     */
    rx.Observable<QrPaymentOtpStatusResponse> otpStatusResponse3(RequestEnvelope<OtpStatusRequest3> body);

    /**
     * EmptyBankResponse is also returned by transferInternal. emptyBankResponse2 has its own
     * EmptyBankRequest2 and EmptyBankResponse2 pair.
     */
    rx.Observable<EmptyBankResponse> emptyBankResponse(RequestEnvelope<EmptyBankRequest> body);

    /**
     * BankAccountResponse is also returned by fetchBenefitAccount.
     */
    rx.Observable<BankAccountResponse> bankAccountResponse(RequestEnvelope<BankAccountRequest> body);

    /**
     * PaymentAuthResponse is also returned by fetchLinkAccount.
     */
    rx.Observable<PaymentAuthResponse> paymentAuthResponse(RequestEnvelope<PaymentAuthRequest> body);

    /**
     * RefResponse also comes back from fetchIdentityVerify, whose IdentityVerifyRequest also feeds
     * verifyIdentity for a PackageResponse.
     */
    rx.Observable<RefResponse> refResponse(RequestEnvelope<RefRequest> body);

    /**
     * SavingsOpenResponse is also the result of rejectRequestTransfer.
     */
    rx.Observable<SavingsOpenResponse> savingsOpenResponse(RequestEnvelope<SavingsOpenRequest> body);

    /**
     * ChallengeAckResponse is returned by three calls: this one, noticeAckResponse and
     * fetchAccountTransfer.
     */
    rx.Observable<ChallengeAckResponse> challengeAckResponse(RequestEnvelope<ChallengeAckRequest> body);

    /**
     * TransferAckResponse is shared with saveRecentProduct, confirmTransfer and
     * saveProductRecently, so edits to that class reach all four calls.
     */
    rx.Observable<TransferAckResponse> transferAckResponse(RequestEnvelope<TransferAckRequest> body);

    /**
     * CategoryItem also comes back from fetchProductCode.
     */
    rx.Observable<CategoryItem> categoryItem(RequestEnvelope<CategoryItemRequest> body);

    /**
     * TransferLookupResponse is also returned by fetchTransferAccountsSimple.
     * transferLookupResponse2 has a separate pair of types.
     */
    rx.Observable<TransferLookupResponse> transferLookupResponse(RequestEnvelope<TransferLookupRequest> body);

    /**
     * RefIdResponse is also returned by fetchBiometricPassword. LookupService.getRefId returns a
     * different type, RefIdAckResponse.
     */
    rx.Observable<RefIdResponse> refIdResponse(RequestEnvelope<RefIdRequest> body);

    /**
     * VoidAckResponse is also returned by fetchChangePassword3.
     */
    rx.Observable<VoidAckResponse> voidAckResponse(RequestEnvelope<VoidAckRequest> body);

    /**
     * NoticeAckRequest pairs with ChallengeAckResponse here, while NoticeAckResponse is what
     * cancelRequestTransfer returns.
     */
    rx.Observable<ChallengeAckResponse> noticeAckResponse(RequestEnvelope<NoticeAckRequest> body);

    /**
     * AutoPayConfirmResponse is also returned by fetchCardPayment. confirmResponse takes the
     * distinct ConfirmRequest and yields ConfirmResponse.
     */
    rx.Observable<AutoPayConfirmResponse> confirmResponse2(RequestEnvelope<ConfirmRequest2> body);

    /**
     * BankInfoResponse is also returned by fetchBankLookup.
     */
    rx.Observable<BankInfoResponse> bankInfoResponse(RequestEnvelope<BankInfoRequest> body);

    /**
     * ProductListResponse also comes from fetchTransactionType and getProductList.
     */
    rx.Observable<ProductListResponse> productListResponse(RequestEnvelope<ProductListRequest> body);

    /**
     * OtpInfo is also returned by fetchOtpId.
     */
    rx.Observable<OtpInfo> otpInfo(RequestEnvelope<OtpInfoRequest> body);

    /**
     * ChallengeReplyResponse is shared with fetchEwalletSession and transferAccount.
     */
    rx.Observable<ChallengeReplyResponse> challengeReplyResponse(RequestEnvelope<ChallengeReplyRequest> body);

    /**
     * TransIdResponse also comes from fetchTransfer4 and sendRequestTransfer.
     */
    rx.Observable<TransIdResponse> transIdResponse(RequestEnvelope<TransIdRequest> body);

    /**
     * TransferDetailResponse is also returned by fetchInputValue.
     */
    rx.Observable<TransferDetailResponse> transferDetailResponse(RequestEnvelope<TransferDetailRequest> body);

    /**
     * TransferAccountResponse is also returned by fetchTransferAccounts.
     */
    rx.Observable<TransferAccountResponse> transferAccountResponse(RequestEnvelope<TransferAccountRequest> body);

    /**
     * ConfirmResponse is also the result of ListService.updateRegistrationId.
     */
    rx.Observable<ConfirmResponse> confirmResponse(RequestEnvelope<ConfirmRequest> body);

    /**
     * BlankAckResponse is also returned by fetchTransactionFavorite.
     */
    rx.Observable<BlankAckResponse> blankAckResponse(RequestEnvelope<BlankAckRequest> body);

    /**
     * RawTransactionHistoryResponse also comes from fetchTransactionSearch. The same
     * TransactionSearchRequest yields TransactionHistoryResponse from searchTransactions and
     * TransactionHistoryListResponse from getTransactionHistory.
     */
    rx.Observable<RawTransactionHistoryResponse> transactionHistoryResponse2(RequestEnvelope<TransactionHistoryRequest2> body);

    /**
     * This BaseRequest-to-BaseResponse signature matches RequestService.submitRequest and
     * confirmRequest, but it belongs to a separate interface, so implementing one does not satisfy
     * the other.
     */
    rx.Observable<BaseResponse> fetchBase(RequestEnvelope<BaseRequest> body);

    /**
     * UpdateAckResponse is also returned by fetchItemId and updateQuantity.
     */
    rx.Observable<UpdateAckResponse> updateAckResponse(RequestEnvelope<UpdateAckRequest> body);

    /**
     * EwlCreditBalanceResponse also comes from fetchOtp, from an OtpRequest.
     */
    rx.Observable<EwlCreditBalanceResponse> ewlCreditBalanceResponse(RequestEnvelope<EwlCreditBalanceRequest> body);

    /**
     * BankToEwalletBalanceResponse is returned both here and by transferBankToEwallet, though the
     * two request types differ.
     */
    rx.Observable<BankToEwalletBalanceResponse> ewlCreditBalanceResponse2(RequestEnvelope<EwlCreditBalanceRequest2> body);

    /**
     * OtpOnlyRequest also feeds fetchOtpOnly and getCreditBalanceSummary, which return
     * ExtendedResponse and EwlCreditBalanceSummary.
     */
    rx.Observable<BankToEwalletBalanceResponse> transferBankToEwallet(RequestEnvelope<OtpOnlyRequest> body);

    /**
     * ProvinceListResponse is also returned by fetchBankId.
     */
    rx.Observable<ProvinceListResponse> provinceListResponse(RequestEnvelope<ProvinceListRequest> body);

    /**
     * SaveStatusResponse is also returned by fetchProductInput.
     */
    rx.Observable<SaveStatusResponse> saveStatusResponse(RequestEnvelope<SaveStatusRequest> body);

    /**
     * BankListResponse also comes from fetchBankList, which takes the bare BaseRequest rather than
     * BankListRequest.
     */
    rx.Observable<BankListResponse> bankListResponse(RequestEnvelope<BankListRequest> body);

    /**
     * EwalletToBankStatusResponse is also returned by fetchNotificationOtp.
     */
    rx.Observable<EwalletToBankStatusResponse> paymentStatusResponse2(RequestEnvelope<PaymentStatusRequest2> body);

    /**
     * PaymentCheckResponse is also returned by fetchOtp3, from a PaymentOtpRequest.
     */
    rx.Observable<PaymentCheckResponse> paymentCheckResponse(RequestEnvelope<PaymentCheckRequest> body);

    /**
     * EmptyTransferResponse is also returned by fetchCitadTransfer.
     */
    rx.Observable<EmptyTransferResponse> emptyTransferResponse(RequestEnvelope<EmptyTransferRequest> body);

    /**
     * ProviderPaymentRequest is also the parameter of ListService.getUserGuide, which returns
     * UserGuideResponse.
     */
    rx.Observable<ProviderPaymentResponse> providerPaymentResponse(RequestEnvelope<ProviderPaymentRequest> body);

    /**
     * IbftBankListResponse is also returned by fetchProbe.
     */
    rx.Observable<IbftBankListResponse> ibftBankListResponse(RequestEnvelope<IbftBankListRequest> body);

    rx.Observable<DomesticBankResponse2> domesticBankResponse2(RequestEnvelope<DomesticBankRequest2> body);

    rx.Observable<EmptyBankResponse2> emptyBankResponse2(RequestEnvelope<EmptyBankRequest2> body);

    rx.Observable<PlainAckResponse2> plainAckResponse2(RequestEnvelope<PlainAckRequest2> body);

    /**
     * OtpIdResponse2 is a separate class from the OtpIdResponse of RequestService.getOtpId, and
     * OtpIdRequest2 is separate from the OtpIdRequest that fetchOtpId takes.
     */
    rx.Observable<OtpIdResponse2> otpIdResponse2(RequestEnvelope<OtpIdRequest2> body);

    /**
     * SerialNumberRequest2 and SerialNumberRequest3 are distinct from each other and from the
     * OtpConfirmRequest that RequestService.getSerialNumber takes.
     */
    rx.Observable<SerialNumberResponse2> serialNumberResponse2(RequestEnvelope<SerialNumberRequest2> body);

    /**
     * OtpKeyResponse2 is a separate class from the OtpKeyResponse that
     * ListService.fetchRegistration returns.
     */
    rx.Observable<OtpKeyResponse2> otpKeyResponse2(RequestEnvelope<OtpKeyRequest2> body);

    /**
     * PackageResponse also comes back from unsubscribePackage and verifyIdentity.
     */
    rx.Observable<PackageResponse> packageResponse(RequestEnvelope<PackageRequest> body);

    /**
     * OtpStepResponse is also returned by fetchFee, whose FeeRequest also feeds getFee for a
     * FeeResponse.
     */
    rx.Observable<OtpStepResponse> otpStepResponse(RequestEnvelope<OtpStepRequest> body);

    rx.Observable<SerialNumberResponse3> serialNumberResponse3(RequestEnvelope<SerialNumberRequest3> body);

    /**
     * ResetAckResponse is also returned by fetchRefOtp and remindRequestTransfer.
     */
    rx.Observable<ResetAckResponse> resetAckResponse(RequestEnvelope<ResetAckRequest> body);

    /**
     * ChallengeStatusResponse is also returned by acceptRequestTransfer.
     */
    rx.Observable<ChallengeStatusResponse> challengeStatusResponse(RequestEnvelope<ChallengeStatusRequest> body);

    rx.Observable<TransferLookupResponse2> transferLookupResponse2(RequestEnvelope<TransferLookupRequest2> body);

    /**
     * UnitAckResponse is shared with fetchUnitAction, cancelTransactionByUser and
     * sendCancelTransaction, each with a different request type.
     */
    rx.Observable<UnitAckResponse> unitAckResponse(RequestEnvelope<UnitAckRequest> body);

    /**
     * Neither BillDataRequest nor BillDataResponse appears in any other method.
     */
    rx.Observable<BillDataResponse> billDataResponse(RequestEnvelope<BillDataRequest> body);

    rx.Observable<ProviderResponse2> providerResponse2(RequestEnvelope<ProviderRequest2> body);

    Observable<RefIdResponse> fetchBiometricPassword(RequestEnvelope<BiometricPasswordRequest> body);

    Observable<CategoryItem> fetchProductCode(RequestEnvelope<ProductCodeRequest> body);

    /**
     * AccountTransferRequest also feeds transferAccount, which returns ChallengeReplyResponse
     * instead of ChallengeAckResponse.
     */
    Observable<ChallengeAckResponse> fetchAccountTransfer(RequestEnvelope<AccountTransferRequest> body);

    /**
     * saveProductRecently returns the same TransferAckResponse but takes SaveAutoPaymentRequest
     * instead of RecentProductSaveRequest.
     */
    Observable<TransferAckResponse> saveRecentProduct(RequestEnvelope<RecentProductSaveRequest> body);

    Observable<TransferLookupResponse> fetchTransferAccountsSimple(RequestEnvelope<TransferAccountsSimpleRequest> body);

    Observable<PlainAckResponse> cancelAutoPayCreditCard(RequestEnvelope<AutoPayCancelRequest> body);

    /**
     * OtpNotifyRequest also feeds notifyOtp, which returns OtpNotifyResponse instead of
     * EmptyStatusResponse.
     */
    Observable<EmptyStatusResponse> confirmRequestTransfer(RequestEnvelope<OtpNotifyRequest> body);

    Observable<VoidAckResponse> fetchChangePassword3(RequestEnvelope<ChangePasswordRequest3> body);

    Observable<BankAccountResponse> fetchBenefitAccount(RequestEnvelope<BenefitAccountRequest> body);

    Observable<NoticeAckResponse> cancelRequestTransfer(RequestEnvelope<SenderReceiverRequest> body);

    /**
     * CardPaymentRequest also feeds payByCard, which returns CardPaymentResponse.
     * confirmCardPayment takes the separate CardPaymentConfirmRequest.
     */
    Observable<AutoPayConfirmResponse> fetchCardPayment(RequestEnvelope<CardPaymentRequest> body);

    Observable<PaymentOrder> fetchDataKey(RequestEnvelope<DataKeyRequest> body);

    Observable<BankInfoResponse> fetchBankLookup(RequestEnvelope<BankLookupRequest> body);

    /**
     * ProductTypeRequest is the parameter of three calls: this one, getProductList and
     * getItemCatalog, each returning a different type.
     */
    Observable<DenominationListResponse> fetchProductType(RequestEnvelope<ProductTypeRequest> body);

    Observable<RefIdDetailResponse> fetchRefTransaction(RequestEnvelope<RefTransactionRequest> body);

    /**
     * This shares InternalTransferOtpRequest with otpConfirmResponse2, which returns
     * PrepaidCardOtpConfirmResponse instead of EmptyBankResponse.
     */
    Observable<EmptyBankResponse> transferInternal(RequestEnvelope<InternalTransferOtpRequest> body);

    Observable<CreditSummary> fetchMultiCredit(RequestEnvelope<MultiCreditRequest> body);

    /**
     * OtpNotifyFlagRequest also feeds setOtpNotifyFlag, which returns RewardResponse rather than
     * EmptyRewardResponse.
     */
    Observable<EmptyRewardResponse> fetchOtpNotifyFlag(RequestEnvelope<OtpNotifyFlagRequest> body);

    Observable<BankListResponse> fetchBankList(RequestEnvelope<BaseRequest> body);

    Observable<RefResponse> fetchIdentityVerify(RequestEnvelope<IdentityVerifyRequest> body);

    Observable<BlankAckResponse> fetchTransactionFavorite(RequestEnvelope<TransactionFavoriteRequest> body);

    /**
     * ScratchCardListResponse also comes from getScratchCards, whose ScratchCardRequest is
     * imported from the data.remote.api.request package.
     */
    Observable<ScratchCardListResponse> buyCard(RequestEnvelope<BuyCardOtpRequest> body);

    Observable<CategoryPackage> fetchOtpRef(RequestEnvelope<OtpRefRequest> body);

    Observable<OtpResendResponse> fetchAccountInfo(RequestEnvelope<AccountInfoRequest> body);

    Observable<PaymentReturnResponse> fetchEwalletPayment(RequestEnvelope<EwalletPaymentRequest> body);

    Observable<PaymentCheckResponse> fetchOtp3(RequestEnvelope<PaymentOtpRequest> body);

    /**
     * MessageReplyRequest also feeds replyMessage, which returns MessageReplyResponse.
     */
    Observable<ChallengeStatusResponse> acceptRequestTransfer(RequestEnvelope<MessageReplyRequest> body);

    Observable<CardInfo> fetchCardNumber(RequestEnvelope<CardNumberRequest> body);

    Observable<AccountBalanceResponse> fetchSourceObject(RequestEnvelope<SourceObjectRequest> body);

    Observable<AccountTransactionsResponse> fetchOtpSmsNotify(RequestEnvelope<OtpSmsNotifyRequest> body);

    Observable<RawTransactionHistoryResponse> fetchTransactionSearch(RequestEnvelope<TransactionSearchRequest> body);

    /**
     * ItemIdRequest also feeds getItemDetail, which returns ItemDetailResponse.
     */
    Observable<UpdateAckResponse> fetchItemId(RequestEnvelope<ItemIdRequest> body);

    /**
     * PrepaidCardOtpConfirmResponse is also returned by otpConfirmResponse2.
     */
    Observable<PrepaidCardOtpConfirmResponse> initPrepaidCardTransfer(RequestEnvelope<PrepaidCardTopupRequest> body);

    /**
     * This returns the same EwlCreditBalanceDetail as fetchPaymentResult, though the request types
     * differ.
     */
    Observable<EwlCreditBalanceDetail> fetchNapasResult(RequestEnvelope<NapasResultRequest> body);

    Observable<SaveStatusResponse> fetchProductInput(RequestEnvelope<ProductInputRequest> body);

    Observable<TransferDetailResponse> fetchInputValue(RequestEnvelope<InputValueRequest> body);

    Observable<BillPromoResponse> getBillInfo(RequestEnvelope<BillInfoRequest> body);

    Observable<CustomerAccountResponse> fetchCustomerNo(RequestEnvelope<CustomerNoRequest> body);

    /**
     * ObjectQuantityRequest is the parameter of four calls: this one, updateQuantity, getPromocy
     * and getPromocyForDomesticBank, each with a different response type.
     */
    Observable<PromotionResponse> fetchObjectQuantity(RequestEnvelope<ObjectQuantityRequest> body);

    Observable<EwlCreditBalanceDetail> fetchPaymentResult(RequestEnvelope<PaymentResultRequest> body);

    /**
     * ProbeRequest also feeds probeCardVendor, which returns CardVendorResponse.
     */
    Observable<IbftBankListResponse> fetchProbe(RequestEnvelope<ProbeRequest> body);

    /**
     * BankCardNumberInfoRequest is a different type from the gateway CardNumberInfoRequest that
     * getBankCardNumberInfo takes, though both calls return CardVendorResponse.
     */
    Observable<CardVendorResponse> fetchCreditCard2(RequestEnvelope<BankCardNumberInfoRequest> body);

    Observable<OtherBankCardOtpCheckResponse> fetchCardFee(RequestEnvelope<CardFeeRequest> body);

    Observable<ProvinceListResponse> fetchBankId(RequestEnvelope<BankIdRequest> body);

    /**
     * QrCodeRequest also feeds checkQrCode, which returns QrCodeResponse instead of
     * QrDetailResponse.
     */
    Observable<QrDetailResponse> fetchQrCode(RequestEnvelope<QrCodeRequest> body);

    /**
     * TransferAccountsRequest also feeds getCorebankCreditInfo, which returns CreditInfoResponse.
     * fetchTransferAccountsSimple takes the separate TransferAccountsSimpleRequest.
     */
    Observable<TransferAccountResponse> fetchTransferAccounts(RequestEnvelope<TransferAccountsRequest> body);

    Observable<OtpInfo> fetchOtpId(RequestEnvelope<OtpIdRequest> body);

    /**
     * TransactionTypeRequest also feeds getDenominations, which returns DenominationListResponse.
     */
    Observable<ProductListResponse> fetchTransactionType(RequestEnvelope<TransactionTypeRequest> body);

    /**
     * EwalletSessionRequest also feeds initEwalletSession, which returns TransactionInitResponse.
     */
    Observable<ChallengeReplyResponse> fetchEwalletSession(RequestEnvelope<EwalletSessionRequest> body);

    Observable<PaymentRefResponse> resetPasswordByFace(RequestEnvelope<SetNewPasswordRequest> body);

    /**
     * CitadTransferRequest also feeds citadTransfer, which returns CitadTransferResponse.
     */
    Observable<EmptyTransferResponse> fetchCitadTransfer(RequestEnvelope<CitadTransferRequest> body);

    Observable<PaymentAuthResponse> fetchLinkAccount(RequestEnvelope<LinkAccountRequest> body);

    Observable<RefStatusResponse> fetchBankOtp(RequestEnvelope<BankOtpRequest> body);

    Observable<UnitAckResponse> fetchUnitAction(RequestEnvelope<UnitActionRequest> body);

    Observable<QrPaymentOtpStatusResponse> fetchQrPayment(RequestEnvelope<QrPaymentRequest> body);

    /**
     * NotificationOtpRequest is the parameter of three calls: this one, sendNotificationOtp and
     * transferEwalletToBank, each returning a different type.
     */
    Observable<EwalletToBankStatusResponse> fetchNotificationOtp(RequestEnvelope<NotificationOtpRequest> body);

    Observable<PromotionInfo> fetchQrVoucher(RequestEnvelope<QrVoucherRequest> body);

    Observable<EwlCreditBalanceInfo> fetchCreditSource(RequestEnvelope<CreditSourceRequest> body);

    Observable<OtpStepResponse> fetchFee(RequestEnvelope<FeeRequest> body);

    /**
     * PaymentRemindRequest also feeds remindRequestTransfer, which returns ResetAckResponse.
     */
    Observable<PaymentRemindResponse> fetchPaymentRemind(RequestEnvelope<PaymentRemindRequest> body);

    /**
     * RefOtpRequest is the parameter of three calls: fetchRefOtp, requestRefOtp and
     * confirmWooriLinkAccount, each returning a different type.
     */
    Observable<ResetAckResponse> fetchRefOtp(RequestEnvelope<RefOtpRequest> body);

    /**
     * InputTypeRequest also feeds getRecentProducts. NoBodyResponse is also returned by
     * confirmWooriLinkAccount.
     */
    Observable<NoBodyResponse> fetchInputType(RequestEnvelope<InputTypeRequest> body);

    /**
     * IdentifyPackageResponse is also returned by identifyPackage, which takes
     * PackageIdentifyRequest.
     */
    Observable<IdentifyPackageResponse> confirmVerifyByLpbAccount(RequestEnvelope<AuthenLpbConfirmRequest> body);

    /**
     * CreditTransferRequest also feeds creditTransfer, which returns CreditTransferResponse.
     */
    Observable<EwalletListOtpVerifyResponse> fetchCreditTransfer(RequestEnvelope<CreditTransferRequest> body);

    Observable<CloseAckResponse> fetchOtpReset(RequestEnvelope<OtpResetRequest> body);

    Observable<ProductCatalogResponse> fetchTypeFilter(RequestEnvelope<TypeFilterRequest> body);

    Observable<NoContentResponse> fetchCustomerLinkDetail(RequestEnvelope<CustomerLinkDetailRequest> body);

    /**
     * OtpCodeRequest also feeds payWithOtpCode, which returns OtpPaymentResponse.
     */
    Observable<EmptyPaymentResponse> fetchOtpCode(RequestEnvelope<OtpCodeRequest> body);

    Observable<SavingsOpenResponse> rejectRequestTransfer(RequestEnvelope<TransferRejectRequest> body);

    /**
     * OtpSubmitResponse is also returned by submitOtp, which takes the OtpSubmitRequest from the
     * data.remote.api.request package.
     */
    Observable<OtpSubmitResponse> initTransactionPayment(RequestEnvelope<TransactionPaymentInitRequest> body);

    /**
     * BiometricLoginRequest also feeds loginBiometric, which returns BiometricLoginResponse.
     */
    Observable<PackageResponse> unsubscribePackage(RequestEnvelope<BiometricLoginRequest> body);

    Observable<ExtendedResponse> fetchOtpOnly(RequestEnvelope<OtpOnlyRequest> body);

    Observable<EwlCreditBalanceResponse> fetchOtp(RequestEnvelope<OtpRequest> body);

    Observable<TransIdResponse> fetchTransfer4(RequestEnvelope<TransferRequest4> body);

    /**
     * BankTransferRequest is the parameter of three calls: fetchBankTransfer, bankTransfer and
     * initTransaction, each returning a different type.
     */
    Observable<OtpStatusResponse4> fetchBankTransfer(RequestEnvelope<BankTransferRequest> body);

    Observable<PaymentResultResponse> fetchOtpOvd(RequestEnvelope<OtpOvdRequest> body);

    Observable<SourceAccountResponse> fetchBare(RequestEnvelope<BareRequest> body);

    Observable<BiometricLoginResponse> loginBiometric(RequestEnvelope<BiometricLoginRequest> body);

    Observable<AccountInfoResponse> getAccountInfo(RequestEnvelope<AccountInfoRequest> body);

    /**
     * EwlCreditBalanceSummary comes from the data.remote.api.response package, unlike the
     * model.response classes used by the other EwlCreditBalance calls.
     */
    Observable<EwlCreditBalanceSummary> getCreditBalanceSummary(RequestEnvelope<OtpOnlyRequest> body);

    Observable<ScratchCardListResponse> getScratchCards(RequestEnvelope<ScratchCardRequest> body);

    Observable<CreditCardResponse> getCreditCard(RequestEnvelope<CreditCardRequest> body);

    Observable<CardPaymentConfirmResponse> confirmCardPayment(RequestEnvelope<CardPaymentConfirmRequest> body);

    Observable<ChallengeReplyResponse> transferAccount(RequestEnvelope<AccountTransferRequest> body);

    Observable<CardFeeResponse> getCardFee(RequestEnvelope<CardFeeRequest> body);

    Observable<QrCodeResponse> checkQrCode(RequestEnvelope<QrCodeRequest> body);

    Observable<DenominationListResponse> getDenominations(RequestEnvelope<TransactionTypeRequest> body);

    Observable<CustomerLinkDetailResponse> getCustomerLinkDetail(RequestEnvelope<CustomerLinkDetailRequest> body);

    Observable<RefOtpResponse> requestRefOtp(RequestEnvelope<RefOtpRequest> body);

    Observable<PaymentStatusResponse> sendNotificationOtp(RequestEnvelope<NotificationOtpRequest> body);

    Observable<BankTransferResponse> bankTransfer(RequestEnvelope<BankTransferRequest> body);

    Observable<BankOtpConfirmResponse> confirmBankOtp(RequestEnvelope<BankOtpConfirmRequest> body);

    Observable<CitadTransferResponse> citadTransfer(RequestEnvelope<CitadTransferRequest> body);

    Observable<TransactionInitResponse> initEwalletSession(RequestEnvelope<EwalletSessionRequest> body);

    /**
     * TransferConfirmRequest comes from the data.remote.api.request package.
     */
    Observable<TransferAckResponse> confirmTransfer(RequestEnvelope<TransferConfirmRequest> body);

    Observable<PlainAckResponse> getCardProduct(RequestEnvelope<CardProductRequest> body);

    Observable<OtpNotifyResponse> notifyOtp(RequestEnvelope<OtpNotifyRequest> body);

    Observable<ChangePasswordResponse> changePassword(RequestEnvelope<ChangePasswordRequest> body);

    Observable<RecentProductsResponse> getRecentProducts(RequestEnvelope<InputTypeRequest> body);

    Observable<ProductListResponse> getProductList(RequestEnvelope<ProductTypeRequest> body);

    Observable<PackageResponse> verifyIdentity(RequestEnvelope<IdentityVerifyRequest> body);

    Observable<FeeResponse> getFee(RequestEnvelope<FeeRequest> body);

    Observable<CreditTransferResponse> creditTransfer(RequestEnvelope<CreditTransferRequest> body);

    Observable<MessageReplyResponse> replyMessage(RequestEnvelope<MessageReplyRequest> body);

    Observable<RewardResponse> setOtpNotifyFlag(RequestEnvelope<OtpNotifyFlagRequest> body);

    Observable<CardVendorResponse> probeCardVendor(RequestEnvelope<ProbeRequest> body);

    Observable<BillPromoResponse> getBillPromotion(RequestEnvelope<PromotionRequest> body);

    Observable<UpdateAckResponse> updateQuantity(RequestEnvelope<ObjectQuantityRequest> body);

    Observable<CardPaymentResponse> payByCard(RequestEnvelope<CardPaymentRequest> body);

    Observable<IdentifyPackageResponse> identifyPackage(RequestEnvelope<PackageIdentifyRequest> body);

    Observable<ItemCatalogResponse> getItemCatalog(RequestEnvelope<ProductTypeRequest> body);

    Observable<DataKeyResponse> getDataKey(RequestEnvelope<DataKeyRequest> body);

    Observable<OtpPaymentResponse> payWithOtpCode(RequestEnvelope<OtpCodeRequest> body);

    Observable<ItemDetailResponse> getItemDetail(RequestEnvelope<ItemIdRequest> body);

    /**
     * Three calls take TransactionSearchRequest and each returns a different history type, so
     * choose the method by the response type the caller needs.
     */
    Observable<TransactionHistoryResponse> searchTransactions(RequestEnvelope<TransactionSearchRequest> body);

    Observable<OtpSubmitResponse> submitOtp(RequestEnvelope<OtpSubmitRequest> body);

    Observable<QrPaymentResponse> payByQr(RequestEnvelope<QrPaymentRequest> body);

    /**
     * SaveAutoPaymentRequest is imported from the data.remote.dto.request package.
     */
    Observable<TransferAckResponse> saveProductRecently(RequestEnvelope<SaveAutoPaymentRequest> body);

    /**
     * SiteSearchRequest and MerchantListResponse appear in no other method.
     */
    Observable<MerchantListResponse> searchMap(RequestEnvelope<SiteSearchRequest> body);

    /**
     * CategoryMapRequest comes from the data.gateway.remote.request package.
     */
    Observable<CategoryMapResponse> getCategoryMap(RequestEnvelope<CategoryMapRequest> body);

    /**
     * EmptyRequest, BlankRequest and BlankRequestS are three distinct types, so an envelope built
     * for one cannot be passed to a method typed for another.
     */
    Observable<DomesticBankResponse> getDomesticBanks(RequestEnvelope<EmptyRequest> body);

    /**
     * getListInterestRate and fetch both take BlankRequest but return different types.
     */
    Observable<InterestInfoResponse> getListInterestRate(RequestEnvelope<BlankRequest> body);

    /**
     * initPaymentMerchantSelfCare and confirmPaymentMerchantSelfCare take different request types
     * and return different types, so no envelope built for one fits the other.
     */
    Observable<OtpConfirmResponse> initPaymentMerchantSelfCare(RequestEnvelope<BillPaymentInitRequest> body);

    Observable<PaymentStatusDetail> confirmPaymentMerchantSelfCare(RequestEnvelope<BillPaymentRequest> body);

    /**
     * SendRequestTransferRequest comes from the data.gateway.api.request package.
     */
    Observable<TransIdResponse> sendRequestTransfer(RequestEnvelope<SendRequestTransferRequest> body);

    /**
     * initTopup and topup take unrelated request types, TransferAmountRequest and
     * SavingsTransferRequest, and nothing in the interface links their results.
     */
    Observable<OtpPendingResponse> initTopup(RequestEnvelope<TransferAmountRequest> body);

    Observable<PeriodUnitConfig> topup(RequestEnvelope<SavingsTransferRequest> body);

    /**
     * RequestTypeRequest and CoreAccountSummaryResponse are used by no other method.
     */
    Observable<CoreAccountSummaryResponse> queryAccountList(RequestEnvelope<RequestTypeRequest> body);

    Observable<DomesticBankResponse> fetch(RequestEnvelope<BlankRequest> body);

    Observable<CardVendorResponse> getBankCardNumberInfo(RequestEnvelope<CardNumberInfoRequest> body);

    /**
     * ListService.send has the same parameter type but returns an Observable of
     * VoucherListResponse. Java rejects two methods with matching parameters and unrelated return
     * types, so no single class can implement both interfaces.
     */
    Observable<LoanProductResponse> send(RequestEnvelope<BaseRequest> body);

    Observable<NoBodyResponse> confirmWooriLinkAccount(RequestEnvelope<RefOtpRequest> body);

    /**
     * PromocyResponse comes from the data.gateway.api.response package.
     */
    Observable<PromocyResponse> getPromocy(RequestEnvelope<ObjectQuantityRequest> body);

    Observable<DomesticBankResponse> getPromocyForDomesticBank(RequestEnvelope<ObjectQuantityRequest> body);

    Observable<SourceAccountResponse> getSourceAccounts(RequestEnvelope<BaseRequest> body);

    /**
     * cancelTransactionByUser and sendCancelTransaction both return UnitAckResponse, but one takes
     * the bare BaseRequest and the other takes BlankRequestS.
     */
    Observable<UnitAckResponse> cancelTransactionByUser(RequestEnvelope<BaseRequest> body);

    /**
     * OtpStatusResponse here is the model.response class shared with otpStatusResponse.
     * fetchBankTransfer returns the separate OtpStatusResponse4.
     */
    Observable<OtpStatusResponse> initTransaction(RequestEnvelope<BankTransferRequest> body);

    /**
     * TransactionHistoryListResponse comes from the data.gateway.api.response package.
     */
    Observable<TransactionHistoryListResponse> getTransactionHistory(RequestEnvelope<TransactionSearchRequest> body);

    /**
     * TransferEwalletResponse comes from the data.remote.api.response package.
     */
    Observable<TransferEwalletResponse> transferEwalletToBank(RequestEnvelope<NotificationOtpRequest> body);

    Observable<UnitAckResponse> sendCancelTransaction(RequestEnvelope<BlankRequestS> body);

    Observable<ResetAckResponse> remindRequestTransfer(RequestEnvelope<PaymentRemindRequest> body);

    /**
     * CreditInfoResponse is imported from the data.gateway.api.response package, and no other
     * method returns it.
     */
    Observable<CreditInfoResponse> getCorebankCreditInfo(RequestEnvelope<TransferAccountsRequest> body);
}
