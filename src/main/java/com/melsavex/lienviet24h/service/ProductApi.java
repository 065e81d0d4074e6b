package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.CustomerLinkRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.data.source.service.response.InfoResponse;
import com.melsavex.lienviet24h.model.response.LinkedAccountResponse;

/**
 * getAccountBalance and fetchInfo repeat AccountApi's signatures. linkCustomer and unlinkCustomer
 * share one signature, so only the name distinguishes linking from unlinking.
 */
public interface ProductApi {

    j.e_2<AccountBalanceResponse> getAccountBalance(RequestEnvelope<SourceObjectRequest> envelope);

    j.e_2<InfoResponse> fetchInfo(RequestEnvelope<BareRequest> envelope);

    j.e_2<LinkedAccountResponse> linkCustomer(RequestEnvelope<CustomerLinkRequest> envelope);

    j.e_2<LinkedAccountResponse> unlinkCustomer(RequestEnvelope<CustomerLinkRequest> envelope);

}
