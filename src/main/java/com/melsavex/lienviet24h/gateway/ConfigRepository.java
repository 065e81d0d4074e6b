/*
 * Exposes the ProductApi account-link and balance calls through one object that passes each
 * request envelope unchanged to a single wrapped ProductApi and returns that delegate's Observable
 * as is. getInstance supplies a lazily built shared instance around ProductRepository, while the
 * public constructor lets a caller wrap any other ProductApi.
 */
package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.data.remote.callback.ProductRepository;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.model.response.LinkedAccountResponse;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.CustomerLinkRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.service.ProductApi;

import rx.Observable;

import com.melsavex.lienviet24h.data.source.service.response.InfoResponse;
import com.melsavex.lienviet24h.data.gateway.api.response.SourceAccountListResponse;
import com.melsavex.lienviet24h.data.gateway.api.response.BalanceResponse;
public class ConfigRepository implements ProductApi {

  private static ConfigRepository instance;
  /**
   * Assigned only in the constructor, which accepts null; a null delegate fails with a
   * NullPointerException only when a method first forwards to it.
   */
  private ProductApi delegate;

  /**
   * Instances made here are independent of the shared one: getInstance neither sees nor replaces
   * them.
   */
  public ConfigRepository(ProductApi delegate) {
    this.delegate = delegate;
  }

  /**
   * The shared instance always wraps ProductRepository and is created once under the class
   * lock.
   */
  public static synchronized ConfigRepository getInstance() {
    if (instance == null) {
      instance = new ConfigRepository(ProductRepository.getInstance());
    }
    return instance;
  }

  @Override
  public Observable<AccountBalanceResponse> getAccountBalance(RequestEnvelope<SourceObjectRequest> request) {
    return delegate.getAccountBalance(request);
  }

  @Override
  public Observable<LinkedAccountResponse> linkAccount(RequestEnvelope<CustomerLinkRequest> request) {
    return delegate.linkAccount(request);
  }

  @Override
  public Observable<LinkedAccountResponse> unlinkAccount(RequestEnvelope<CustomerLinkRequest> request) {
    return delegate.unlinkAccount(request);
  }

  @Override
  public Observable<SourceAccountResponse> getSourceAccounts(RequestEnvelope<BareRequest> request) {
    return delegate.getSourceAccounts(request);
  }

    @Override
    public Observable<InfoResponse> fetchInfoBare(RequestEnvelope<BareRequest> request) {
        return delegate.fetchInfoBare(request);
    }

    @Override
    public Observable<SourceAccountListResponse> getListSourceAccountLink(RequestEnvelope<BareRequest> request) {
        return delegate.getListSourceAccountLink(request);
    }

    /**
     * Takes the same SourceObjectRequest envelope as getAccountBalance but calls a separate
     * delegate method and yields BalanceResponse, so one request type can give two different
     * response types.
     */
    @Override
    public Observable<BalanceResponse> getBalanceAmount(RequestEnvelope<SourceObjectRequest> request) {
        return delegate.getBalanceAmount(request);
    }
}
