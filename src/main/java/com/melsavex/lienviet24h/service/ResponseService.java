package com.melsavex.lienviet24h.service;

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
import com.melsavex.lienviet24h.model.response.ConfirmResponse2;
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
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceResponse2;
import com.melsavex.lienviet24h.model.response.IbftBankListResponse;
import com.melsavex.lienviet24h.model.response.InterestInfoResponse;
import com.melsavex.lienviet24h.model.response.InterestInfoResponse2;
import com.melsavex.lienviet24h.model.response.NoContentResponse;
import com.melsavex.lienviet24h.model.response.OtpCheckResponse2;
import com.melsavex.lienviet24h.model.response.OtpConfirmResponse2;
import com.melsavex.lienviet24h.model.response.OtpIdResponse2;
import com.melsavex.lienviet24h.model.response.OtpInfo;
import com.melsavex.lienviet24h.model.response.OtpKeyResponse2;
import com.melsavex.lienviet24h.model.response.OtpResendResponse;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse3;
import com.melsavex.lienviet24h.model.response.OtpStepResponse;
import com.melsavex.lienviet24h.model.response.OtpVerifyResponse2;
import com.melsavex.lienviet24h.model.response.PackageResponse;
import com.melsavex.lienviet24h.model.response.PaymentAuthResponse;
import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.model.response.PaymentOrder;
import com.melsavex.lienviet24h.model.response.PaymentRefResponse;
import com.melsavex.lienviet24h.model.response.PaymentResultResponse;
import com.melsavex.lienviet24h.model.response.PaymentReturnResponse;
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse2;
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
import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse2;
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
import com.melsavex.lienviet24h.request.OtpConfirmRequest2;
import com.melsavex.lienviet24h.request.OtpIdRequest2;
import com.melsavex.lienviet24h.request.OtpInfoRequest;
import com.melsavex.lienviet24h.request.OtpKeyRequest2;
import com.melsavex.lienviet24h.request.OtpResendRequest;
import com.melsavex.lienviet24h.request.OtpStatusRequest;
import com.melsavex.lienviet24h.request.OtpStatusRequest3;
import com.melsavex.lienviet24h.request.OtpStepRequest;
import com.melsavex.lienviet24h.request.OtpVerifyRequest2;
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

/**
 * Each method wraps its request in RequestEnvelope and returns j.e_2 of a paired response type. No
 * method has a default body, so every implementation must supply all of them, and a method added
 * here stops each implementer from compiling until it does. Numbered variants use two naming
 * styles, XxxRequest2 and Xxx2Request. Match requests and responses by the declared types, not by
 * a guessed name.
 */
public interface ResponseService {
    j.e_2<PromotionInfo> promotionInfo(RequestEnvelope<PromotionInfoRequest> body);

    j.e_2<CardInfo> cardInfo(RequestEnvelope<CardInfoRequest> body);

    j.e_2<CardVendorResponse> cardVendorResponse(RequestEnvelope<CardVendorRequest> body);

    j.e_2<SourceAccountResponse> sourceAccountResponse(RequestEnvelope<SourceAccountRequest> body);

    j.e_2<AccountBalanceResponse> accountBalanceResponse(RequestEnvelope<AccountBalanceRequest> body);

    j.e_2<OtpResendResponse> otpResendResponse(RequestEnvelope<OtpResendRequest> body);

    j.e_2<PaymentReturnResponse> paymentReturnResponse(RequestEnvelope<PaymentReturnRequest> body);

    /**
     * creditSummary takes CreditSummaryRequest and creditSummary2 takes CreditSummary2Request.
     * Here the number sits before "Request", unlike most numbered pairs in this interface, so the
     * two request types are easy to swap by mistake.
     */
    j.e_2<CreditSummary> creditSummary(RequestEnvelope<CreditSummaryRequest> body);

    j.e_2<InterestInfoResponse> interestInfoResponse(RequestEnvelope<InterestInfoRequest> body);

    j.e_2<InterestInfoResponse2> interestInfoResponse2(RequestEnvelope<InterestInfoRequest2> body);

    j.e_2<BillPromoResponse> billPromoResponse(RequestEnvelope<BillPromoRequest> body);

    j.e_2<CustomerAccountResponse> customerAccountResponse(RequestEnvelope<CustomerAccountRequest> body);

    j.e_2<PromotionResponse> promotionResponse(RequestEnvelope<PromotionRequest> body);

    j.e_2<PaymentResultResponse> paymentResultResponse(RequestEnvelope<PaymentResultRequest> body);

    j.e_2<DenominationListResponse> denominationListResponse(RequestEnvelope<DenominationListRequest> body);

    /**
     * The NAPAS detail, payment detail and info calls each have their own request and response
     * types. ewlCreditBalanceResponse and ewlCreditBalanceResponse2 further down use yet another
     * two pairs, and none of these types are shared.
     */
    j.e_2<EwlCreditBalanceDetailByNapas> ewlCreditBalanceDetailByNapas(RequestEnvelope<EwlCreditBalanceDetailByNapasRequest> body);

    j.e_2<EwlCreditBalanceDetailByPayment> ewlCreditBalanceDetailByPayment(RequestEnvelope<EwlCreditBalanceDetailByPaymentRequest> body);

    j.e_2<EwlCreditBalanceInfo> ewlCreditBalanceInfo(RequestEnvelope<EwlCreditBalanceInfoRequest> body);

    /**
     * noContentResponse and baseResponse are the only methods here that take a bare BaseRequest
     * rather than a dedicated request type.
     */
    j.e_2<NoContentResponse> noContentResponse(RequestEnvelope<BaseRequest> body);

    /**
     * otpStatusResponse pairs with otpStatusResponse3 further down. There is no "2" variant in
     * this interface, so the suffix numbers are not a sequence within it.
     */
    j.e_2<OtpStatusResponse> otpStatusResponse(RequestEnvelope<OtpStatusRequest> body);

    j.e_2<OtpCheckResponse2> otpCheckResponse2(RequestEnvelope<OtpCheckRequest2> body);

    j.e_2<OtpVerifyResponse2> otpVerifyResponse2(RequestEnvelope<OtpVerifyRequest2> body);

    /**
     * OtpConfirmRequest2 is a separate type from OtpConfirmRequest, which
     * RequestService.serialNumberResponse takes.
     */
    j.e_2<OtpConfirmResponse2> otpConfirmResponse2(RequestEnvelope<OtpConfirmRequest2> body);

    j.e_2<CreditInqueryResponse2> creditInqueryResponse2(RequestEnvelope<CreditInqueryRequest2> body);

    j.e_2<CreditSummary2> creditSummary2(RequestEnvelope<CreditSummary2Request> body);

    j.e_2<PaymentOrder> paymentOrder(RequestEnvelope<PaymentOrderRequest> body);

    j.e_2<DomesticBankResponse> domesticBankResponse(RequestEnvelope<DomesticBankRequest> body);

    j.e_2<PaymentRefResponse> paymentRefResponse(RequestEnvelope<PaymentRefRequest> body);

    /**
     * plainAckResponse and plainAckResponse2 have disjoint request and response types, so neither
     * can serve the other's callers.
     */
    j.e_2<PlainAckResponse> plainAckResponse(RequestEnvelope<PlainAckRequest> body);

    j.e_2<OtpStatusResponse3> otpStatusResponse3(RequestEnvelope<OtpStatusRequest3> body);

    /**
     * emptyBankResponse and emptyBankResponse2 use separate request and response types. A change
     * to one pair does not carry over to the other.
     */
    j.e_2<EmptyBankResponse> emptyBankResponse(RequestEnvelope<EmptyBankRequest> body);

    j.e_2<BankAccountResponse> bankAccountResponse(RequestEnvelope<BankAccountRequest> body);

    j.e_2<PaymentAuthResponse> paymentAuthResponse(RequestEnvelope<PaymentAuthRequest> body);

    j.e_2<RefResponse> refResponse(RequestEnvelope<RefRequest> body);

    j.e_2<SavingsOpenResponse> savingsOpenResponse(RequestEnvelope<SavingsOpenRequest> body);

    /**
     * ChallengeAckResponse is also the result of noticeAckResponse, so any change to that type
     * affects both calls.
     */
    j.e_2<ChallengeAckResponse> challengeAckResponse(RequestEnvelope<ChallengeAckRequest> body);

    j.e_2<TransferAckResponse> transferAckResponse(RequestEnvelope<TransferAckRequest> body);

    j.e_2<CategoryItem> categoryItem(RequestEnvelope<CategoryItemRequest> body);

    /**
     * transferLookupResponse and transferLookupResponse2 take TransferLookupRequest and
     * TransferLookupRequest2 and return distinct types.
     */
    j.e_2<TransferLookupResponse> transferLookupResponse(RequestEnvelope<TransferLookupRequest> body);

    j.e_2<RefIdResponse> refIdResponse(RequestEnvelope<RefIdRequest> body);

    j.e_2<VoidAckResponse> voidAckResponse(RequestEnvelope<VoidAckRequest> body);

    /**
     * This returns ChallengeAckResponse, the type shared with challengeAckResponse, even though
     * the request is NoticeAckRequest. It is the only dedicated request here whose response type
     * does not follow the request's name stem.
     */
    j.e_2<ChallengeAckResponse> noticeAckResponse(RequestEnvelope<NoticeAckRequest> body);

    /**
     * confirmResponse2 and confirmResponse further down take ConfirmRequest2 and ConfirmRequest,
     * and each returns its own response type.
     */
    j.e_2<ConfirmResponse2> confirmResponse2(RequestEnvelope<ConfirmRequest2> body);

    j.e_2<BankInfoResponse> bankInfoResponse(RequestEnvelope<BankInfoRequest> body);

    j.e_2<ProductListResponse> productListResponse(RequestEnvelope<ProductListRequest> body);

    j.e_2<OtpInfo> otpInfo(RequestEnvelope<OtpInfoRequest> body);

    j.e_2<ChallengeReplyResponse> challengeReplyResponse(RequestEnvelope<ChallengeReplyRequest> body);

    j.e_2<TransIdResponse> transIdResponse(RequestEnvelope<TransIdRequest> body);

    j.e_2<TransferDetailResponse> transferDetailResponse(RequestEnvelope<TransferDetailRequest> body);

    j.e_2<TransferAccountResponse> transferAccountResponse(RequestEnvelope<TransferAccountRequest> body);

    j.e_2<ConfirmResponse> confirmResponse(RequestEnvelope<ConfirmRequest> body);

    j.e_2<BlankAckResponse> blankAckResponse(RequestEnvelope<BlankAckRequest> body);

    j.e_2<TransactionHistoryResponse2> transactionHistoryResponse2(RequestEnvelope<TransactionHistoryRequest2> body);

    /**
     * This has the same parameter and result types as RequestService.baseResponse. BaseRequest and
     * BaseResponse are shared across both interfaces, so a change to either type reaches both.
     */
    j.e_2<BaseResponse> baseResponse(RequestEnvelope<BaseRequest> body);

    j.e_2<UpdateAckResponse> updateAckResponse(RequestEnvelope<UpdateAckRequest> body);

    j.e_2<EwlCreditBalanceResponse> ewlCreditBalanceResponse(RequestEnvelope<EwlCreditBalanceRequest> body);

    j.e_2<EwlCreditBalanceResponse2> ewlCreditBalanceResponse2(RequestEnvelope<EwlCreditBalanceRequest2> body);

    j.e_2<ProvinceListResponse> provinceListResponse(RequestEnvelope<ProvinceListRequest> body);

    j.e_2<SaveStatusResponse> saveStatusResponse(RequestEnvelope<SaveStatusRequest> body);

    j.e_2<BankListResponse> bankListResponse(RequestEnvelope<BankListRequest> body);

    j.e_2<PaymentStatusResponse2> paymentStatusResponse2(RequestEnvelope<PaymentStatusRequest2> body);

    j.e_2<PaymentCheckResponse> paymentCheckResponse(RequestEnvelope<PaymentCheckRequest> body);

    j.e_2<EmptyTransferResponse> emptyTransferResponse(RequestEnvelope<EmptyTransferRequest> body);

    j.e_2<ProviderPaymentResponse> providerPaymentResponse(RequestEnvelope<ProviderPaymentRequest> body);

    j.e_2<IbftBankListResponse> ibftBankListResponse(RequestEnvelope<IbftBankListRequest> body);

    /**
     * DomesticBankRequest2 and DomesticBankResponse2 are separate from the unnumbered pair used by
     * domesticBankResponse.
     */
    j.e_2<DomesticBankResponse2> domesticBankResponse2(RequestEnvelope<DomesticBankRequest2> body);

    j.e_2<EmptyBankResponse2> emptyBankResponse2(RequestEnvelope<EmptyBankRequest2> body);

    j.e_2<PlainAckResponse2> plainAckResponse2(RequestEnvelope<PlainAckRequest2> body);

    /**
     * OtpIdResponse2 is separate from OtpIdResponse, which RequestService.otpIdResponse returns
     * from a bare BaseRequest.
     */
    j.e_2<OtpIdResponse2> otpIdResponse2(RequestEnvelope<OtpIdRequest2> body);

    /**
     * SerialNumberResponse2 and SerialNumberResponse3 are separate from SerialNumberResponse.
     * RequestService returns that unnumbered type for an OtpConfirmRequest body.
     */
    j.e_2<SerialNumberResponse2> serialNumberResponse2(RequestEnvelope<SerialNumberRequest2> body);

    j.e_2<OtpKeyResponse2> otpKeyResponse2(RequestEnvelope<OtpKeyRequest2> body);

    j.e_2<PackageResponse> packageResponse(RequestEnvelope<PackageRequest> body);

    j.e_2<OtpStepResponse> otpStepResponse(RequestEnvelope<OtpStepRequest> body);

    j.e_2<SerialNumberResponse3> serialNumberResponse3(RequestEnvelope<SerialNumberRequest3> body);

    j.e_2<ResetAckResponse> resetAckResponse(RequestEnvelope<ResetAckRequest> body);

    j.e_2<ChallengeStatusResponse> challengeStatusResponse(RequestEnvelope<ChallengeStatusRequest> body);

    j.e_2<TransferLookupResponse2> transferLookupResponse2(RequestEnvelope<TransferLookupRequest2> body);

    j.e_2<UnitAckResponse> unitAckResponse(RequestEnvelope<UnitAckRequest> body);

    j.e_2<BillDataResponse> billDataResponse(RequestEnvelope<BillDataRequest> body);

    j.e_2<ProviderResponse2> providerResponse2(RequestEnvelope<ProviderRequest2> body);
}
