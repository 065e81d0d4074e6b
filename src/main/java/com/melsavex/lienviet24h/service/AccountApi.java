/*
 * Declares the account, card, promotion and branch calls. Each method takes a typed request
 * wrapped in RequestEnvelope and returns an rx.Observable of a typed response. Several methods
 * share a request or response class, so changing one of those classes affects every method that
 * names it. Some pairs below have the same request but different responses, or the reverse, and
 * only the method chosen tells them apart.
 */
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
import com.melsavex.lienviet24h.request.PrepaidCardTopupRequest;
import com.melsavex.lienviet24h.request.CardProductRequest;
import com.melsavex.lienviet24h.request.CardPurchaseRequest;
import com.melsavex.lienviet24h.request.CardStatementRequest;
import com.melsavex.lienviet24h.request.CardStatusRequest;
import com.melsavex.lienviet24h.request.CardActivateRequest;
import com.melsavex.lienviet24h.request.CardTypeRequest;
import com.melsavex.lienviet24h.request.CoreAccountListRequest;
import com.melsavex.lienviet24h.request.CoreAccountRequest;
import com.melsavex.lienviet24h.request.CreditAccountRequest;
import com.melsavex.lienviet24h.request.CreditCardRequest;
import com.melsavex.lienviet24h.request.InvoiceRequest;
import com.melsavex.lienviet24h.request.MinimalRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.PrepaidCardOtpRequest;
import com.melsavex.lienviet24h.request.OtpVerifyRequest;
import com.melsavex.lienviet24h.request.PageIndexRequest;
import com.melsavex.lienviet24h.request.CardListRequest;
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
import com.melsavex.lienviet24h.model.response.PrepaidCardOtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.CardActivationOtpStatusResponse;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.response.SimpleAckResponse;
import com.melsavex.lienviet24h.model.response.StatementInfoListResponse;
import com.melsavex.lienviet24h.model.response.StatementListResponse;
import com.melsavex.lienviet24h.model.response.TransStatusResponse;
import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse;
import com.melsavex.lienviet24h.model.response.CardTransactionHistoryResponse;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.response.SubmitResponse;
import com.melsavex.lienviet24h.request.OtpNotificationRequest;
import com.melsavex.lienviet24h.request.BranchListRequest;
import rx.Observable;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
public interface AccountApi {

    /**
     * Takes the same BareRequest envelope as getSourceAccounts. InfoResponse comes from
     * data.source.service.response rather than model.response, like most responses here.
     */
    rx.Observable<InfoResponse> fetchInfo(RequestEnvelope<BareRequest> body);

    /**
     * Has the same signature as ProductApi.getAccountBalance: a SourceObjectRequest envelope in,
     * an AccountBalanceResponse out.
     */
    rx.Observable<AccountBalanceResponse> getAccountBalance(RequestEnvelope<SourceObjectRequest> body);

    /**
     * Takes a CardActivateRequest, and the OTP status comes back as
     * CardActivationOtpStatusResponse.
     */
    rx.Observable<CardActivationOtpStatusResponse> getOtpStatus(RequestEnvelope<CardActivateRequest> body);

    /**
     * PrepaidCardOtpConfirmResponse is a different class from the OtpConfirmResponse that ReportApi.payBill
     * returns. The two are not interchangeable.
     */
    rx.Observable<PrepaidCardOtpConfirmResponse> confirmCardPayment(RequestEnvelope<PrepaidCardTopupRequest> body);

    /**
     * Answers with ChallengeInfoResponse. submitCreditCard and confirmPrepaidCard both answer with
     * OtpChallengeResponse instead.
     */
    rx.Observable<ChallengeInfoResponse> purchaseCard(RequestEnvelope<CardPurchaseRequest> body);

    rx.Observable<OtpChallengeResponse> submitCreditCard(RequestEnvelope<CreditCardRequest> body);

    /**
     * Takes CardListRequest. Paged card data for an account comes from getAccountCards on
     * PageIndexRequest instead.
     */
    rx.Observable<CardListResponse> getCardList(RequestEnvelope<CardListRequest> body);

    /**
     * cardAction and updateCardTransaction both take CardActionRequest. Here the response is
     * NoFieldsResponse; updateCardTransaction returns AvailableBalanceResponse.
     */
    rx.Observable<NoFieldsResponse> cardAction(RequestEnvelope<CardActionRequest> body);

    /**
     * Takes CardProductRequest. The similarly named CardStatusRequest is the input of
     * getAvailableBalance and updateCardStatus instead.
     */
    rx.Observable<CardStatusResponse> getCardStatus(RequestEnvelope<CardProductRequest> body);

    /**
     * getCardStatement returns CardTransactionHistoryResponse, but searchTransactions returns
     * TransactionHistoryResponse. These are separate classes.
     */
    rx.Observable<CardTransactionHistoryResponse> getCardStatement(RequestEnvelope<CardStatementRequest> body);

    rx.Observable<AccountCardsResponse> getAccountCards(RequestEnvelope<PageIndexRequest> body);

    /**
     * getCategories and getListProductCategorySearch both return CategoryListResponse. The first
     * starts from MinimalRequest, the second from BaseRequest.
     */
    rx.Observable<CategoryListResponse> getCategories(RequestEnvelope<MinimalRequest> body);

    /**
     * getStatementInfos uses CreditAccountRequest. getCoreAccountStatements is the core-account
     * counterpart and returns a different list class.
     */
    rx.Observable<StatementInfoListResponse> getStatementInfos(RequestEnvelope<CreditAccountRequest> body);

    /**
     * Returns CardMaskResponse, not a dedicated OTP result class.
     */
    rx.Observable<CardMaskResponse> verifyOtp(RequestEnvelope<OtpVerifyRequest> body);

    /**
     * Takes CardAuthRequest and answers with EncryptedDataResponse.
     */
    rx.Observable<EncryptedDataResponse> authenticateCard(RequestEnvelope<CardAuthRequest> body);

    /**
     * getCardDetails takes CardIdRequest and returns the CardDetail model itself. getCardDetail
     * and getCardInfo both take CardAccountRequest and return CardDetailResponse.
     */
    rx.Observable<CardDetail> getCardDetails(RequestEnvelope<CardIdRequest> body);

    rx.Observable<CardDetailResponse> getCardDetail(RequestEnvelope<CardAccountRequest> body);

    rx.Observable<InvoiceDataResponse> getInvoice(RequestEnvelope<InvoiceRequest> body);

    /**
     * getAvailableBalance and updateCardStatus share CardStatusRequest but return
     * AvailableBalanceResponse and NoFieldsResponse respectively.
     */
    rx.Observable<AvailableBalanceResponse> getAvailableBalance(RequestEnvelope<CardStatusRequest> body);

    rx.Observable<CardDetailResponse> getCardInfo(RequestEnvelope<CardAccountRequest> body);

    /**
     * getAccountStatement returns StatementListResponse. searchTransactions below returns
     * TransactionHistoryResponse.
     */
    rx.Observable<StatementListResponse> getAccountStatement(RequestEnvelope<AccountStatementRequest> body);

    rx.Observable<TransactionHistoryResponse> searchTransactions(RequestEnvelope<TransactionSearchRequest> body);

    rx.Observable<AccountResponse> getAccount(RequestEnvelope<AccountNoRequest> body);

    /**
     * sendOtpNotify and confirmPrepaidCard both take PrepaidCardOtpRequest but return
     * SimpleAckResponse and OtpChallengeResponse. sendOtpNotification is a separate call on
     * OtpNotificationRequest.
     */
    rx.Observable<SimpleAckResponse> sendOtpNotify(RequestEnvelope<PrepaidCardOtpRequest> body);

    /**
     * getPromotions and getPromocy have identical request and response types; only the method name
     * separates them.
     */
    rx.Observable<PromotionResponse> getPromotions(RequestEnvelope<ObjectQuantityRequest> body);

    /**
     * getPromotionBranches and getBranches both produce BranchListResponse, from PromotionRequest
     * and BranchListRequest respectively.
     */
    rx.Observable<BranchListResponse> getPromotionBranches(RequestEnvelope<PromotionRequest> body);

    /**
     * Takes CardOtpRequest and answers with EmptyVoucherResponse, which differs from the OTP
     * responses of the prepaid-card calls.
     */
    rx.Observable<EmptyVoucherResponse> sendCardOtp(RequestEnvelope<CardOtpRequest> body);

    /**
     * Takes CardDebitRequest and returns TransStatusResponse.
     */
    rx.Observable<TransStatusResponse> getTransStatus(RequestEnvelope<CardDebitRequest> body);

    /**
     * Takes CardTypeRequest and returns FeeVatResponse.
     */
    rx.Observable<FeeVatResponse> getFeeVat(RequestEnvelope<CardTypeRequest> body);

    /**
     * Takes CoreAccountListRequest and returns CloseResponse.
     */
    rx.Observable<CloseResponse> submitCoreAccountList(RequestEnvelope<CoreAccountListRequest> body);

    /**
     * CoreStatementInfoListResponse comes from data.source.service.response. It is distinct from
     * the model.response StatementInfoListResponse that getStatementInfos returns.
     */
    rx.Observable<CoreStatementInfoListResponse> getCoreAccountStatements(RequestEnvelope<CoreAccountRequest> body);

    Observable<SubmitResponse> sendOtpNotification(RequestEnvelope<OtpNotificationRequest> body);

    Observable<BranchListResponse> getBranches(RequestEnvelope<BranchListRequest> body);

    /**
     * Same request and response as ProductApi.getSourceAccounts.
     */
    Observable<SourceAccountResponse> getSourceAccounts(RequestEnvelope<BareRequest> body);

    /**
     * Takes BaseRequest here. ProductApi.getListSourceAccountLink takes BareRequest and returns
     * SourceAccountListResponse instead.
     */
    Observable<SourceAccountResponse> getListSourceAccountLink(RequestEnvelope<BaseRequest> body);

    Observable<CategoryListResponse> getListProductCategorySearch(RequestEnvelope<BaseRequest> body);

    Observable<PromotionResponse> getPromocy(RequestEnvelope<ObjectQuantityRequest> body);

    Observable<NoFieldsResponse> updateCardStatus(RequestEnvelope<CardStatusRequest> body);

    Observable<AvailableBalanceResponse> updateCardTransaction(RequestEnvelope<CardActionRequest> body);

    Observable<OtpChallengeResponse> confirmPrepaidCard(RequestEnvelope<PrepaidCardOtpRequest> body);
}
