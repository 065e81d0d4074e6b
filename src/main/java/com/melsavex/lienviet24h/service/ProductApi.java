/*
 * Declares the source-account, balance, info and link calls. Each takes a typed request in
 * RequestEnvelope and returns an rx.Observable response. getAccountBalance, fetchInfoBare and
 * getSourceAccounts have the same signatures as AccountApi's getAccountBalance, fetchInfo and
 * getSourceAccounts.
 */
package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.CustomerLinkRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.data.source.service.response.InfoResponse;
import com.melsavex.lienviet24h.model.response.LinkedAccountResponse;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import rx.Observable;
import com.melsavex.lienviet24h.data.gateway.api.response.SourceAccountListResponse;
import com.melsavex.lienviet24h.data.gateway.api.response.BalanceResponse;
public interface ProductApi {

    rx.Observable<AccountBalanceResponse> getAccountBalance(RequestEnvelope<SourceObjectRequest> envelope);

    rx.Observable<InfoResponse> fetchInfoBare(RequestEnvelope<BareRequest> envelope);

    /**
     * linkAccount and unlinkAccount have identical signatures; only the method chosen decides
     * which call is made.
     */
    rx.Observable<LinkedAccountResponse> linkAccount(RequestEnvelope<CustomerLinkRequest> envelope);

    rx.Observable<LinkedAccountResponse> unlinkAccount(RequestEnvelope<CustomerLinkRequest> envelope);

    Observable<SourceAccountResponse> getSourceAccounts(RequestEnvelope<BareRequest> body);

    /**
     * Takes BareRequest and returns SourceAccountListResponse from data.gateway.api.response.
     * AccountApi's method of the same name differs on both sides.
     */
    Observable<SourceAccountListResponse> getListSourceAccountLink(RequestEnvelope<BareRequest> body);

    /**
     * Takes the same SourceObjectRequest as getAccountBalance but returns the data.gateway.api
     * BalanceResponse instead of AccountBalanceResponse.
     */
    Observable<BalanceResponse> getBalanceAmount(RequestEnvelope<SourceObjectRequest> body);
}
