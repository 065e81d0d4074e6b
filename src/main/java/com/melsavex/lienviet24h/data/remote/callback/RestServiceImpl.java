/*
 * Implements ResponseService as one lazily created, shared instance in which every method turns a
 * RequestEnvelope into an RxJava 1 Observable backed by a single adapter request. Each Observable
 * is cold. When something subscribes, the work runs on an io scheduler thread: it builds an
 * adapter request from the same two string literals, converts the envelope to JSON with
 * JsonUtils.toJsonObject, and calls execute with a callback made for that method, which receives
 * this service and the subscriber. observeOn then moves every emission to the Android main thread.
 * The only field is the singleton reference, so calls share no request state. Many callback
 * classes and envelope types are reused across methods, so changing one callback changes every
 * method that constructs it.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.request.BillPaymentInitRequest;

import com.melsavex.lienviet24h.service.ResponseService;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.AccountInfoRequest;
import com.melsavex.lienviet24h.request.AccountTransferRequest;
import com.melsavex.lienviet24h.request.BankIdRequest;
import com.melsavex.lienviet24h.request.BankListRequest;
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
import com.melsavex.lienviet24h.request.CardProductRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.CitadTransferRequest;
import com.melsavex.lienviet24h.request.CreditCardRequest;
import com.melsavex.lienviet24h.request.CreditSourceRequest;
import com.melsavex.lienviet24h.request.CreditTransferRequest;
import com.melsavex.lienviet24h.request.CustomerLinkDetailRequest;
import com.melsavex.lienviet24h.request.CustomerNoRequest;
import com.melsavex.lienviet24h.request.DataKeyRequest;
import com.melsavex.lienviet24h.request.DomesticBankRequest;
import com.melsavex.lienviet24h.request.EwalletPaymentRequest;
import com.melsavex.lienviet24h.request.EwalletSessionRequest;
import com.melsavex.lienviet24h.request.FeeRequest;
import com.melsavex.lienviet24h.request.IbftBankListRequest;
import com.melsavex.lienviet24h.request.IdentityVerifyRequest;
import com.melsavex.lienviet24h.request.InputTypeRequest;
import com.melsavex.lienviet24h.request.InterestInfoRequest;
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
import com.melsavex.lienviet24h.request.OtpResendRequest;
import com.melsavex.lienviet24h.request.OtpResetRequest;
import com.melsavex.lienviet24h.request.OtpSmsNotifyRequest;
import com.melsavex.lienviet24h.data.remote.api.request.OtpSubmitRequest;
import com.melsavex.lienviet24h.data.remote.api.request.PackageIdentifyRequest;
import com.melsavex.lienviet24h.request.PaymentCheckRequest;
import com.melsavex.lienviet24h.request.PaymentRefRequest;
import com.melsavex.lienviet24h.request.PaymentRemindRequest;
import com.melsavex.lienviet24h.request.PaymentResultRequest;
import com.melsavex.lienviet24h.request.ProbeRequest;
import com.melsavex.lienviet24h.request.ProductCodeRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.ProductTypeRequest;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.QrCodeRequest;
import com.melsavex.lienviet24h.request.QrPaymentRequest;
import com.melsavex.lienviet24h.request.QrVoucherRequest;
import com.melsavex.lienviet24h.request.RefOtpRequest;
import com.melsavex.lienviet24h.request.RefTransactionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SavingsOpenRequest;
import com.melsavex.lienviet24h.data.remote.api.request.ScratchCardRequest;
import com.melsavex.lienviet24h.request.SenderReceiverRequest;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.TransIdRequest;
import com.melsavex.lienviet24h.request.TransactionSearchRequest;
import com.melsavex.lienviet24h.request.TransactionTypeRequest;
import com.melsavex.lienviet24h.request.TransferAccountsRequest;
import com.melsavex.lienviet24h.request.TransferAccountsSimpleRequest;
import com.melsavex.lienviet24h.data.remote.api.request.TransferConfirmRequest;
import com.melsavex.lienviet24h.request.TransferDetailRequest;
import com.melsavex.lienviet24h.request.TypeFilterRequest;
import com.melsavex.lienviet24h.request.UnitAckRequest;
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
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.PlainAckResponse;
import com.melsavex.lienviet24h.model.response.ProductCatalogResponse;
import com.melsavex.lienviet24h.model.response.ProductListResponse;
import com.melsavex.lienviet24h.model.response.PromotionInfo;
import com.melsavex.lienviet24h.model.response.ProvinceListResponse;
import com.melsavex.lienviet24h.model.response.QrCodeResponse;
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
import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse;
import com.melsavex.lienviet24h.data.remote.api.response.TransactionInitResponse;
import com.melsavex.lienviet24h.model.response.TransferAccountResponse;
import com.melsavex.lienviet24h.model.response.TransferAckResponse;
import com.melsavex.lienviet24h.model.response.TransferDetailResponse;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse;
import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.model.response.UpdateAckResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import com.melsavex.lienviet24h.data.remote.service.request.UnitActionRequest;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.BillDataResponse;
import com.melsavex.lienviet24h.model.response.BlankAckResponse;
import com.melsavex.lienviet24h.model.response.CategoryPackage;
import com.melsavex.lienviet24h.model.response.ChallengeAckResponse;
import com.melsavex.lienviet24h.model.response.ChallengeStatusResponse;
import com.melsavex.lienviet24h.model.response.ConfirmResponse;
import com.melsavex.lienviet24h.model.response.AutoPayConfirmResponse;
import com.melsavex.lienviet24h.model.response.CreditInqueryResponse2;
import com.melsavex.lienviet24h.model.response.CreditSummary2;
import com.melsavex.lienviet24h.model.response.DomesticBankResponse2;
import com.melsavex.lienviet24h.model.response.EmptyBankResponse;
import com.melsavex.lienviet24h.model.response.EmptyBankResponse2;
import com.melsavex.lienviet24h.model.response.EmptyPaymentResponse;
import com.melsavex.lienviet24h.model.response.EmptyRewardResponse;
import com.melsavex.lienviet24h.model.response.EmptyStatusResponse;
import com.melsavex.lienviet24h.model.response.EmptyTransferResponse;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetailByNapas;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetailByPayment;
import com.melsavex.lienviet24h.model.response.BankToEwalletBalanceResponse;
import com.melsavex.lienviet24h.model.response.ExtendedResponse;
import com.melsavex.lienviet24h.model.response.InterestInfoResponse2;
import com.melsavex.lienviet24h.model.response.NoBodyResponse;
import com.melsavex.lienviet24h.model.response.NoContentResponse;
import com.melsavex.lienviet24h.model.response.OtherBankCardOtpCheckResponse;
import com.melsavex.lienviet24h.model.response.PrepaidCardOtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.OtpIdResponse2;
import com.melsavex.lienviet24h.model.response.OtpKeyResponse2;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse;
import com.melsavex.lienviet24h.model.response.QrPaymentOtpStatusResponse;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse4;
import com.melsavex.lienviet24h.model.response.OtpStepResponse;
import com.melsavex.lienviet24h.model.response.EwalletListOtpVerifyResponse;
import com.melsavex.lienviet24h.model.response.PaymentOrder;
import com.melsavex.lienviet24h.model.response.EwalletToBankStatusResponse;
import com.melsavex.lienviet24h.model.response.PlainAckResponse2;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.response.ProviderPaymentResponse;
import com.melsavex.lienviet24h.model.response.ProviderResponse2;
import com.melsavex.lienviet24h.model.response.QrDetailResponse;
import com.melsavex.lienviet24h.model.response.RefResponse;
import com.melsavex.lienviet24h.model.response.ResetAckResponse;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse2;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse3;
import com.melsavex.lienviet24h.model.response.RawTransactionHistoryResponse;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse2;
import com.melsavex.lienviet24h.model.response.VoidAckResponse;
import com.melsavex.lienviet24h.request.AccountBalanceRequest;
import com.melsavex.lienviet24h.request.BankAccountRequest;
import com.melsavex.lienviet24h.request.BankInfoRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BillDataRequest;
import com.melsavex.lienviet24h.request.TransactionPaymentInitRequest;
import com.melsavex.lienviet24h.request.BillPromoRequest;
import com.melsavex.lienviet24h.request.BlankAckRequest;
import com.melsavex.lienviet24h.request.CardInfoRequest;
import com.melsavex.lienviet24h.request.PrepaidCardTopupRequest;
import com.melsavex.lienviet24h.request.AutoPayCancelRequest;
import com.melsavex.lienviet24h.request.CardVendorRequest;
import com.melsavex.lienviet24h.request.CategoryItemRequest;
import com.melsavex.lienviet24h.request.ChallengeAckRequest;
import com.melsavex.lienviet24h.request.ChallengeReplyRequest;
import com.melsavex.lienviet24h.request.ChallengeStatusRequest;
import com.melsavex.lienviet24h.request.SetNewPasswordRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest3;
import com.melsavex.lienviet24h.request.ConfirmRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest2;
import com.melsavex.lienviet24h.request.BankCardNumberInfoRequest;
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
import com.melsavex.lienviet24h.request.InputValueRequest;
import com.melsavex.lienviet24h.request.InterestInfoRequest2;
import com.melsavex.lienviet24h.request.NoticeAckRequest;
import com.melsavex.lienviet24h.request.OtpCheckRequest2;
import com.melsavex.lienviet24h.request.InternalTransferOtpRequest;
import com.melsavex.lienviet24h.request.AuthenLpbConfirmRequest;
import com.melsavex.lienviet24h.request.OtpIdRequest2;
import com.melsavex.lienviet24h.request.OtpInfoRequest;
import com.melsavex.lienviet24h.request.OtpKeyRequest2;
import com.melsavex.lienviet24h.request.OtpRefRequest;
import com.melsavex.lienviet24h.request.PaymentOtpRequest;
import com.melsavex.lienviet24h.request.BuyCardOtpRequest;
import com.melsavex.lienviet24h.request.OtpStatusRequest;
import com.melsavex.lienviet24h.request.OtpStatusRequest3;
import com.melsavex.lienviet24h.request.OtpStepRequest;
import com.melsavex.lienviet24h.request.AddDeviceRequest;
import com.melsavex.lienviet24h.request.PackageRequest;
import com.melsavex.lienviet24h.request.PaymentAuthRequest;
import com.melsavex.lienviet24h.request.PaymentOrderRequest;
import com.melsavex.lienviet24h.request.PaymentReturnRequest;
import com.melsavex.lienviet24h.request.PaymentStatusRequest2;
import com.melsavex.lienviet24h.request.PlainAckRequest;
import com.melsavex.lienviet24h.request.PlainAckRequest2;
import com.melsavex.lienviet24h.request.ProductListRequest;
import com.melsavex.lienviet24h.request.PromotionInfoRequest;
import com.melsavex.lienviet24h.request.BillInfoRequest;
import com.melsavex.lienviet24h.request.ProviderPaymentRequest;
import com.melsavex.lienviet24h.request.ProviderRequest2;
import com.melsavex.lienviet24h.request.ProvinceListRequest;
import com.melsavex.lienviet24h.request.RefIdRequest;
import com.melsavex.lienviet24h.request.RefRequest;
import com.melsavex.lienviet24h.request.ResetAckRequest;
import com.melsavex.lienviet24h.request.SaveStatusRequest;
import com.melsavex.lienviet24h.request.SerialNumberRequest2;
import com.melsavex.lienviet24h.request.SerialNumberRequest3;
import com.melsavex.lienviet24h.request.SourceAccountRequest;
import com.melsavex.lienviet24h.request.TransactionFavoriteRequest;
import com.melsavex.lienviet24h.request.TransactionHistoryRequest2;
import com.melsavex.lienviet24h.request.TransferAccountRequest;
import com.melsavex.lienviet24h.request.TransferAckRequest;
import com.melsavex.lienviet24h.request.TransferLookupRequest;
import com.melsavex.lienviet24h.request.TransferLookupRequest2;
import com.melsavex.lienviet24h.request.TransferRejectRequest;
import com.melsavex.lienviet24h.request.RecentProductSaveRequest;
import com.melsavex.lienviet24h.request.TransferRequest4;
import com.melsavex.lienviet24h.request.UpdateAckRequest;
import com.melsavex.lienviet24h.request.VoidAckRequest;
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
 * Every public method follows one shape and differs only in four things: the envelope type, the
 * response type, the callback class, and, for some methods, an extra 180000 argument to
 * createAdapterRequest. No constructor is declared, so the implicit public no-argument constructor
 * exists next to getInstance. No method reads an instance field, and each callback receives
 * whichever instance the method was called on, through RestServiceImpl.this.
 */
public class RestServiceImpl implements ResponseService {


    /**
     * Builds the instance on the first call and returns that same object on every later call. The
     * whole method is synchronized on the class, so two threads making the first call at the same
     * time cannot both see null and each build an object. Every call, even after initialisation,
     * still takes the class lock.
     */
    public static synchronized ResponseService getInstance() {
        // The null check must stay inside the synchronized method. Checking outside the lock would
        // let two first callers both pass the test and create separate instances, and each would
        // then hand its own object to the callbacks it builds.
        if (instance == null) {
            instance = new RestServiceImpl();
        }
        return instance;
    }

    /**
     * Typed as the interface and never reset, so once assigned it lives for the rest of the
     * process. It is not volatile. That is sound only because every read and write happens inside
     * the synchronized getInstance, and the lock gives the needed visibility between threads.
     */
    private static ResponseService instance;

    /**
     * Sends a TransferAccountsSimpleRequest envelope and lets TransferLookupCallback produce a
     * TransferLookupResponse. transferLookupResponse further down yields the same response type
     * through a separate class, TransferLookupHandler, so a change to one of these two parsers
     * does not reach the other method.
     */
    @Override
    public Observable<TransferLookupResponse> fetchTransferAccountsSimple(RequestEnvelope<TransferAccountsSimpleRequest> param) {
        // Template for every method in this class. The JSON conversion, the adapter request and
        // the callback are all created inside the lambda body. So each time the lambda runs, a
        // fresh request object is built and a new execute call is made, and nothing is cached
        // between runs. param is captured by reference, so the fields serialized are the ones it
        // holds when the lambda body runs, not when this method returned. The trailing rx.schedulers.Schedulers.io()
        // and AndroidSchedulers.mainThread() calls are the same in every method. Keep them in step if one of them
        // changes.
        return Observable
                .<TransferLookupResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new TransferLookupCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns a BenefitAccountRequest into a BankAccountResponse through BankAccountCallback.
     * bankAccountResponse builds the same callback for a BankAccountRequest, so both methods read
     * the reply the same way, and editing that callback affects both.
     */
    @Override
    public Observable<BankAccountResponse> fetchBenefitAccount(RequestEnvelope<BenefitAccountRequest> param) {
        // The order of the two scheduler calls matters. subscribeOn moves the lambda, and with it
        // JSON conversion, request building and execute, onto an io thread. observeOn then hands
        // onNext, onError and onCompleted to the Android main thread. Dropping subscribeOn would
        // run that work on whatever thread subscribes. Dropping observeOn would deliver results on
        // a background thread.
        return Observable
                .<BankAccountResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new BankAccountCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a SenderReceiverRequest and expects a NoticeAckResponse. NoticeAckCallback is
     * constructed by no other method in this class. noticeAckResponse, despite its name, returns
     * ChallengeAckResponse and not this type.
     */
    @Override
    public Observable<NoticeAckResponse> cancelRequestTransfer(RequestEnvelope<SenderReceiverRequest> param) {
        return Observable
                .<NoticeAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new NoticeAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a BiometricLoginRequest and reads the reply with BiometricLoginCallback into a
     * BiometricLoginResponse. unsubscribePackage sends the same envelope type but reads the reply
     * as a PackageResponse through BranchResponseCallback.
     */
    @Override
    public Observable<BiometricLoginResponse> loginBiometric(RequestEnvelope<BiometricLoginRequest> param) {
        // Nothing goes over the network when loginBiometric returns; the call happens only on
        // subscribe. Each further subscribe sends the request again, so any caching or sharing of
        // one result among several observers must be done by the caller.
        return Observable
                .<BiometricLoginResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new BiometricLoginCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getAccountInfo and fetchAccountInfo take the same AccountInfoRequest but give different
     * results. This one yields AccountInfoResponse through AccountInfoCallback; fetchAccountInfo
     * yields OtpResendResponse through SecondRestCallback. Callers pick the method by the response
     * type they need.
     */
    @Override
    public Observable<AccountInfoResponse> getAccountInfo(RequestEnvelope<AccountInfoRequest> param) {
        // A new AccountInfoCallback is built for every subscription and bound to that
        // subscription's subscriber. Concurrent subscribers therefore never share a callback, and
        // each gets the outcome of its own request only.
        return Observable
                .<AccountInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new AccountInfoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the extra 180000 argument to createAdapterRequest. ewlCreditBalanceInfo produces the
     * same EwlCreditBalanceInfo type with the two-argument form and a different parser,
     * SixthRestCallback, so the two paths to this type are built differently.
     */
    @Override
    public Observable<EwlCreditBalanceInfo> fetchCreditSource(RequestEnvelope<CreditSourceRequest> param) {
        // The literal 180000 is written out separately in each three-argument call in this class
        // rather than kept in a shared constant. Changing it means editing every such call, and
        // any call left unchanged keeps the old value.
        return Observable
                .<EwlCreditBalanceInfo>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditBalanceInfoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpOnlyRequest is the envelope for three methods with three results. This one returns
     * EwlCreditBalanceSummary and uses the 180000 argument. fetchOtpOnly returns ExtendedResponse,
     * and transferBankToEwallet returns BankToEwalletBalanceResponse. The envelope type alone does
     * not decide the shape of the reply; the method and its callback do.
     */
    @Override
    public Observable<EwlCreditBalanceSummary> getCreditBalanceSummary(RequestEnvelope<OtpOnlyRequest> param) {
        return Observable
                .<EwlCreditBalanceSummary>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditBalanceSummaryCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * DomesticBankCallback is the parser for four methods, each with a different envelope. This
     * one sends DomesticBankRequest, getDomesticBanks sends EmptyRequest, fetch sends
     * BlankRequest, and getPromocyForDomesticBank sends ObjectQuantityRequest. All four emit
     * DomesticBankResponse, so a change to that callback changes all four.
     */
    @Override
    public Observable<DomesticBankResponse> fetchDomesticBank(RequestEnvelope<DomesticBankRequest> param) {
        return Observable
                .<DomesticBankResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new DomesticBankCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields ScratchCardListResponse through ScratchCardCallback and uses the 180000 argument.
     * buyCard emits the same response type, but through ScratchCardListCallback and the
     * two-argument createAdapterRequest.
     */
    @Override
    public Observable<ScratchCardListResponse> getScratchCards(RequestEnvelope<ScratchCardRequest> param) {
        return Observable
                .<ScratchCardListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new ScratchCardCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TransferDetailCallback is constructed only here. fetchInputValue also emits
     * TransferDetailResponse, but through ResponseConverterSix, so the parsing for this one
     * response type lives in two separate classes.
     */
    @Override
    public Observable<TransferDetailResponse> transferDetailResponse(RequestEnvelope<TransferDetailRequest> param) {
        return Observable
                .<TransferDetailResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new TransferDetailCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PaymentCheckCallback serves this method, which passes 180000, and fetchOtp3, which does not.
     * Both read a PaymentCheckResponse the same way, but their adapter requests are built with
     * different argument lists.
     */
    @Override
    public Observable<PaymentCheckResponse> paymentCheckResponse(RequestEnvelope<PaymentCheckRequest> param) {
        return Observable
                .<PaymentCheckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentCheckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps a SourceObjectRequest to AccountBalanceResponse through AccountBalanceResponseCallback.
     * accountBalanceResponse emits the same type through WithdrawResponseCallback, so the two
     * methods do not share a parser.
     */
    @Override
    public Observable<AccountBalanceResponse> fetchSourceObject(RequestEnvelope<SourceObjectRequest> param) {
        return Observable
                .<AccountBalanceResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new AccountBalanceResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CreditCardRequest, CreditCardResponse and CreditCardCallback appear together only in this
     * method, so a change to any of them stays within getCreditCard.
     */
    @Override
    public Observable<CreditCardResponse> getCreditCard(RequestEnvelope<CreditCardRequest> param) {
        return Observable
                .<CreditCardResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditCardCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The three card-payment methods here each yield a different type through a different
     * callback. This one emits CardPaymentConfirmResponse via CardPaymentConfirmCallback.
     * payByCard emits CardPaymentResponse, and fetchCardPayment emits AutoPayConfirmResponse.
     */
    @Override
    public Observable<CardPaymentConfirmResponse> confirmCardPayment(RequestEnvelope<CardPaymentConfirmRequest> param) {
        return Observable
                .<CardPaymentConfirmResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CardPaymentConfirmCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns SaveStatusResponse for a ProductInputRequest. This is one of the Observable.a-form methods.
     */
    @Override
    public Observable<SaveStatusResponse> fetchProductInput(RequestEnvelope<ProductInputRequest> param) {
        // Built through Observable.a with a statement lambda, not Observable.b with an expression lambda like
        // most methods here. These are two separate methods of Observable, so rewriting this to match its
        // neighbours changes which one is called. The same form is used by getDenominations,
        // getCategory, confirmTransfer, getCardProduct, getRecentProducts, lookupBank,
        // probeCardVendor, getCustomerAccount, payByCard, getItemDetail and submitOtp.
        return Observable
                .<SaveStatusResponse>create(subscriber -> {
                    // The block body has no return statement, so whatever execute yields is not
                    // passed back to Observable.a. The callback is the only path by which a result
                    // reaches the subscriber.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new SaveStatusCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A PaymentResultRequest gives EwlCreditBalanceDetail here, through PaymentResultCallback and
     * with the 180000 argument. paymentResultResponse sends the same envelope type but gives
     * PaymentResultResponse through OvdPaymentCallback. One more two-argument method also emits
     * EwlCreditBalanceDetail, through a callback of its own.
     */
    @Override
    public Observable<EwlCreditBalanceDetail> fetchPaymentResult(RequestEnvelope<PaymentResultRequest> param) {
        return Observable
                .<EwlCreditBalanceDetail>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentResultCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The same AccountTransferRequest envelope yields ChallengeReplyResponse here and
     * ChallengeAckResponse in fetchAccountTransfer. ChallengeReplyCallback is shared with
     * fetchEwalletSession and challengeReplyResponse, so all three read the reply the same way.
     */
    @Override
    public Observable<ChallengeReplyResponse> transferAccount(RequestEnvelope<AccountTransferRequest> param) {
        return Observable
                .<ChallengeReplyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ChallengeReplyCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CardFeeRequest feeds two methods. This one yields CardFeeResponse through CardFeeCallback
     * and passes 180000. fetchCardFee yields OtherBankCardOtpCheckResponse through
     * OtpCheckResponse2Callback and uses the two-argument form.
     */
    @Override
    public Observable<CardFeeResponse> getCardFee(RequestEnvelope<CardFeeRequest> param) {
        return Observable
                .<CardFeeResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new CardFeeCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A BankIdRequest is answered with ProvinceListResponse through ProvinceListCallback.
     * provinceListResponse emits the same type but parses it through EleventhRestCallback, so the
     * two do not share a parser.
     */
    @Override
    public Observable<ProvinceListResponse> fetchBankId(RequestEnvelope<BankIdRequest> param) {
        return Observable
                .<ProvinceListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ProvinceListCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * IbftBankListCallback is shared with fetchProbe, which sends a ProbeRequest instead of an
     * IbftBankListRequest. Both emit IbftBankListResponse, so a change to the callback affects
     * both.
     */
    @Override
    public Observable<IbftBankListResponse> ibftBankListResponse(RequestEnvelope<IbftBankListRequest> param) {
        return Observable
                .<IbftBankListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new IbftBankListCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * QrCodeRequest is sent here, where the reply becomes QrCodeResponse through QrCodeCallback.
     * fetchQrCode sends the same envelope type but reads it as QrDetailResponse through
     * QrDetailResponseCallback.
     */
    @Override
    public Observable<QrCodeResponse> checkQrCode(RequestEnvelope<QrCodeRequest> param) {
        return Observable
                .<QrCodeResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new QrCodeCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Denominations are requested by a TransactionTypeRequest. This is one of the Observable.a-form
     * methods.
     */
    @Override
    public Observable<DenominationListResponse> getDenominations(RequestEnvelope<TransactionTypeRequest> param) {
        // Uses create with a block lambda, where most methods here use unsafeCreate with an
        // expression lambda. As with the others, the request is still built and sent only once a
        // subscriber arrives, and again for each new one.
        return Observable
                .<DenominationListResponse>create(subscriber -> {
                    // DenominationListCallback is also built by fetchProductType, which sends
                    // ProductTypeRequest, and by denominationListResponse, which sends
                    // DenominationListRequest. Three envelope types therefore share one parser for
                    // DenominationListResponse.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new DenominationListCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits CustomerLinkDetailResponse through CustomerLinkDetailCallback. fetchCustomerLinkDetail
     * sends the same envelope type but emits NoContentResponse through ThirdRestCallback.
     */
    @Override
    public Observable<CustomerLinkDetailResponse> getCustomerLinkDetail(RequestEnvelope<CustomerLinkDetailRequest> param) {
        return Observable
                .<CustomerLinkDetailResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CustomerLinkDetailCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A BankOtpRequest yields RefStatusResponse. RefStatusCallback is constructed by no other
     * method in this class, so its parsing serves this call only.
     */
    @Override
    public Observable<RefStatusResponse> fetchBankOtp(RequestEnvelope<BankOtpRequest> param) {
        return Observable
                .<RefStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new RefStatusCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * UnitAckCallback serves four methods: this one, fetchUnitAction, cancelTransactionByUser and
     * sendCancelTransaction. Each sends a different envelope type, but all four emit
     * UnitAckResponse.
     */
    @Override
    public Observable<UnitAckResponse> unitAckResponse(RequestEnvelope<UnitAckRequest> param) {
        // If JsonUtils.toJsonObject, createAdapterRequest or execute throws a non-fatal exception
        // inside the lambda, RxJava 1 catches it during subscription and passes it to the
        // subscriber's onError. A bad envelope then shows up as an error event on the main thread
        // rather than an exception at the call site.
        return Observable
                .<UnitAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new UnitAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * RefOtpRequest is the envelope for three methods. This one yields RefOtpResponse, fetchRefOtp
     * yields ResetAckResponse, and a third method further down yields NoBodyResponse through
     * NoBodyResponseHandler.
     */
    @Override
    public Observable<RefOtpResponse> requestRefOtp(RequestEnvelope<RefOtpRequest> param) {
        return Observable
                .<RefOtpResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new RefOtpCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * NotificationOtpRequest is sent by three methods with three results. This one yields
     * PaymentStatusResponse and passes 180000. fetchNotificationOtp yields
     * EwalletToBankStatusResponse, and transferEwalletToBank yields TransferEwalletResponse.
     */
    @Override
    public Observable<PaymentStatusResponse> sendNotificationOtp(RequestEnvelope<NotificationOtpRequest> param) {
        return Observable
                .<PaymentStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentStatusResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps a BiometricPasswordRequest to RefIdResponse through RefIdResponseCallback.
     * refIdResponse emits the same type through RefIdHandler, a separate class, so the two methods
     * do not share a parser.
     */
    @Override
    public Observable<RefIdResponse> fetchBiometricPassword(RequestEnvelope<BiometricPasswordRequest> param) {
        return Observable
                .<RefIdResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new RefIdResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * BankTransferRequest also feeds fetchBankTransfer, which yields OtpStatusResponse4, and
     * initTransaction, which yields OtpStatusResponse. Only this method turns it into a
     * BankTransferResponse.
     */
    @Override
    public Observable<BankTransferResponse> bankTransfer(RequestEnvelope<BankTransferRequest> param) {
        // The lambda rebuilds and executes the request on each subscription. A retry operator or a
        // second subscribe on the returned Observable therefore sends the transfer to the server
        // again.
        return Observable
                .<BankTransferResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new BankTransferCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * BankListCallback is shared with fetchBankList, which sends a generic BaseRequest envelope
     * instead of a BankListRequest. Both emit BankListResponse.
     */
    @Override
    public Observable<BankListResponse> bankListResponse(RequestEnvelope<BankListRequest> param) {
        return Observable
                .<BankListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new BankListCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpResetRequest and CloseAckCallback appear only in this method. The result is a
     * CloseAckResponse.
     */
    @Override
    public Observable<CloseAckResponse> fetchOtpReset(RequestEnvelope<OtpResetRequest> param) {
        return Observable
                .<CloseAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CloseAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PromotionInfoCallback is also built by promotionInfo. Both methods emit PromotionInfo, but
     * from different envelope types: QrVoucherRequest here and PromotionInfoRequest there.
     */
    @Override
    public Observable<PromotionInfo> fetchQrVoucher(RequestEnvelope<QrVoucherRequest> param) {
        return Observable
                .<PromotionInfo>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PromotionInfoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an OtpRequest and emits EwlCreditBalanceResponse through CreditBalanceCallback, with
     * the 180000 argument. ewlCreditBalanceResponse builds the same callback without that
     * argument, so the same parser runs behind adapter requests built two different ways.
     */
    @Override
    public Observable<EwlCreditBalanceResponse> fetchOtp(RequestEnvelope<OtpRequest> param) {
        return Observable
                .<EwlCreditBalanceResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditBalanceCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TransIdResponse comes from TransIdCallback here, with the 180000 argument. fetchTransfer4
     * and sendRequestTransfer produce the same type through ResponseConverterEleven and the
     * two-argument form.
     */
    @Override
    public Observable<TransIdResponse> transIdResponse(RequestEnvelope<TransIdRequest> param) {
        return Observable
                .<TransIdResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new TransIdCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * BankOtpConfirmRequest comes from the data.remote.api.request package, not from the request
     * package most envelopes here use. The adapter request is built with the 180000 argument.
     */
    @Override
    public Observable<BankOtpConfirmResponse> confirmBankOtp(RequestEnvelope<BankOtpConfirmRequest> param) {
        return Observable
                .<BankOtpConfirmResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new BankOtpConfirmCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An OtpSmsNotifyRequest is answered as an AccountTransactionsResponse through
     * AccountTransactionsCallback, with the 180000 argument. Neither the callback nor the envelope
     * type is used by another method here.
     */
    @Override
    public Observable<AccountTransactionsResponse> fetchOtpSmsNotify(RequestEnvelope<OtpSmsNotifyRequest> param) {
        return Observable
                .<AccountTransactionsResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new AccountTransactionsCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits its own transfer response through a callback used nowhere else in this class.
     * fetchCitadTransfer sends the same envelope type but emits EmptyTransferResponse through
     * NineteenthRestCallback.
     */
    @Override
    public Observable<CitadTransferResponse> citadTransfer(RequestEnvelope<CitadTransferRequest> param) {
        return Observable
                .<CitadTransferResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CitadTransferCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An EwalletSessionRequest is sent here for a TransactionInitResponse, through a callback used
     * only here. fetchEwalletSession sends the same envelope for a ChallengeReplyResponse.
     */
    @Override
    public Observable<TransactionInitResponse> initEwalletSession(RequestEnvelope<EwalletSessionRequest> param) {
        return Observable
                .<TransactionInitResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new TransactionInitCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A ProductCodeRequest yields a single CategoryItem. This is one of the Observable.a-form methods.
     */
    @Override
    public Observable<CategoryItem> fetchProductCode(RequestEnvelope<ProductCodeRequest> param) {
        // CategoryItemCallback is shared with categoryItem. That method sends a
        // CategoryItemRequest and uses unsafeCreate, yet emits the same CategoryItem type.
        return Observable
                .<CategoryItem>create(subscriber -> {
                    // ProductCodeRequest is sent by no other method in this class.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new CategoryItemCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PaymentRefCallback also serves resetPasswordByFace, so the reply to a SetNewPasswordRequest
     * is read as a PaymentRefResponse too, and changes to that callback affect both methods.
     */
    @Override
    public Observable<PaymentRefResponse> paymentRefResponse(RequestEnvelope<PaymentRefRequest> param) {
        return Observable
                .<PaymentRefResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentRefCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses create, while saveRecentProduct, transferAckResponse and saveProductRecently build the
     * same TransferAckCallback with unsafeCreate. All four emit TransferAckResponse through that
     * one parser.
     */
    @Override
    public Observable<TransferAckResponse> confirmTransfer(RequestEnvelope<TransferConfirmRequest> param) {
        // The braces make this a statement lambda. Its single statement is the same
        // createAdapterRequest and execute sequence that the expression-lambda methods use.
        return Observable
                .<TransferAckResponse>create(subscriber -> {
                    // TransferConfirmRequest is imported from data.remote.api.request and is sent
                    // only by this method.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new TransferAckCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns PlainAckResponse through PlainAckCallback for a CardProductRequest. This is one of
     * the Observable.a-form methods.
     */
    @Override
    public Observable<PlainAckResponse> getCardProduct(RequestEnvelope<CardProductRequest> param) {
        // PlainAckCallback is also built by cancelAutoPayCreditCard and plainAckResponse, both
        // with unsafeCreate. All three emit PlainAckResponse from different envelope types.
        return Observable
                .<PlainAckResponse>create(subscriber -> {
                    // CardProductRequest appears in no other method here.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new PlainAckCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpNotifyRequest goes to two methods. This one yields OtpNotifyResponse and passes 180000.
     * confirmRequestTransfer yields EmptyStatusResponse and uses the two-argument form.
     */
    @Override
    public Observable<OtpNotifyResponse> notifyOtp(RequestEnvelope<OtpNotifyRequest> param) {
        return Observable
                .<OtpNotifyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new OtpNotifyCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ChangePasswordRequest yields ChangePasswordResponse here. fetchChangePassword3 takes the
     * separate ChangePasswordRequest3 type and emits VoidAckResponse through ResponseCallbackTg.
     */
    @Override
    public Observable<ChangePasswordResponse> changePassword(RequestEnvelope<ChangePasswordRequest> param) {
        return Observable
                .<ChangePasswordResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ChangePasswordCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Recent products are requested with an InputTypeRequest. This is one of the Observable.a-form
     * methods.
     */
    @Override
    public Observable<RecentProductsResponse> getRecentProducts(RequestEnvelope<InputTypeRequest> param) {
        // InputTypeRequest is also sent by fetchInputType. That method uses unsafeCreate and emits
        // NoBodyResponse through NoBodyResponseHandler.
        return Observable
                .<RecentProductsResponse>create(subscriber -> {
                    // RecentProductsCallback is constructed only in this method, so
                    // RecentProductsResponse has a single parser in this class.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new RecentProductsCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A BankLookupRequest yields BankInfoResponse. This is one of the Observable.a-form methods.
     */
    @Override
    public Observable<BankInfoResponse> fetchBankLookup(RequestEnvelope<BankLookupRequest> param) {
        // BankInfoCallback is shared with bankInfoResponse, which sends a BankInfoRequest with
        // unsafeCreate. Both emit BankInfoResponse.
        return Observable
                .<BankInfoResponse>create(subscriber -> {
                    // BankLookupRequest is sent by no other method here.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new BankInfoCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * RefTransactionRequest yields RefIdDetailResponse through RefIdDetailCallback. All three
     * types appear only in this method.
     */
    @Override
    public Observable<RefIdDetailResponse> fetchRefTransaction(RequestEnvelope<RefTransactionRequest> param) {
        return Observable
                .<RefIdDetailResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new RefIdDetailCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CreditSummaryCallback also serves creditSummary, which sends CreditSummaryRequest.
     * creditSummary2 uses separate request, response and callback types, so it does not share this
     * parser.
     */
    @Override
    public Observable<CreditSummary> fetchMultiCredit(RequestEnvelope<MultiCreditRequest> param) {
        return Observable
                .<CreditSummary>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditSummaryCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ProductListCallback is built by three methods: this one, fetchTransactionType and
     * productListResponse. ProductTypeRequest also goes to getItemCatalog and fetchProductType,
     * each of which yields a different response.
     */
    @Override
    public Observable<ProductListResponse> getProductList(RequestEnvelope<ProductTypeRequest> param) {
        return Observable
                .<ProductListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ProductListCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * IdentityVerifyRequest yields PackageResponse here through PackageCallback, and RefResponse
     * in fetchIdentityVerify. PackageResponse is also produced by BranchResponseCallback, in
     * unsubscribePackage and packageResponse.
     */
    @Override
    public Observable<PackageResponse> verifyIdentity(RequestEnvelope<IdentityVerifyRequest> param) {
        return Observable
                .<PackageResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PackageCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * FeeRequest gives FeeResponse here through FeeCallback. fetchFee sends the same envelope and
     * gives OtpStepResponse through ResponseConverterSixteen.
     */
    @Override
    public Observable<FeeResponse> getFee(RequestEnvelope<FeeRequest> param) {
        return Observable
                .<FeeResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new FeeCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CreditTransferRequest gives CreditTransferResponse here. fetchCreditTransfer sends the same
     * envelope and gives EwalletListOtpVerifyResponse through OtpVerifyHandler.
     */
    @Override
    public Observable<CreditTransferResponse> creditTransfer(RequestEnvelope<CreditTransferRequest> param) {
        return Observable
                .<CreditTransferResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new CreditTransferCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TypeFilterRequest, ProductCatalogResponse and ProductCatalogCallback are used together only
     * in this method.
     */
    @Override
    public Observable<ProductCatalogResponse> fetchTypeFilter(RequestEnvelope<TypeFilterRequest> param) {
        return Observable
                .<ProductCatalogResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ProductCatalogCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * MessageReplyRequest goes to two methods. This one yields MessageReplyResponse and passes
     * 180000. acceptRequestTransfer yields ChallengeStatusResponse without that argument.
     */
    @Override
    public Observable<MessageReplyResponse> replyMessage(RequestEnvelope<MessageReplyRequest> param) {
        return Observable
                .<MessageReplyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new MessageReplyCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the reply through PrepaidCardNumberCallback into a CardInfo. cardInfo also emits
     * CardInfo, but through CardInfoHandler, so this type has two parsers here.
     */
    @Override
    public Observable<CardInfo> fetchCardNumber(RequestEnvelope<CardNumberRequest> param) {
        return Observable
                .<CardInfo>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PrepaidCardNumberCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpNotifyFlagRequest yields RewardResponse here, with 180000. fetchOtpNotifyFlag sends the
     * same envelope and yields EmptyRewardResponse through EmptyRewardHandler.
     */
    @Override
    public Observable<RewardResponse> setOtpNotifyFlag(RequestEnvelope<OtpNotifyFlagRequest> param) {
        return Observable
                .<RewardResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new RewardCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A ProbeRequest yields CardVendorResponse. This is one of the Observable.a-form methods.
     */
    @Override
    public Observable<CardVendorResponse> probeCardVendor(RequestEnvelope<ProbeRequest> param) {
        // ProbeRequest is also sent by fetchProbe, which emits IbftBankListResponse. Here the same
        // envelope type gives a CardVendorResponse.
        return Observable
                .<CardVendorResponse>create(subscriber -> {
                    // CardVendorCallback is built by four methods: this one, fetchCreditCard2,
                    // cardVendorResponse and getBankCardNumberInfo. Each sends a different
                    // envelope type, and all four emit CardVendorResponse.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new CardVendorCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits EwlCreditBalanceDetail through a callback constructed nowhere else, using the
     * two-argument createAdapterRequest. fetchPaymentResult emits the same type with the 180000
     * argument and a different callback.
     */
    @Override
    public Observable<EwlCreditBalanceDetail> fetchNapasResult(RequestEnvelope<NapasResultRequest> param) {
        return Observable
                .<EwlCreditBalanceDetail>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new NapasResultCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TransferAccountCallback is shared with transferAccountResponse. TransferAccountsRequest is
     * also the envelope of getCorebankCreditInfo, which emits CreditInfoResponse instead.
     */
    @Override
    public Observable<TransferAccountResponse> fetchTransferAccounts(RequestEnvelope<TransferAccountsRequest> param) {
        return Observable
                .<TransferAccountResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new TransferAccountCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * BillPromoCallback is built by three methods: this one, getBillInfo and billPromoResponse.
     * PromotionRequest also goes to promotionResponse, which emits PromotionResponse through
     * TenthRestCallback.
     */
    @Override
    public Observable<BillPromoResponse> getBillPromotion(RequestEnvelope<PromotionRequest> param) {
        return Observable
                .<BillPromoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new BillPromoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A CustomerNoRequest yields CustomerAccountResponse. This is one of the Observable.a-form methods.
     */
    @Override
    public Observable<CustomerAccountResponse> fetchCustomerNo(RequestEnvelope<CustomerNoRequest> param) {
        // CustomerAccountResponse comes from CustomerAccountCallback here, and from
        // CustomerAccountResponseSubscriber in customerAccountResponse, so the same response type
        // has two parsers.
        return Observable
                .<CustomerAccountResponse>create(subscriber -> {
                    // CustomerNoRequest is sent by no other method in this class.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new CustomerAccountCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * UpdateAckCallback serves three methods: this one, fetchItemId and updateAckResponse.
     * ObjectQuantityRequest also goes to fetchObjectQuantity, getPromocy and
     * getPromocyForDomesticBank, and each of those returns a different response type.
     */
    @Override
    public Observable<UpdateAckResponse> updateQuantity(RequestEnvelope<ObjectQuantityRequest> param) {
        return Observable
                .<UpdateAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new UpdateAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns CardPaymentResponse. confirmCardPayment returns CardPaymentConfirmResponse through
     * its own callback. This is one of the Observable.a-form methods.
     */
    @Override
    public Observable<CardPaymentResponse> payByCard(RequestEnvelope<CardPaymentRequest> param) {
        // CardPaymentRequest is also sent by fetchCardPayment, which emits AutoPayConfirmResponse
        // through ConfirmResponse2Callback instead of CardPaymentResponse.
        return Observable
                .<CardPaymentResponse>create(subscriber -> {
                    // CardPaymentCallback is constructed only in this method.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new CardPaymentCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpInfoCallback is shared with otpInfo, which sends OtpInfoRequest. Both emit OtpInfo.
     */
    @Override
    public Observable<OtpInfo> fetchOtpId(RequestEnvelope<OtpIdRequest> param) {
        return Observable
                .<OtpInfo>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new OtpInfoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * InterestInfoCallback also serves getListInterestRate, which sends a BlankRequest.
     * interestInfoResponse2 uses a wholly separate set of types.
     */
    @Override
    public Observable<InterestInfoResponse> fetchInterestInfo(RequestEnvelope<InterestInfoRequest> param) {
        return Observable
                .<InterestInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new InterestInfoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * IdentifyPackageResponse comes from IdentifyPackageCallback here. One other method emits the
     * same type through AccountResponseCallback.
     */
    @Override
    public Observable<IdentifyPackageResponse> identifyPackage(RequestEnvelope<PackageIdentifyRequest> param) {
        return Observable
                .<IdentifyPackageResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new IdentifyPackageCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a ProductTypeRequest, as getProductList does, but emits ItemCatalogResponse through
     * ItemCatalogCallback.
     */
    @Override
    public Observable<ItemCatalogResponse> getItemCatalog(RequestEnvelope<ProductTypeRequest> param) {
        return Observable
                .<ItemCatalogResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new ItemCatalogCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * DataKeyRequest gives DataKeyResponse here. fetchDataKey sends the same envelope and gives
     * PaymentOrder through FourteenthRestCallback.
     */
    @Override
    public Observable<DataKeyResponse> getDataKey(RequestEnvelope<DataKeyRequest> param) {
        return Observable
                .<DataKeyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new DataKeyCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PaymentAuthResponse comes from PaymentAuthCallback here, and from
     * PaymentAuthResponseSubscriber in paymentAuthResponse.
     */
    @Override
    public Observable<PaymentAuthResponse> fetchLinkAccount(RequestEnvelope<LinkAccountRequest> param) {
        return Observable
                .<PaymentAuthResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentAuthCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpCodeRequest gives OtpPaymentResponse here, with the 180000 argument. fetchOtpCode sends
     * the same envelope and gives EmptyPaymentResponse without it.
     */
    @Override
    public Observable<OtpPaymentResponse> payWithOtpCode(RequestEnvelope<OtpCodeRequest> param) {
        return Observable
                .<OtpPaymentResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new OtpPaymentCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PaymentRemindRequest gives PaymentRemindResponse here. remindRequestTransfer sends the same
     * envelope and gives ResetAckResponse.
     */
    @Override
    public Observable<PaymentRemindResponse> fetchPaymentRemind(RequestEnvelope<PaymentRemindRequest> param) {
        return Observable
                .<PaymentRemindResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentRemindCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An ItemIdRequest yields ItemDetailResponse. This is one of the Observable.a-form methods.
     */
    @Override
    public Observable<ItemDetailResponse> getItemDetail(RequestEnvelope<ItemIdRequest> param) {
        // ItemIdRequest is also sent by fetchItemId, which emits UpdateAckResponse. Here the same
        // envelope yields an ItemDetailResponse.
        return Observable
                .<ItemDetailResponse>create(subscriber -> {
                    // ItemDetailCallback is constructed only in this method.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new ItemDetailCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TransactionSearchRequest goes to three methods with three results. This one yields
     * TransactionHistoryResponse, fetchTransactionSearch yields RawTransactionHistoryResponse, and
     * getTransactionHistory yields TransactionHistoryListResponse.
     */
    @Override
    public Observable<TransactionHistoryResponse> searchTransactions(RequestEnvelope<TransactionSearchRequest> param) {
        return Observable
                .<TransactionHistoryResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new TransactionHistoryResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PaymentReturnCallback also serves paymentReturnResponse, which sends PaymentReturnRequest.
     * Both emit PaymentReturnResponse.
     */
    @Override
    public Observable<PaymentReturnResponse> fetchEwalletPayment(RequestEnvelope<EwalletPaymentRequest> param) {
        return Observable
                .<PaymentReturnResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new PaymentReturnCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpSubmitRequest and OtpSubmitResponse are paired through OtpSubmitCallback. This is one of
     * the Observable.a-form methods.
     */
    @Override
    public Observable<OtpSubmitResponse> submitOtp(RequestEnvelope<OtpSubmitRequest> param) {
        // OtpSubmitCallback is also built by initTransactionPayment, which uses unsafeCreate and
        // sends TransactionPaymentInitRequest. Both emit OtpSubmitResponse.
        return Observable
                .<OtpSubmitResponse>create(subscriber -> {
                    // OtpSubmitRequest comes from the data.remote.api.request package and is sent
                    // only here.
                    AdapterRequestBuilder.createAdapterRequest(
                            "RestAdapterv1017",
                            "esmac")
                            .execute(JsonUtils.toJsonObject(param),
                                    new OtpSubmitCallback(RestServiceImpl.this, subscriber));
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SavingsOpenCallback also serves rejectRequestTransfer, which does not pass 180000. Both emit
     * SavingsOpenResponse through the same parser.
     */
    @Override
    public Observable<SavingsOpenResponse> savingsOpenResponse(RequestEnvelope<SavingsOpenRequest> param) {
        return Observable
                .<SavingsOpenResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new SavingsOpenCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * QrPaymentRequest gives QrPaymentResponse here. fetchQrPayment sends the same envelope and
     * gives QrPaymentOtpStatusResponse.
     */
    @Override
    public Observable<QrPaymentResponse> payByQr(RequestEnvelope<QrPaymentRequest> param) {
        return Observable
                .<QrPaymentResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new QrPaymentCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpResendCallback is used only here, with the 180000 argument. fetchAccountInfo emits the
     * same OtpResendResponse through SecondRestCallback.
     */
    @Override
    public Observable<OtpResendResponse> otpResendResponse(RequestEnvelope<OtpResendRequest> param) {
        return Observable
                .<OtpResendResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac", 180000)
                        .execute(JsonUtils.toJsonObject(param),
                                new OtpResendCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OvdPaymentCallback is shared with paymentResultResponse. Both emit PaymentResultResponse
     * from different envelope types.
     */
    @Override
    public Observable<PaymentResultResponse> fetchOtpOvd(RequestEnvelope<OtpOvdRequest> param) {
        return Observable
                .<PaymentResultResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new OvdPaymentCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SourceAccountCallback is built by this method, sourceAccountResponse and getSourceAccounts.
     * BareRequest is sent only here.
     */
    @Override
    public Observable<SourceAccountResponse> fetchBare(RequestEnvelope<BareRequest> param) {
        return Observable
                .<SourceAccountResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest(
                        "RestAdapterv1017",
                        "esmac")
                        .execute(JsonUtils.toJsonObject(param),
                                new SourceAccountCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * From here on the parameter is named request; the code follows the same pattern as above.
     * ChallengeAckResponseCallback is shared with challengeAckResponse and noticeAckResponse.
     */
    @Override
    public Observable<ChallengeAckResponse> fetchAccountTransfer(RequestEnvelope<AccountTransferRequest> request) {
        return Observable
                .<ChallengeAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ChallengeAckResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits TransferAckResponse through TransferAckCallback, the same parser used by
     * confirmTransfer, transferAckResponse and saveProductRecently.
     */
    @Override
    public Observable<TransferAckResponse> saveRecentProduct(RequestEnvelope<RecentProductSaveRequest> request) {
        return Observable
                .<TransferAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TransferAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits PlainAckResponse and shares PlainAckCallback with getCardProduct and plainAckResponse.
     */
    @Override
    public Observable<PlainAckResponse> cancelAutoPayCreditCard(RequestEnvelope<AutoPayCancelRequest> request) {
        return Observable
                .<PlainAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PlainAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * EmptyStatusResponseCallback is constructed only here. The envelope type OtpNotifyRequest is
     * shared with notifyOtp, which returns OtpNotifyResponse.
     */
    @Override
    public Observable<EmptyStatusResponse> confirmRequestTransfer(RequestEnvelope<OtpNotifyRequest> request) {
        return Observable
                .<EmptyStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EmptyStatusResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ResponseCallbackTg is shared with voidAckResponse. Both emit VoidAckResponse.
     */
    @Override
    public Observable<VoidAckResponse> fetchChangePassword3(RequestEnvelope<ChangePasswordRequest3> request) {
        return Observable
                .<VoidAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseCallbackTg(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ConfirmResponse2Callback also serves confirmResponse2. Both emit AutoPayConfirmResponse.
     */
    @Override
    public Observable<AutoPayConfirmResponse> fetchCardPayment(RequestEnvelope<CardPaymentRequest> request) {
        return Observable
                .<AutoPayConfirmResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ConfirmResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * FourteenthRestCallback also serves paymentOrder. Both emit PaymentOrder.
     */
    @Override
    public Observable<PaymentOrder> fetchDataKey(RequestEnvelope<DataKeyRequest> request) {
        return Observable
                .<PaymentOrder>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new FourteenthRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the reply as DenominationListResponse through DenominationListCallback, the same
     * parser used by getDenominations and denominationListResponse.
     */
    @Override
    public Observable<DenominationListResponse> fetchProductType(RequestEnvelope<ProductTypeRequest> request) {
        return Observable
                .<DenominationListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new DenominationListCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * EmptyBankResponseCallback also serves emptyBankResponse. InternalTransferOtpRequest is also
     * sent by otpConfirmResponse2, which emits PrepaidCardOtpConfirmResponse.
     */
    @Override
    public Observable<EmptyBankResponse> transferInternal(RequestEnvelope<InternalTransferOtpRequest> request) {
        return Observable
                .<EmptyBankResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EmptyBankResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * EmptyRewardHandler is constructed only in this method.
     */
    @Override
    public Observable<EmptyRewardResponse> fetchOtpNotifyFlag(RequestEnvelope<OtpNotifyFlagRequest> request) {
        return Observable
                .<EmptyRewardResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EmptyRewardHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares BankListCallback with bankListResponse. Here the envelope is the generic BaseRequest.
     */
    @Override
    public Observable<BankListResponse> fetchBankList(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<BankListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BankListCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ResponseCallbackUg is shared with refResponse. Both emit RefResponse.
     */
    @Override
    public Observable<RefResponse> fetchIdentityVerify(RequestEnvelope<IdentityVerifyRequest> request) {
        return Observable
                .<RefResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseCallbackUg(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OfferResponseCallback also serves blankAckResponse. Both emit BlankAckResponse.
     */
    @Override
    public Observable<BlankAckResponse> fetchTransactionFavorite(RequestEnvelope<TransactionFavoriteRequest> request) {
        return Observable
                .<BlankAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OfferResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ScratchCardListCallback is constructed only here. getScratchCards emits the same response
     * type through ScratchCardCallback.
     */
    @Override
    public Observable<ScratchCardListResponse> buyCard(RequestEnvelope<BuyCardOtpRequest> request) {
        return Observable
                .<ScratchCardListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ScratchCardListCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CategoryPackageHandler and OtpRefRequest appear only in this method.
     */
    @Override
    public Observable<CategoryPackage> fetchOtpRef(RequestEnvelope<OtpRefRequest> request) {
        return Observable
                .<CategoryPackage>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CategoryPackageHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same envelope type as getAccountInfo, but the result is an OtpResendResponse
     * through SecondRestCallback.
     */
    @Override
    public Observable<OtpResendResponse> fetchAccountInfo(RequestEnvelope<AccountInfoRequest> request) {
        return Observable
                .<OtpResendResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SecondRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PaymentOtpRequest is answered through PaymentCheckCallback with the two-argument form, while
     * paymentCheckResponse uses that callback with 180000.
     */
    @Override
    public Observable<PaymentCheckResponse> fetchOtp3(RequestEnvelope<PaymentOtpRequest> request) {
        return Observable
                .<PaymentCheckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentCheckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ChallengeStatusResponseCallback is shared with challengeStatusResponse. Both emit
     * ChallengeStatusResponse.
     */
    @Override
    public Observable<ChallengeStatusResponse> acceptRequestTransfer(RequestEnvelope<MessageReplyRequest> request) {
        return Observable
                .<ChallengeStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ChallengeStatusResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PaymentResponseCallback also serves transactionHistoryResponse2. Both emit
     * RawTransactionHistoryResponse.
     */
    @Override
    public Observable<RawTransactionHistoryResponse> fetchTransactionSearch(RequestEnvelope<TransactionSearchRequest> request) {
        return Observable
                .<RawTransactionHistoryResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the reply through UpdateAckCallback, like updateQuantity and updateAckResponse.
     */
    @Override
    public Observable<UpdateAckResponse> fetchItemId(RequestEnvelope<ItemIdRequest> request) {
        return Observable
                .<UpdateAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new UpdateAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * RestServiceOtpConfirmHandler is shared with otpConfirmResponse2. Both emit
     * PrepaidCardOtpConfirmResponse.
     */
    @Override
    public Observable<PrepaidCardOtpConfirmResponse> initPrepaidCardTransfer(RequestEnvelope<PrepaidCardTopupRequest> request) {
        return Observable
                .<PrepaidCardOtpConfirmResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new RestServiceOtpConfirmHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ResponseConverterSix is constructed only here, and is one of two parsers for
     * TransferDetailResponse.
     */
    @Override
    public Observable<TransferDetailResponse> fetchInputValue(RequestEnvelope<InputValueRequest> request) {
        return Observable
                .<TransferDetailResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterSix(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares BillPromoCallback with getBillPromotion and billPromoResponse.
     */
    @Override
    public Observable<BillPromoResponse> getBillInfo(RequestEnvelope<BillInfoRequest> request) {
        return Observable
                .<BillPromoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BillPromoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TenthRestCallback is shared with promotionResponse. Both emit PromotionResponse.
     */
    @Override
    public Observable<PromotionResponse> fetchObjectQuantity(RequestEnvelope<ObjectQuantityRequest> request) {
        return Observable
                .<PromotionResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TenthRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the reply to a ProbeRequest as an IbftBankListResponse, sharing IbftBankListCallback
     * with ibftBankListResponse.
     */
    @Override
    public Observable<IbftBankListResponse> fetchProbe(RequestEnvelope<ProbeRequest> request) {
        return Observable
                .<IbftBankListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new IbftBankListCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * BankCardNumberInfoRequest here and CardNumberInfoRequest in getBankCardNumberInfo are
     * separate classes from different packages. Both replies still pass through
     * CardVendorCallback.
     */
    @Override
    public Observable<CardVendorResponse> fetchCreditCard2(RequestEnvelope<BankCardNumberInfoRequest> request) {
        return Observable
                .<CardVendorResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CardVendorCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpCheckResponse2Callback is shared with otpCheckResponse2. Both emit
     * OtherBankCardOtpCheckResponse.
     */
    @Override
    public Observable<OtherBankCardOtpCheckResponse> fetchCardFee(RequestEnvelope<CardFeeRequest> request) {
        return Observable
                .<OtherBankCardOtpCheckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpCheckResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * QrDetailResponseCallback is constructed only here.
     */
    @Override
    public Observable<QrDetailResponse> fetchQrCode(RequestEnvelope<QrCodeRequest> request) {
        return Observable
                .<QrDetailResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new QrDetailResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TransactionTypeRequest gives ProductListResponse here and DenominationListResponse in
     * getDenominations.
     */
    @Override
    public Observable<ProductListResponse> fetchTransactionType(RequestEnvelope<TransactionTypeRequest> request) {
        return Observable
                .<ProductListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ProductListCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares ChallengeReplyCallback with transferAccount and challengeReplyResponse.
     */
    @Override
    public Observable<ChallengeReplyResponse> fetchEwalletSession(RequestEnvelope<EwalletSessionRequest> request) {
        return Observable
                .<ChallengeReplyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ChallengeReplyCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply to a SetNewPasswordRequest is parsed by PaymentRefCallback into a
     * PaymentRefResponse, the same as paymentRefResponse.
     */
    @Override
    public Observable<PaymentRefResponse> resetPasswordByFace(RequestEnvelope<SetNewPasswordRequest> request) {
        return Observable
                .<PaymentRefResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentRefCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * BaseResponseCallback is constructed only here. The generic BaseRequest envelope is also sent
     * by fetchBankList, noContentResponse, send, getSourceAccounts and cancelTransactionByUser,
     * each with its own response type.
     */
    @Override
    public Observable<BaseResponse> fetchBase(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<BaseResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BaseResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * NineteenthRestCallback is shared with emptyTransferResponse. Both emit
     * EmptyTransferResponse.
     */
    @Override
    public Observable<EmptyTransferResponse> fetchCitadTransfer(RequestEnvelope<CitadTransferRequest> request) {
        return Observable
                .<EmptyTransferResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new NineteenthRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * UnitActionRequest is imported from data.remote.service.request, unlike UnitAckRequest. Both
     * replies still go through UnitAckCallback.
     */
    @Override
    public Observable<UnitAckResponse> fetchUnitAction(RequestEnvelope<UnitActionRequest> request) {
        return Observable
                .<UnitAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new UnitAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpStatusResponse3Callback is shared with otpStatusResponse3. Both emit
     * QrPaymentOtpStatusResponse.
     */
    @Override
    public Observable<QrPaymentOtpStatusResponse> fetchQrPayment(RequestEnvelope<QrPaymentRequest> request) {
        return Observable
                .<QrPaymentOtpStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpStatusResponse3Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PaymentStatusResponse2Handler is shared with paymentStatusResponse2. Both emit
     * EwalletToBankStatusResponse.
     */
    @Override
    public Observable<EwalletToBankStatusResponse> fetchNotificationOtp(RequestEnvelope<NotificationOtpRequest> request) {
        return Observable
                .<EwalletToBankStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentStatusResponse2Handler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ResponseConverterSixteen is shared with otpStepResponse. Both emit OtpStepResponse.
     */
    @Override
    public Observable<OtpStepResponse> fetchFee(RequestEnvelope<FeeRequest> request) {
        return Observable
                .<OtpStepResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterSixteen(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ResetAckResponseHandler is used by this method, resetAckResponse and remindRequestTransfer.
     */
    @Override
    public Observable<ResetAckResponse> fetchRefOtp(RequestEnvelope<RefOtpRequest> request) {
        return Observable
                .<ResetAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResetAckResponseHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * NoBodyResponseHandler also serves a method further down that sends a RefOtpRequest for the
     * same NoBodyResponse.
     */
    @Override
    public Observable<NoBodyResponse> fetchInputType(RequestEnvelope<InputTypeRequest> request) {
        return Observable
                .<NoBodyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new NoBodyResponseHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * AccountResponseCallback is constructed only here, and is one of two parsers for
     * IdentifyPackageResponse.
     */
    @Override
    public Observable<IdentifyPackageResponse> confirmVerifyByLpbAccount(RequestEnvelope<AuthenLpbConfirmRequest> request) {
        return Observable
                .<IdentifyPackageResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new AccountResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpVerifyHandler is shared with otpVerifyResponse2, which sends AddDeviceRequest.
     */
    @Override
    public Observable<EwalletListOtpVerifyResponse> fetchCreditTransfer(RequestEnvelope<CreditTransferRequest> request) {
        return Observable
                .<EwalletListOtpVerifyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpVerifyHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ThirdRestCallback is shared with noContentResponse. Both emit NoContentResponse.
     */
    @Override
    public Observable<NoContentResponse> fetchCustomerLinkDetail(RequestEnvelope<CustomerLinkDetailRequest> request) {
        return Observable
                .<NoContentResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ThirdRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * EmptyPaymentResponseCallback is constructed only here.
     */
    @Override
    public Observable<EmptyPaymentResponse> fetchOtpCode(RequestEnvelope<OtpCodeRequest> request) {
        return Observable
                .<EmptyPaymentResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EmptyPaymentResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses SavingsOpenCallback, like savingsOpenResponse, but with the two-argument
     * createAdapterRequest.
     */
    @Override
    public Observable<SavingsOpenResponse> rejectRequestTransfer(RequestEnvelope<TransferRejectRequest> request) {
        return Observable
                .<SavingsOpenResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SavingsOpenCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits OtpSubmitResponse through OtpSubmitCallback, which is shared with submitOtp.
     */
    @Override
    public Observable<OtpSubmitResponse> initTransactionPayment(RequestEnvelope<TransactionPaymentInitRequest> request) {
        return Observable
                .<OtpSubmitResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpSubmitCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * BranchResponseCallback also serves packageResponse. Both emit PackageResponse.
     */
    @Override
    public Observable<PackageResponse> unsubscribePackage(RequestEnvelope<BiometricLoginRequest> request) {
        return Observable
                .<PackageResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BranchResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ExtendedResponseCallback is constructed only here.
     */
    @Override
    public Observable<ExtendedResponse> fetchOtpOnly(RequestEnvelope<OtpOnlyRequest> request) {
        return Observable
                .<ExtendedResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ExtendedResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares ResponseConverterEleven with sendRequestTransfer.
     */
    @Override
    public Observable<TransIdResponse> fetchTransfer4(RequestEnvelope<TransferRequest4> request) {
        return Observable
                .<TransIdResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterEleven(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * FifteenthRestCallback is constructed only here.
     */
    @Override
    public Observable<OtpStatusResponse4> fetchBankTransfer(RequestEnvelope<BankTransferRequest> request) {
        return Observable
                .<OtpStatusResponse4>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new FifteenthRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares PromotionInfoCallback with fetchQrVoucher.
     */
    @Override
    public Observable<PromotionInfo> promotionInfo(RequestEnvelope<PromotionInfoRequest> request) {
        return Observable
                .<PromotionInfo>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PromotionInfoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CardInfoHandler is constructed only here, and is one of two parsers for CardInfo.
     */
    @Override
    public Observable<CardInfo> cardInfo(RequestEnvelope<CardInfoRequest> request) {
        return Observable
                .<CardInfo>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CardInfoHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Another user of CardVendorCallback. CardVendorRequest is sent only here.
     */
    @Override
    public Observable<CardVendorResponse> cardVendorResponse(RequestEnvelope<CardVendorRequest> request) {
        return Observable
                .<CardVendorResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CardVendorCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares SourceAccountCallback with fetchBare and getSourceAccounts.
     */
    @Override
    public Observable<SourceAccountResponse> sourceAccountResponse(RequestEnvelope<SourceAccountRequest> request) {
        return Observable
                .<SourceAccountResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SourceAccountCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * WithdrawResponseCallback is constructed only here, and is one of two parsers for
     * AccountBalanceResponse.
     */
    @Override
    public Observable<AccountBalanceResponse> accountBalanceResponse(RequestEnvelope<AccountBalanceRequest> request) {
        return Observable
                .<AccountBalanceResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new WithdrawResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares PaymentReturnCallback with fetchEwalletPayment.
     */
    @Override
    public Observable<PaymentReturnResponse> paymentReturnResponse(RequestEnvelope<PaymentReturnRequest> request) {
        return Observable
                .<PaymentReturnResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentReturnCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares CreditSummaryCallback with fetchMultiCredit.
     */
    @Override
    public Observable<CreditSummary> creditSummary(RequestEnvelope<CreditSummaryRequest> request) {
        return Observable
                .<CreditSummary>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CreditSummaryCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * InterestInfoRequest2, InterestInfoResponse2 and their callback appear only in this method.
     */
    @Override
    public Observable<InterestInfoResponse2> interestInfoResponse2(RequestEnvelope<InterestInfoRequest2> request) {
        return Observable
                .<InterestInfoResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new InterestInfoResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The third user of BillPromoCallback, here with a BillPromoRequest envelope.
     */
    @Override
    public Observable<BillPromoResponse> billPromoResponse(RequestEnvelope<BillPromoRequest> request) {
        return Observable
                .<BillPromoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BillPromoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CustomerAccountResponseSubscriber is constructed only here.
     */
    @Override
    public Observable<CustomerAccountResponse> customerAccountResponse(RequestEnvelope<CustomerAccountRequest> request) {
        return Observable
                .<CustomerAccountResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CustomerAccountResponseSubscriber(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares TenthRestCallback with fetchObjectQuantity.
     */
    @Override
    public Observable<PromotionResponse> promotionResponse(RequestEnvelope<PromotionRequest> request) {
        return Observable
                .<PromotionResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TenthRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares OvdPaymentCallback with fetchOtpOvd.
     */
    @Override
    public Observable<PaymentResultResponse> paymentResultResponse(RequestEnvelope<PaymentResultRequest> request) {
        return Observable
                .<PaymentResultResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OvdPaymentCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The third user of DenominationListCallback.
     */
    @Override
    public Observable<DenominationListResponse> denominationListResponse(RequestEnvelope<DenominationListRequest> request) {
        return Observable
                .<DenominationListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new DenominationListCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request, response and callback types here are used by no other method in this class.
     */
    @Override
    public Observable<EwlCreditBalanceDetailByNapas> ewlCreditBalanceDetailByNapas(RequestEnvelope<EwlCreditBalanceDetailByNapasRequest> request) {
        return Observable
                .<EwlCreditBalanceDetailByNapas>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EwlCreditBalanceDetailByNapasCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request, response and callback types here are used by no other method.
     */
    @Override
    public Observable<EwlCreditBalanceDetailByPayment> ewlCreditBalanceDetailByPayment(RequestEnvelope<EwlCreditBalanceDetailByPaymentRequest> request) {
        return Observable
                .<EwlCreditBalanceDetailByPayment>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EwlCreditBalanceDetailByPaymentCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SixthRestCallback is constructed only here. fetchCreditSource emits the same
     * EwlCreditBalanceInfo through CreditBalanceInfoCallback with 180000.
     */
    @Override
    public Observable<EwlCreditBalanceInfo> ewlCreditBalanceInfo(RequestEnvelope<EwlCreditBalanceInfoRequest> request) {
        return Observable
                .<EwlCreditBalanceInfo>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SixthRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the generic BaseRequest and reads the reply through ThirdRestCallback, like
     * fetchCustomerLinkDetail.
     */
    @Override
    public Observable<NoContentResponse> noContentResponse(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<NoContentResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ThirdRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpStatusResponseCallback is shared with initTransaction. Both emit OtpStatusResponse.
     */
    @Override
    public Observable<OtpStatusResponse> otpStatusResponse(RequestEnvelope<OtpStatusRequest> request) {
        return Observable
                .<OtpStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpStatusResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares OtpCheckResponse2Callback with fetchCardFee.
     */
    @Override
    public Observable<OtherBankCardOtpCheckResponse> otpCheckResponse2(RequestEnvelope<OtpCheckRequest2> request) {
        return Observable
                .<OtherBankCardOtpCheckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpCheckResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares OtpVerifyHandler with fetchCreditTransfer.
     */
    @Override
    public Observable<EwalletListOtpVerifyResponse> otpVerifyResponse2(RequestEnvelope<AddDeviceRequest> request) {
        return Observable
                .<EwalletListOtpVerifyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpVerifyHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares RestServiceOtpConfirmHandler with initPrepaidCardTransfer, and its envelope type with
     * transferInternal.
     */
    @Override
    public Observable<PrepaidCardOtpConfirmResponse> otpConfirmResponse2(RequestEnvelope<InternalTransferOtpRequest> request) {
        return Observable
                .<PrepaidCardOtpConfirmResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new RestServiceOtpConfirmHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CreditInqueryRequest2, its response and its callback appear only in this method.
     */
    @Override
    public Observable<CreditInqueryResponse2> creditInqueryResponse2(RequestEnvelope<CreditInqueryRequest2> request) {
        return Observable
                .<CreditInqueryResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CreditInqueryResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The CreditSummary2 types appear only here. fetchMultiCredit and creditSummary produce the
     * separate CreditSummary type.
     */
    @Override
    public Observable<CreditSummary2> creditSummary2(RequestEnvelope<CreditSummary2Request> request) {
        return Observable
                .<CreditSummary2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CreditSummary2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares FourteenthRestCallback with fetchDataKey.
     */
    @Override
    public Observable<PaymentOrder> paymentOrder(RequestEnvelope<PaymentOrderRequest> request) {
        return Observable
                .<PaymentOrder>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new FourteenthRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The third user of PlainAckCallback. plainAckResponse2 uses distinct types.
     */
    @Override
    public Observable<PlainAckResponse> plainAckResponse(RequestEnvelope<PlainAckRequest> request) {
        return Observable
                .<PlainAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PlainAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares OtpStatusResponse3Callback with fetchQrPayment.
     */
    @Override
    public Observable<QrPaymentOtpStatusResponse> otpStatusResponse3(RequestEnvelope<OtpStatusRequest3> request) {
        return Observable
                .<QrPaymentOtpStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpStatusResponse3Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares EmptyBankResponseCallback with transferInternal. emptyBankResponse2 uses separate
     * types.
     */
    @Override
    public Observable<EmptyBankResponse> emptyBankResponse(RequestEnvelope<EmptyBankRequest> request) {
        return Observable
                .<EmptyBankResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EmptyBankResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares BankAccountCallback with fetchBenefitAccount.
     */
    @Override
    public Observable<BankAccountResponse> bankAccountResponse(RequestEnvelope<BankAccountRequest> request) {
        return Observable
                .<BankAccountResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BankAccountCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PaymentAuthResponseSubscriber is constructed only here.
     */
    @Override
    public Observable<PaymentAuthResponse> paymentAuthResponse(RequestEnvelope<PaymentAuthRequest> request) {
        return Observable
                .<PaymentAuthResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentAuthResponseSubscriber(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares ResponseCallbackUg with fetchIdentityVerify.
     */
    @Override
    public Observable<RefResponse> refResponse(RequestEnvelope<RefRequest> request) {
        return Observable
                .<RefResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseCallbackUg(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The third user of ChallengeAckResponseCallback.
     */
    @Override
    public Observable<ChallengeAckResponse> challengeAckResponse(RequestEnvelope<ChallengeAckRequest> request) {
        return Observable
                .<ChallengeAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ChallengeAckResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Another user of TransferAckCallback, here with a TransferAckRequest.
     */
    @Override
    public Observable<TransferAckResponse> transferAckResponse(RequestEnvelope<TransferAckRequest> request) {
        return Observable
                .<TransferAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TransferAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares CategoryItemCallback with fetchProductCode, which uses create instead of
     * unsafeCreate.
     */
    @Override
    public Observable<CategoryItem> categoryItem(RequestEnvelope<CategoryItemRequest> request) {
        return Observable
                .<CategoryItem>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CategoryItemCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TransferLookupHandler is constructed only here. fetchTransferAccountsSimple reaches the same
     * TransferLookupResponse through TransferLookupCallback, and transferLookupResponse2 uses a
     * third, separate set of types.
     */
    @Override
    public Observable<TransferLookupResponse> transferLookupResponse(RequestEnvelope<TransferLookupRequest> request) {
        return Observable
                .<TransferLookupResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TransferLookupHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * RefIdHandler is constructed only here, and is one of two parsers for RefIdResponse.
     */
    @Override
    public Observable<RefIdResponse> refIdResponse(RequestEnvelope<RefIdRequest> request) {
        return Observable
                .<RefIdResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new RefIdHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares ResponseCallbackTg with fetchChangePassword3.
     */
    @Override
    public Observable<VoidAckResponse> voidAckResponse(RequestEnvelope<VoidAckRequest> request) {
        return Observable
                .<VoidAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseCallbackTg(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns ChallengeAckResponse, not NoticeAckResponse. The reply to a NoticeAckRequest is
     * parsed by ChallengeAckResponseCallback.
     */
    @Override
    public Observable<ChallengeAckResponse> noticeAckResponse(RequestEnvelope<NoticeAckRequest> request) {
        return Observable
                .<ChallengeAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ChallengeAckResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares ConfirmResponse2Callback with fetchCardPayment.
     */
    @Override
    public Observable<AutoPayConfirmResponse> confirmResponse2(RequestEnvelope<ConfirmRequest2> request) {
        return Observable
                .<AutoPayConfirmResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ConfirmResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares BankInfoCallback with fetchBankLookup.
     */
    @Override
    public Observable<BankInfoResponse> bankInfoResponse(RequestEnvelope<BankInfoRequest> request) {
        return Observable
                .<BankInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BankInfoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The third user of ProductListCallback.
     */
    @Override
    public Observable<ProductListResponse> productListResponse(RequestEnvelope<ProductListRequest> request) {
        return Observable
                .<ProductListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ProductListCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares OtpInfoCallback with fetchOtpId.
     */
    @Override
    public Observable<OtpInfo> otpInfo(RequestEnvelope<OtpInfoRequest> request) {
        return Observable
                .<OtpInfo>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpInfoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The third user of ChallengeReplyCallback.
     */
    @Override
    public Observable<ChallengeReplyResponse> challengeReplyResponse(RequestEnvelope<ChallengeReplyRequest> request) {
        return Observable
                .<ChallengeReplyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ChallengeReplyCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares TransferAccountCallback with fetchTransferAccounts.
     */
    @Override
    public Observable<TransferAccountResponse> transferAccountResponse(RequestEnvelope<TransferAccountRequest> request) {
        return Observable
                .<TransferAccountResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TransferAccountCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ConfirmResponseCallback is constructed only here and is a separate class from
     * ConfirmResponse2Callback.
     */
    @Override
    public Observable<ConfirmResponse> confirmResponse(RequestEnvelope<ConfirmRequest> request) {
        return Observable
                .<ConfirmResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ConfirmResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares OfferResponseCallback with fetchTransactionFavorite.
     */
    @Override
    public Observable<BlankAckResponse> blankAckResponse(RequestEnvelope<BlankAckRequest> request) {
        return Observable
                .<BlankAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OfferResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares PaymentResponseCallback with fetchTransactionSearch.
     */
    @Override
    public Observable<RawTransactionHistoryResponse> transactionHistoryResponse2(RequestEnvelope<TransactionHistoryRequest2> request) {
        return Observable
                .<RawTransactionHistoryResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The third user of UpdateAckCallback.
     */
    @Override
    public Observable<UpdateAckResponse> updateAckResponse(RequestEnvelope<UpdateAckRequest> request) {
        return Observable
                .<UpdateAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new UpdateAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds CreditBalanceCallback without the 180000 argument, unlike fetchOtp.
     */
    @Override
    public Observable<EwlCreditBalanceResponse> ewlCreditBalanceResponse(RequestEnvelope<EwlCreditBalanceRequest> request) {
        return Observable
                .<EwlCreditBalanceResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CreditBalanceCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * EwlCreditBalanceResponse2Callback is shared with transferBankToEwallet. Both emit
     * BankToEwalletBalanceResponse.
     */
    @Override
    public Observable<BankToEwalletBalanceResponse> ewlCreditBalanceResponse2(RequestEnvelope<EwlCreditBalanceRequest2> request) {
        return Observable
                .<BankToEwalletBalanceResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EwlCreditBalanceResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an OtpOnlyRequest, the envelope that getCreditBalanceSummary and fetchOtpOnly also
     * take, but parses the reply through EwlCreditBalanceResponse2Callback.
     */
    @Override
    public Observable<BankToEwalletBalanceResponse> transferBankToEwallet(RequestEnvelope<OtpOnlyRequest> request) {
        return Observable
                .<BankToEwalletBalanceResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EwlCreditBalanceResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * EleventhRestCallback is constructed only here, and is one of two parsers for
     * ProvinceListResponse.
     */
    @Override
    public Observable<ProvinceListResponse> provinceListResponse(RequestEnvelope<ProvinceListRequest> request) {
        return Observable
                .<ProvinceListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EleventhRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SaveStatusResponseSubscriber is constructed only here. fetchProductInput emits the same
     * SaveStatusResponse through SaveStatusCallback.
     */
    @Override
    public Observable<SaveStatusResponse> saveStatusResponse(RequestEnvelope<SaveStatusRequest> request) {
        return Observable
                .<SaveStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SaveStatusResponseSubscriber(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares PaymentStatusResponse2Handler with fetchNotificationOtp.
     */
    @Override
    public Observable<EwalletToBankStatusResponse> paymentStatusResponse2(RequestEnvelope<PaymentStatusRequest2> request) {
        return Observable
                .<EwalletToBankStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentStatusResponse2Handler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares NineteenthRestCallback with fetchCitadTransfer.
     */
    @Override
    public Observable<EmptyTransferResponse> emptyTransferResponse(RequestEnvelope<EmptyTransferRequest> request) {
        return Observable
                .<EmptyTransferResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new NineteenthRestCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The ProviderPayment request, response and callback appear only in this method.
     */
    @Override
    public Observable<ProviderPaymentResponse> providerPaymentResponse(RequestEnvelope<ProviderPaymentRequest> request) {
        return Observable
                .<ProviderPaymentResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ProviderPaymentResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * DomesticBankResponse2 and its callback appear only here, apart from the DomesticBankCallback
     * group.
     */
    @Override
    public Observable<DomesticBankResponse2> domesticBankResponse2(RequestEnvelope<DomesticBankRequest2> request) {
        return Observable
                .<DomesticBankResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new DomesticBankResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * EmptyBankResponse2 and its callback appear only here.
     */
    @Override
    public Observable<EmptyBankResponse2> emptyBankResponse2(RequestEnvelope<EmptyBankRequest2> request) {
        return Observable
                .<EmptyBankResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EmptyBankResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PlainAckResponse2 and its callback appear only here.
     */
    @Override
    public Observable<PlainAckResponse2> plainAckResponse2(RequestEnvelope<PlainAckRequest2> request) {
        return Observable
                .<PlainAckResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PlainAckResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpIdResponse2 appears only here. fetchOtpId and otpInfo emit the separate OtpInfo type.
     */
    @Override
    public Observable<OtpIdResponse2> otpIdResponse2(RequestEnvelope<OtpIdRequest2> request) {
        return Observable
                .<OtpIdResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpIdResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SerialNumberResponse2 appears only here, separate from serialNumberResponse3.
     */
    @Override
    public Observable<SerialNumberResponse2> serialNumberResponse2(RequestEnvelope<SerialNumberRequest2> request) {
        return Observable
                .<SerialNumberResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SerialNumberResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpKeyResponse2 and its callback appear only here.
     */
    @Override
    public Observable<OtpKeyResponse2> otpKeyResponse2(RequestEnvelope<OtpKeyRequest2> request) {
        return Observable
                .<OtpKeyResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpKeyResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares BranchResponseCallback with unsubscribePackage.
     */
    @Override
    public Observable<PackageResponse> packageResponse(RequestEnvelope<PackageRequest> request) {
        return Observable
                .<PackageResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BranchResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares ResponseConverterSixteen with fetchFee.
     */
    @Override
    public Observable<OtpStepResponse> otpStepResponse(RequestEnvelope<OtpStepRequest> request) {
        return Observable
                .<OtpStepResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterSixteen(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SerialNumberResponse3 and its callback appear only here.
     */
    @Override
    public Observable<SerialNumberResponse3> serialNumberResponse3(RequestEnvelope<SerialNumberRequest3> request) {
        return Observable
                .<SerialNumberResponse3>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SerialNumberResponse3Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One of three users of ResetAckResponseHandler.
     */
    @Override
    public Observable<ResetAckResponse> resetAckResponse(RequestEnvelope<ResetAckRequest> request) {
        return Observable
                .<ResetAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResetAckResponseHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares ChallengeStatusResponseCallback with acceptRequestTransfer.
     */
    @Override
    public Observable<ChallengeStatusResponse> challengeStatusResponse(RequestEnvelope<ChallengeStatusRequest> request) {
        return Observable
                .<ChallengeStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ChallengeStatusResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TransferLookupResponse2 and its callback appear only here.
     */
    @Override
    public Observable<TransferLookupResponse2> transferLookupResponse2(RequestEnvelope<TransferLookupRequest2> request) {
        return Observable
                .<TransferLookupResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TransferLookupResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * BillDataRequest, BillDataResponse and their callback appear only here.
     */
    @Override
    public Observable<BillDataResponse> billDataResponse(RequestEnvelope<BillDataRequest> request) {
        return Observable
                .<BillDataResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BillDataResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ProviderResponse2 and its callback appear only here.
     */
    @Override
    public Observable<ProviderResponse2> providerResponse2(RequestEnvelope<ProviderRequest2> request) {
        return Observable
                .<ProviderResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ProviderResponse2Callback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SaveAutoPaymentRequest comes from data.remote.dto.request. The reply is read by
     * TransferAckCallback, like confirmTransfer.
     */
    @Override
    public Observable<TransferAckResponse> saveProductRecently(RequestEnvelope<SaveAutoPaymentRequest> request) {
        return Observable
                .<TransferAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TransferAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SiteSearchRequest, MerchantListResponse and their callback appear only in this method.
     */
    @Override
    public Observable<MerchantListResponse> searchMap(RequestEnvelope<SiteSearchRequest> request) {
        return Observable
                .<MerchantListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new MerchantListResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CategoryMapRequest comes from data.gateway.remote.request and is sent only here.
     */
    @Override
    public Observable<CategoryMapResponse> getCategoryMap(RequestEnvelope<CategoryMapRequest> request) {
        return Observable
                .<CategoryMapResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CategoryMapResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an EmptyRequest and reads the reply through DomesticBankCallback.
     */
    @Override
    public Observable<DomesticBankResponse> getDomesticBanks(RequestEnvelope<EmptyRequest> request) {
        return Observable
                .<DomesticBankResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new DomesticBankCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a BlankRequest and reads the reply through InterestInfoCallback, like
     * fetchInterestInfo.
     */
    @Override
    public Observable<InterestInfoResponse> getListInterestRate(RequestEnvelope<BlankRequest> request) {
        return Observable
                .<InterestInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new InterestInfoCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpConfirmResponse and its callback appear only here.
     */
    @Override
    public Observable<OtpConfirmResponse> initPaymentMerchantSelfCare(RequestEnvelope<BillPaymentInitRequest> request) {
        return Observable
                .<OtpConfirmResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpConfirmResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PaymentStatusDetail and its callback appear only here.
     */
    @Override
    public Observable<PaymentStatusDetail> confirmPaymentMerchantSelfCare(RequestEnvelope<BillPaymentRequest> request) {
        return Observable
                .<PaymentStatusDetail>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentStatusDetailCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares ResponseConverterEleven with fetchTransfer4.
     */
    @Override
    public Observable<TransIdResponse> sendRequestTransfer(RequestEnvelope<SendRequestTransferRequest> request) {
        return Observable
                .<TransIdResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterEleven(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OtpPendingResponse and its callback appear only here.
     */
    @Override
    public Observable<OtpPendingResponse> initTopup(RequestEnvelope<TransferAmountRequest> request) {
        return Observable
                .<OtpPendingResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpPendingResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SavingsTopupCallback is constructed only here and yields a PeriodUnitConfig for a
     * SavingsTransferRequest.
     */
    @Override
    public Observable<PeriodUnitConfig> topup(RequestEnvelope<SavingsTransferRequest> request) {
        return Observable
                .<PeriodUnitConfig>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SavingsTopupCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CoreAccountSummaryResponse and its callback appear only here.
     */
    @Override
    public Observable<CoreAccountSummaryResponse> queryAccountList(RequestEnvelope<RequestTypeRequest> request) {
        return Observable
                .<CoreAccountSummaryResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CoreAccountSummaryResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a BlankRequest for a DomesticBankResponse. getListInterestRate sends the same envelope
     * type but gets an InterestInfoResponse.
     */
    @Override
    public Observable<DomesticBankResponse> fetch(RequestEnvelope<BlankRequest> request) {
        return Observable
                .<DomesticBankResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new DomesticBankCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CardNumberInfoRequest comes from data.gateway.api.request. The reply goes through
     * CardVendorCallback.
     */
    @Override
    public Observable<CardVendorResponse> getBankCardNumberInfo(RequestEnvelope<CardNumberInfoRequest> request) {
        return Observable
                .<CardVendorResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CardVendorCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a BaseRequest, and LoanProductResponseCallback, used only here, reads the reply into
     * LoanProductResponse.
     */
    @Override
    public Observable<LoanProductResponse> send(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<LoanProductResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new LoanProductResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a RefOtpRequest and reads the reply through NoBodyResponseHandler, like
     * fetchInputType.
     */
    @Override
    public Observable<NoBodyResponse> confirmWooriLinkAccount(RequestEnvelope<RefOtpRequest> request) {
        return Observable
                .<NoBodyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new NoBodyResponseHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PromocyResponse and its callback appear only here. Its envelope, ObjectQuantityRequest, is
     * shared with three other methods.
     */
    @Override
    public Observable<PromocyResponse> getPromocy(RequestEnvelope<ObjectQuantityRequest> request) {
        return Observable
                .<PromocyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PromocyResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an ObjectQuantityRequest and reads the reply through DomesticBankCallback.
     */
    @Override
    public Observable<DomesticBankResponse> getPromocyForDomesticBank(RequestEnvelope<ObjectQuantityRequest> request) {
        return Observable
                .<DomesticBankResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new DomesticBankCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a BaseRequest and reads the reply through SourceAccountCallback.
     */
    @Override
    public Observable<SourceAccountResponse> getSourceAccounts(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<SourceAccountResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SourceAccountCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a BaseRequest and reads the reply through UnitAckCallback.
     */
    @Override
    public Observable<UnitAckResponse> cancelTransactionByUser(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<UnitAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new UnitAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a BankTransferRequest and reads the reply through OtpStatusResponseCallback, shared
     * with otpStatusResponse.
     */
    @Override
    public Observable<OtpStatusResponse> initTransaction(RequestEnvelope<BankTransferRequest> request) {
        return Observable
                .<OtpStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpStatusResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TransactionHistoryListResponse comes from data.gateway.api.response and is produced only
     * here.
     */
    @Override
    public Observable<TransactionHistoryListResponse> getTransactionHistory(RequestEnvelope<TransactionSearchRequest> request) {
        return Observable
                .<TransactionHistoryListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TransactionHistoryListResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TransferEwalletResponse and its callback appear only here.
     */
    @Override
    public Observable<TransferEwalletResponse> transferEwalletToBank(RequestEnvelope<NotificationOtpRequest> request) {
        return Observable
                .<TransferEwalletResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TransferEwalletResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * BlankRequestS is a separate class from BlankRequest. The reply goes through UnitAckCallback.
     */
    @Override
    public Observable<UnitAckResponse> sendCancelTransaction(RequestEnvelope<BlankRequestS> request) {
        return Observable
                .<UnitAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new UnitAckCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The third user of ResetAckResponseHandler.
     */
    @Override
    public Observable<ResetAckResponse> remindRequestTransfer(RequestEnvelope<PaymentRemindRequest> request) {
        return Observable
                .<ResetAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResetAckResponseHandler(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CreditInfoResponse comes from data.gateway.api.response and is produced only here.
     */
    @Override
    public Observable<CreditInfoResponse> getCorebankCreditInfo(RequestEnvelope<TransferAccountsRequest> request) {
        return Observable
                .<CreditInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CreditInfoResponseCallback(RestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
