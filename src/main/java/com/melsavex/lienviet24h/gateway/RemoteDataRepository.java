/*
 * Fronts every AccountApi card, account, statement, OTP and promotion call with a singleton that
 * hands each RequestEnvelope straight to one wrapped AccountApi, the RemoteServiceAdapter
 * instance, and returns that delegate's Observable untouched. No method inspects, validates or
 * caches the envelope, so request shaping, error mapping and thread choice belong to the caller or
 * the delegate. Several methods share a request type yet call different delegate methods with
 * different response types, so matching by request type alone can pick the wrong call.
 */
package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.data.remote.callback.RemoteServiceAdapter;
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
import com.melsavex.lienviet24h.model.response.EmptyVoucherResponse;
import com.melsavex.lienviet24h.model.response.EncryptedDataResponse;
import com.melsavex.lienviet24h.model.response.FeeVatResponse;
import com.melsavex.lienviet24h.model.response.InvoiceDataResponse;
import com.melsavex.lienviet24h.model.response.NoFieldsResponse;
import com.melsavex.lienviet24h.model.response.OtpChallengeResponse;
import com.melsavex.lienviet24h.model.response.PrepaidCardOtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.CardActivationOtpStatusResponse;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.response.SimpleAckResponse;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.response.StatementInfoListResponse;
import com.melsavex.lienviet24h.model.response.StatementListResponse;
import com.melsavex.lienviet24h.model.response.SubmitResponse;
import com.melsavex.lienviet24h.model.response.TransStatusResponse;
import com.melsavex.lienviet24h.model.response.TransactionHistoryResponse;
import com.melsavex.lienviet24h.model.response.CardTransactionHistoryResponse;
import com.melsavex.lienviet24h.request.AccountNoRequest;
import com.melsavex.lienviet24h.request.AccountStatementRequest;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.CardAccountRequest;
import com.melsavex.lienviet24h.request.CardActionRequest;
import com.melsavex.lienviet24h.request.CardAuthRequest;
import com.melsavex.lienviet24h.request.CardIdRequest;
import com.melsavex.lienviet24h.request.CardDebitRequest;
import com.melsavex.lienviet24h.request.CardOtpRequest;
import com.melsavex.lienviet24h.request.PrepaidCardTopupRequest;
import com.melsavex.lienviet24h.request.CardProductRequest;
import com.melsavex.lienviet24h.request.CardPurchaseRequest;
import com.melsavex.lienviet24h.request.CardStatementRequest;
import com.melsavex.lienviet24h.request.CardStatusRequest;
import com.melsavex.lienviet24h.request.CardActivateRequest;
import com.melsavex.lienviet24h.request.CardTypeRequest;
import com.melsavex.lienviet24h.request.CoreAccountListRequest;
import com.melsavex.lienviet24h.request.CreditAccountRequest;
import com.melsavex.lienviet24h.request.CreditCardRequest;
import com.melsavex.lienviet24h.request.InvoiceRequest;
import com.melsavex.lienviet24h.request.MinimalRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.OtpNotificationRequest;
import com.melsavex.lienviet24h.request.PrepaidCardOtpRequest;
import com.melsavex.lienviet24h.request.OtpVerifyRequest;
import com.melsavex.lienviet24h.request.PageIndexRequest;
import com.melsavex.lienviet24h.request.BranchListRequest;
import com.melsavex.lienviet24h.request.CardListRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.TransactionSearchRequest;
import com.melsavex.lienviet24h.service.AccountApi;

import rx.Observable;

import com.melsavex.lienviet24h.data.source.service.response.CoreStatementInfoListResponse;
import com.melsavex.lienviet24h.data.source.service.response.InfoResponse;
import com.melsavex.lienviet24h.request.CoreAccountRequest;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
public class RemoteDataRepository implements AccountApi {

  private static RemoteDataRepository instance;
  /**
   * Set once by the private constructor, whose only caller is getInstance, so every instance wraps
   * RemoteServiceAdapter.getInstance().
   */
  private AccountApi delegate;

  private RemoteDataRepository(AccountApi delegate) {
    this.delegate = delegate;
  }

  /**
   * The class lock keeps two threads from both seeing null and building two wrappers; once set,
   * instance is not reset in this class.
   */
  public static synchronized RemoteDataRepository getInstance() {
    if (instance == null) {
      instance = new RemoteDataRepository(RemoteServiceAdapter.getInstance());
    }
    return instance;
  }

  /**
   * sendOtpNotification and sendOtpNotify reach different delegate methods: this one takes
   * OtpNotificationRequest and yields SubmitResponse, the other takes PrepaidCardOtpRequest and
   * yields SimpleAckResponse.
   */
  @Override
  public Observable<SubmitResponse> sendOtpNotification(RequestEnvelope<OtpNotificationRequest> body) {
    return delegate.sendOtpNotification(body);
  }

  @Override
  public Observable<AccountCardsResponse> getAccountCards(RequestEnvelope<PageIndexRequest> body) {
    return delegate.getAccountCards(body);
  }

  /**
   * cardAction and updateCardTransaction both send a CardActionRequest; this one yields
   * NoFieldsResponse, updateCardTransaction an AvailableBalanceResponse.
   */
  @Override
  public Observable<NoFieldsResponse> cardAction(RequestEnvelope<CardActionRequest> body) {
    return delegate.cardAction(body);
  }

  @Override
  public Observable<CardStatusResponse> getCardStatus(RequestEnvelope<CardProductRequest> body) {
    return delegate.getCardStatus(body);
  }

  @Override
  public Observable<CategoryListResponse> getCategories(RequestEnvelope<MinimalRequest> body) {
    return delegate.getCategories(body);
  }

  @Override
  public Observable<CardListResponse> getCardList(RequestEnvelope<CardListRequest> body) {
    return delegate.getCardList(body);
  }

  /**
   * getCardStatus takes CardProductRequest and getOtpStatus takes CardActivateRequest, so a card
   * product envelope cannot be reused for the OTP status call.
   */
  @Override
  public Observable<CardActivationOtpStatusResponse> getOtpStatus(RequestEnvelope<CardActivateRequest> body) {
    return delegate.getOtpStatus(body);
  }

  /**
   * Same signature as ConfigRepository.getAccountBalance, but this copy goes to the AccountApi
   * delegate, so the two calls are routed through separate delegates.
   */
  @Override
  public Observable<AccountBalanceResponse> getAccountBalance(RequestEnvelope<SourceObjectRequest> body) {
    return delegate.getAccountBalance(body);
  }

  @Override
  public Observable<TransactionHistoryResponse> searchTransactions(RequestEnvelope<TransactionSearchRequest> body) {
    return delegate.searchTransactions(body);
  }

  /**
   * Takes a PrepaidCardTopupRequest and yields PrepaidCardOtpConfirmResponse; confirmPrepaidCard
   * takes PrepaidCardOtpRequest and yields OtpChallengeResponse, so the two confirm calls are not
   * interchangeable.
   */
  @Override
  public Observable<PrepaidCardOtpConfirmResponse> confirmCardPayment(RequestEnvelope<PrepaidCardTopupRequest> body) {
    return delegate.confirmCardPayment(body);
  }

  /**
   * getPromotions and getPromocy share ObjectQuantityRequest and PromotionResponse yet forward to
   * different delegate methods; the method name, not the types, selects the call.
   */
  @Override
  public Observable<PromotionResponse> getPromotions(RequestEnvelope<ObjectQuantityRequest> body) {
    return delegate.getPromotions(body);
  }

  /**
   * Resolves to ChallengeInfoResponse rather than a purchase-specific response type.
   */
  @Override
  public Observable<ChallengeInfoResponse> purchaseCard(RequestEnvelope<CardPurchaseRequest> body) {
    return delegate.purchaseCard(body);
  }

  @Override
  public Observable<StatementListResponse> getAccountStatement(RequestEnvelope<AccountStatementRequest> body) {
    return delegate.getAccountStatement(body);
  }

  /**
   * submitCreditCard and confirmPrepaidCard both yield OtpChallengeResponse from different request
   * types, CreditCardRequest here.
   */
  @Override
  public Observable<OtpChallengeResponse> submitCreditCard(RequestEnvelope<CreditCardRequest> body) {
    return delegate.submitCreditCard(body);
  }

  /**
   * getBranches takes BranchListRequest and getPromotionBranches takes PromotionRequest; both
   * resolve to BranchListResponse.
   */
  @Override
  public Observable<BranchListResponse> getBranches(RequestEnvelope<BranchListRequest> body) {
    return delegate.getBranches(body);
  }

  @Override
  public Observable<EmptyVoucherResponse> sendCardOtp(RequestEnvelope<CardOtpRequest> body) {
    return delegate.sendCardOtp(body);
  }

  @Override
  public Observable<TransStatusResponse> getTransStatus(RequestEnvelope<CardDebitRequest> body) {
    return delegate.getTransStatus(body);
  }

  @Override
  public Observable<FeeVatResponse> getFeeVat(RequestEnvelope<CardTypeRequest> body) {
    return delegate.getFeeVat(body);
  }

  /**
   * Takes CreditAccountRequest and yields StatementInfoListResponse; getCoreAccountStatements
   * takes CoreAccountRequest and yields CoreStatementInfoListResponse, a type from another
   * package.
   */
  @Override
  public Observable<StatementInfoListResponse> getStatementInfos(RequestEnvelope<CreditAccountRequest> body) {
    return delegate.getStatementInfos(body);
  }

  @Override
  public Observable<SimpleAckResponse> sendOtpNotify(RequestEnvelope<PrepaidCardOtpRequest> body) {
    return delegate.sendOtpNotify(body);
  }

  @Override
  public Observable<AccountResponse> getAccount(RequestEnvelope<AccountNoRequest> body) {
    return delegate.getAccount(body);
  }

  /**
   * getCardStatement takes CardStatementRequest and yields CardTransactionHistoryResponse, while
   * searchTransactions takes TransactionSearchRequest and yields TransactionHistoryResponse.
   */
  @Override
  public Observable<CardTransactionHistoryResponse> getCardStatement(RequestEnvelope<CardStatementRequest> body) {
    return delegate.getCardStatement(body);
  }

  @Override
  public Observable<CloseResponse> submitCoreAccountList(RequestEnvelope<CoreAccountListRequest> body) {
    return delegate.submitCoreAccountList(body);
  }

  /**
   * getCardDetail and getCardInfo both take CardAccountRequest and both yield CardDetailResponse,
   * but they forward to different delegate methods.
   */
  @Override
  public Observable<CardDetailResponse> getCardDetail(RequestEnvelope<CardAccountRequest> body) {
    return delegate.getCardDetail(body);
  }

  /**
   * Yields CardMaskResponse, not an OTP-specific type, so callers read the verification result
   * through that class.
   */
  @Override
  public Observable<CardMaskResponse> verifyOtp(RequestEnvelope<OtpVerifyRequest> body) {
    return delegate.verifyOtp(body);
  }

  /**
   * Yields EncryptedDataResponse exactly as the delegate emits it; any decoding of that data is
   * left to the caller.
   */
  @Override
  public Observable<EncryptedDataResponse> authenticateCard(RequestEnvelope<CardAuthRequest> body) {
    return delegate.authenticateCard(body);
  }

  /**
   * Unlike getCardDetail, this takes CardIdRequest and the Observable emits CardDetail rather than
   * CardDetailResponse.
   */
  @Override
  public Observable<CardDetail> getCardDetails(RequestEnvelope<CardIdRequest> body) {
    return delegate.getCardDetails(body);
  }

  @Override
  public Observable<InvoiceDataResponse> getInvoice(RequestEnvelope<InvoiceRequest> body) {
    return delegate.getInvoice(body);
  }

  /**
   * Takes CardStatusRequest, while getOtpStatus takes CardActivateRequest, so the two request types
   * cannot be swapped.
   */
  @Override
  public Observable<AvailableBalanceResponse> getAvailableBalance(RequestEnvelope<CardStatusRequest> body) {
    return delegate.getAvailableBalance(body);
  }

  @Override
  public Observable<CardDetailResponse> getCardInfo(RequestEnvelope<CardAccountRequest> body) {
    return delegate.getCardInfo(body);
  }

  /**
   * getSourceAccounts and getListSourceAccountLink both yield SourceAccountResponse, but take
   * BareRequest and BaseRequest respectively.
   */
  @Override
  public Observable<SourceAccountResponse> getSourceAccounts(RequestEnvelope<BareRequest> body) {
    return delegate.getSourceAccounts(body);
  }

    /**
     * Takes BareRequest like getSourceAccounts but resolves to InfoResponse from the
     * data.source.service.response package.
     */
    @Override
    public Observable<InfoResponse> fetchInfo(RequestEnvelope<BareRequest> request) {
        return delegate.fetchInfo(request);
    }

    @Override
    public Observable<BranchListResponse> getPromotionBranches(RequestEnvelope<PromotionRequest> request) {
        return delegate.getPromotionBranches(request);
    }

    @Override
    public Observable<CoreStatementInfoListResponse> getCoreAccountStatements(RequestEnvelope<CoreAccountRequest> request) {
        return delegate.getCoreAccountStatements(request);
    }

    /**
     * Differs from ConfigRepository.getListSourceAccountLink: that one takes BareRequest and
     * yields SourceAccountListResponse, this one takes BaseRequest and yields
     * SourceAccountResponse.
     */
    @Override
    public Observable<SourceAccountResponse> getListSourceAccountLink(RequestEnvelope<BaseRequest> request) {
        return delegate.getListSourceAccountLink(request);
    }

    /**
     * Takes BaseRequest and yields CategoryListResponse, the same response as getCategories, which
     * takes MinimalRequest.
     */
    @Override
    public Observable<CategoryListResponse> getListProductCategorySearch(RequestEnvelope<BaseRequest> request) {
        return delegate.getListProductCategorySearch(request);
    }

    @Override
    public Observable<PromotionResponse> getPromocy(RequestEnvelope<ObjectQuantityRequest> request) {
        return delegate.getPromocy(request);
    }

    /**
     * Sends the same CardStatusRequest envelope type as getAvailableBalance but yields
     * NoFieldsResponse.
     */
    @Override
    public Observable<NoFieldsResponse> updateCardStatus(RequestEnvelope<CardStatusRequest> request) {
        return delegate.updateCardStatus(request);
    }

    @Override
    public Observable<AvailableBalanceResponse> updateCardTransaction(RequestEnvelope<CardActionRequest> request) {
        return delegate.updateCardTransaction(request);
    }

    /**
     * Shares PrepaidCardOtpRequest with sendOtpNotify; this method yields OtpChallengeResponse,
     * sendOtpNotify yields SimpleAckResponse.
     */
    @Override
    public Observable<OtpChallengeResponse> confirmPrepaidCard(RequestEnvelope<PrepaidCardOtpRequest> request) {
        return delegate.confirmPrepaidCard(request);
    }
}
