package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.AccountNoRequest;
import com.melsavex.lienviet24h.request.AccountStatementRequest;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.CardAccountRequest;
import com.melsavex.lienviet24h.request.CardActionRequest;
import com.melsavex.lienviet24h.request.CardAuthRequest;
import com.melsavex.lienviet24h.request.CardDebitRequest;
import com.melsavex.lienviet24h.request.CardIdRequest;
import com.melsavex.lienviet24h.request.CardOtpRequest;
import com.melsavex.lienviet24h.request.CardPaymentRequest2;
import com.melsavex.lienviet24h.request.CardProductRequest;
import com.melsavex.lienviet24h.request.CardPurchaseRequest;
import com.melsavex.lienviet24h.request.CardStatementRequest;
import com.melsavex.lienviet24h.request.CardStatusRequest;
import com.melsavex.lienviet24h.request.CardStatusRequest2;
import com.melsavex.lienviet24h.request.CardTypeRequest;
import com.melsavex.lienviet24h.request.CoreAccountListRequest;
import com.melsavex.lienviet24h.request.CoreAccountRequest;
import com.melsavex.lienviet24h.request.CreditAccountRequest;
import com.melsavex.lienviet24h.request.CreditCardRequest;
import com.melsavex.lienviet24h.request.InvoiceRequest;
import com.melsavex.lienviet24h.request.MinimalRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.OtpNotifyRequest2;
import com.melsavex.lienviet24h.request.OtpVerifyRequest;
import com.melsavex.lienviet24h.request.PageIndexRequest;
import com.melsavex.lienviet24h.request.ProductCodeRequest2;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.TransactionSearchRequest;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.model.response.AccountCardsResponse;
import com.melsavex.lienviet24h.model.response.AccountResponse;
import com.melsavex.lienviet24h.model.response.AvailableBalanceResponse;
import com.melsavex.lienviet24h.model.response.BranchListResponse;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.model.response.CardListResponse;
import com.melsavex.lienviet24h.model.response.CardMaskResponse;
import com.melsavex.lienviet24h.model.response.CardStatusResponse;
import com.melsavex.lienviet24h.model.response.CategoryListResponse;
import com.melsavex.lienviet24h.model.response.ChallengeInfoResponse;
import com.melsavex.lienviet24h.model.response.CloseResponse;
import com.melsavex.lienviet24h.data.source.service.response.CoreStatementInfoListResponse;
import com.melsavex.lienviet24h.model.response.EmptyVoucherResponse;
import com.melsavex.lienviet24h.model.response.EncryptedDataResponse;
import com.melsavex.lienviet24h.model.response.FeeVatResponse;
import com.melsavex.lienviet24h.data.source.service.response.InfoResponse;
import com.melsavex.lienviet24h.model.response.InvoiceDataResponse;
import com.melsavex.lienviet24h.model.response.NoFieldsResponse;
import com.melsavex.lienviet24h.model.response.OtpChallengeResponse;
import com.melsavex.lienviet24h.model.response.OtpConfirmResponse2;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse2;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.response.SimpleAckResponse;
import com.melsavex.lienviet24h.model.response.StatementInfoListResponse;
import com.melsavex.lienviet24h.model.response.StatementListResponse;
import com.melsavex.lienviet24h.model.response.TransStatusResponse;
import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse;
import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse3;

/**
 * Every method sends its typed body inside a RequestEnvelope and yields the response type fixed by
 * its signature. Passing the wrong request class fails at compile time.
 */
public interface AccountApi {

    /**
     * fetchInfo and getAccountBalance repeat ProductApi's signatures exactly. The interfaces are
     * declared separately, so editing one leaves the other unchanged.
     */
    j.e_2<InfoResponse> fetchInfo(RequestEnvelope<BareRequest> body);

    j.e_2<AccountBalanceResponse> getAccountBalance(RequestEnvelope<SourceObjectRequest> body);

    j.e_2<OtpStatusResponse2> getOtpStatus(RequestEnvelope<CardStatusRequest2> body);

    /**
     * OtpConfirmResponse2 is a different class from the OtpConfirmResponse that ReportApi.payBill
     * returns. The two are not interchangeable.
     */
    j.e_2<OtpConfirmResponse2> confirmCardPayment(RequestEnvelope<CardPaymentRequest2> body);

    j.e_2<ChallengeInfoResponse> purchaseCard(RequestEnvelope<CardPurchaseRequest> body);

    j.e_2<OtpChallengeResponse> submitCreditCard(RequestEnvelope<CreditCardRequest> body);

    j.e_2<CardListResponse> getCardList(RequestEnvelope<ProductCodeRequest2> body);

    j.e_2<NoFieldsResponse> actionCard(RequestEnvelope<CardActionRequest> body);

    j.e_2<CardStatusResponse> getCardStatus(RequestEnvelope<CardProductRequest> body);

    /**
     * getCardStatement returns TransactionHistoryResponse3, but searchTransactions returns
     * TransactionHistoryResponse. These are separate classes.
     */
    j.e_2<TransactionHistoryResponse3> getCardStatement(RequestEnvelope<CardStatementRequest> body);

    j.e_2<AccountCardsResponse> getAccountCards(RequestEnvelope<PageIndexRequest> body);

    j.e_2<CategoryListResponse> getCategories(RequestEnvelope<MinimalRequest> body);

    j.e_2<StatementInfoListResponse> getCreditAccountStatements(RequestEnvelope<CreditAccountRequest> body);

    j.e_2<CardMaskResponse> getCardMask(RequestEnvelope<OtpVerifyRequest> body);

    j.e_2<EncryptedDataResponse> authenticateCard(RequestEnvelope<CardAuthRequest> body);

    /**
     * Returns CardDetail itself rather than a response wrapper, unlike the neighbouring card
     * calls.
     */
    j.e_2<CardDetail> getCardInfo(RequestEnvelope<CardIdRequest> body);

    /**
     * getCardDetail and getCardDetailByNumber take the same CardAccountRequest and return the same
     * CardDetailResponse. The compiler cannot catch a call to the wrong one, so only the method
     * name at each call site picks the endpoint.
     */
    j.e_2<CardDetailResponse> getCardDetail(RequestEnvelope<CardAccountRequest> body);

    j.e_2<InvoiceDataResponse> getInvoice(RequestEnvelope<InvoiceRequest> body);

    j.e_2<AvailableBalanceResponse> getAvailableBalance(RequestEnvelope<CardStatusRequest> body);

    j.e_2<CardDetailResponse> getCardDetailByNumber(RequestEnvelope<CardAccountRequest> body);

    j.e_2<StatementListResponse> getAccountStatements(RequestEnvelope<AccountStatementRequest> body);

    j.e_2<TransactionHistoryResponse> searchTransactions(RequestEnvelope<TransactionSearchRequest> body);

    j.e_2<AccountResponse> getAccount(RequestEnvelope<AccountNoRequest> body);

    j.e_2<SimpleAckResponse> acknowledgeOtpNotify(RequestEnvelope<OtpNotifyRequest2> body);

    j.e_2<PromotionResponse> getPromotions(RequestEnvelope<ObjectQuantityRequest> body);

    j.e_2<BranchListResponse> getPromotionBranches(RequestEnvelope<PromotionRequest> body);

    j.e_2<EmptyVoucherResponse> verifyCardOtp(RequestEnvelope<CardOtpRequest> body);

    j.e_2<TransStatusResponse> getCardDebitStatus(RequestEnvelope<CardDebitRequest> body);

    j.e_2<FeeVatResponse> getFeeVat(RequestEnvelope<CardTypeRequest> body);

    j.e_2<CloseResponse> closeCoreAccounts(RequestEnvelope<CoreAccountListRequest> body);

    /**
     * CoreStatementInfoListResponse comes from data.source.service.response, not model.response
     * where the other statement lists live. Moving that class means updating this import.
     */
    j.e_2<CoreStatementInfoListResponse> getCoreAccountStatements(RequestEnvelope<CoreAccountRequest> body);

}
